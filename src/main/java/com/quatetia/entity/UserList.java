/*
 * The same item shape as AimenBean through inheritance, so a field added to AimenBean.ListBean
 * appears here too.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_user_list.php: people; sex "1" = male. */
public class UserList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends AimenBean.ListBean {
    }
}
