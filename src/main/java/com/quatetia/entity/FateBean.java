/*
 * Reads the same response as DynamicBean, but each item keeps only the user fields plus city and
 * title, and any field absent from an item stays null. The fields are private with no setters, so
 * only a reflective parser fills them.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_dynamic_list.php as the dating tab reads it. */
public class FateBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userid;
        private String avatar;
        private String nickname;
        private String city;
        private String title;

        public String getUserid() {
            return userid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCity() {
            return city;
        }

        public String getTitle() {
            return title;
        }
    }
}
