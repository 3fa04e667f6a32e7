/*
 * A message row with only text and no sender or time, so the generated id is its only order. Leave
 * id null when inserting so the database assigns it.
 */
package com.quatetia.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: one official message.
 */
@Entity
public class GuanfanBean {
    @Id(autoincrement = true)
    private Long id;
    private String content;

    public GuanfanBean() {
    }

    public GuanfanBean(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
