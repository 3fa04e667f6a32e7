/*
 * Adds no fields: each item has exactly DynamicBean.ListBean's shape, under a type of its own for
 * this response.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_dynamic_list.php: the posts of a topic. */
public class LiveBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends DynamicBean.ListBean {
    }
}
