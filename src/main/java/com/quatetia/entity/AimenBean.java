/*
 * Holds one page of people. There are no setters, so the fields can only be filled reflectively by
 * name, and renaming a field stops it being filled; UserList reuses ListBean by extending it.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_user_list.php: people; sex "1" = male. */
public class AimenBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every value, age and sex included, stays a string as received; parse it where a number is
     * needed.
     */
    public static class ListBean {
        private String userid;
        private String avatar;
        private String nickname;
        private String sex;
        private String age;
        private String text;

        public String getUserid() {
            return userid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getText() {
            return text;
        }
    }
}
