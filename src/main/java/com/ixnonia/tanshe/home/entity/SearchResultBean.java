/*
 * Holds the users of one result page. Every field except isfollow is read-only, and
 * SearchResultAdapter updates isfollow in place when a follow changes.
 */
package com.ixnonia.tanshe.home.entity;

import java.util.List;

/**
 * search_user.php's answer: one page of matching users.
 */
public class SearchResultBean {

    /**
     * May be null; SearchResultAdapter.addList ignores a null page.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A matching user; isfollow is "Y" when the viewer follows them. */
    public static class DataBean {
        private String userid;
        private String nickname;
        private String headpho;
        /**
         * "1" or "2", the same codes as AppConstants.SELF_SEX; any other value shows no sex in the
         * results.
         */
        private String sex;
        /**
         * Age is kept as text and shown as given.
         */
        private String age;
        private String area;
        private String memotext;
        private String isfollow;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadpho() {
            return headpho;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public String getMemotext() {
            return memotext;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }
    }
}
