/*
 * Pairs an int image value with a title, both public fields that the constructor sets.
 */
package com.example.linli.okhttp3.entity.bean;

public class MainHomeTypeBean {
    public int image;
    public String title;

    public MainHomeTypeBean(int image, String title) {
        this.image = image;
        this.title = title;
    }
}
