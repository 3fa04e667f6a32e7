package com.quatetia.entity;

/** An upload's answer: where the file is served. */
public class ImageUpLoad {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
