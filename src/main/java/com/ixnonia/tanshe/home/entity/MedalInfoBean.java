/*
 * Mirrors the server's nesting. DataBean and MedalBean carry no fields of their own and only nest
 * ListBean, which holds one medal's image, the gifts that light it, its status, its tips and its
 * reward.
 */
package com.ixnonia.tanshe.home.entity;

import java.util.List;

/**
 * A user's medals as the server sends them; one medal (ListBean) is what the medal dialog shows.
 */
public class MedalInfoBean {

    public static class DataBean {

        public static class MedalBean {

            public static class ListBean {

                private String img;
                private List<GiftBean> gift;
                /** 1: already lit (or asked for). */
                private int status;
                private String medal_tips;
                /** The cash reward for lighting it, in yuan. */
                private String money;

                public String getImg() {
                    return img;
                }

                public List<GiftBean> getGift() {
                    return gift;
                }

                public int getStatus() {
                    return status;
                }

                public String getMedal_tips() {
                    return medal_tips;
                }

                public String getMoney() {
                    return money;
                }

                /** A gift that lights the medal, with how many have been given. */
                public static class GiftBean {

                    private String name;
                    private String url;
                    /**
                     * A plain int, so it reads 0 unless set.
                     */
                    private int giftNum;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getGiftNum() {
                        return giftNum;
                    }
                }
            }
        }
    }
}
