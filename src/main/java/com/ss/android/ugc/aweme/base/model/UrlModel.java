package com.ss.android.ugc.aweme.base.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An image or media address as the server sends it: a uri key, the list of CDN urls that serve it,
 * its size in pixels and in bytes.
 */
public class UrlModel implements Serializable {
    @SerializedName("uri")
    private String uri;
    @SerializedName("url_list")
    private List<String> urlList;
    @SerializedName("url_key")
    private String urlKey;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("data_size")
    private long size;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
