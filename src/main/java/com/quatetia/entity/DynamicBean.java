/*
 * Holds a list of posts. LiveBean.ListBean extends this ListBean, so a field change here changes
 * both shapes; the fields have no setters and are filled by name from the response.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_dynamic_list.php: posts. */
public class DynamicBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userid;
        private String avatar;
        private String nickname;
        private String created_at;
        private String content;
        /**
         * Null when the item has no such key; check it before iterating.
         */
        private List<String> source_list;

        public String getUserid() {
            return userid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public List<String> getSource_list() {
            return source_list;
        }
    }
}
