/*
 * Holds a post's video data, set field by field through setters: url model, cover, play address,
 * video model, size and duration.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** A post's video: where it plays from. */
public class Video implements Serializable {
    private UrlModel urlModel;
    private UrlModel cover;
    /**
     * A PlayAddr is a UrlModel that also carries a source id and a cache url key.
     */
    private PlayAddr playAddr;
    private String videoModel;
    private int width;
    private int height;
    private double duration;

    public void setCover(UrlModel cover) {
        this.cover = cover;
    }

    public void setPlayAddr(PlayAddr playAddr) {
        this.playAddr = playAddr;
    }

    public void setVideoModel(String videoModel) {
        this.videoModel = videoModel;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    /**
     * Null until setUrlModel is called.
     */
    public UrlModel getUrlModel() {
        return urlModel;
    }

    public void setUrlModel(UrlModel urlModel) {
        this.urlModel = urlModel;
    }
}
