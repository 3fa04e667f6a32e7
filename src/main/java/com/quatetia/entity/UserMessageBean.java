/*
 * Unlike DynamicBean.ListBean, each item also carries sex, age, city and a tag object. It does not
 * extend that class, so changes made there are not shared.
 */
package com.quatetia.entity;

import java.util.List;

/** data of /new_packet/get_dynamic_list.php for one user: their posts with their profile. */
public class UserMessageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userid;
        private String avatar;
        private String nickname;
        private String sex;
        private String age;
        private String city;
        private String created_at;
        private String content;
        /**
         * The list of strings as received: null when absent, and it may be empty.
         */
        private List<String> source_list;
        /**
         * May be null, and so may either label inside it, so reading a tag name needs a null check
         * at each of the three levels.
         */
        private TagBean tag;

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

        public String getCity() {
            return city;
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

        public TagBean getTag() {
            return tag;
        }

        /**
         * Both labels share NameBean, so each holds the same single string.
         */
        public static class TagBean {
            private NameBean md_tag;
            private NameBean sf_tag;

            public NameBean getMd_tag() {
                return md_tag;
            }

            public NameBean getSf_tag() {
                return sf_tag;
            }
        }

        /**
         * Static nested, so it can be built without a TagBean or ListBean instance.
         */
        public static class NameBean {
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}
