/*
 * Holds the body of a GIF or sticker message as Gson reads it from JSON and writes it back through
 * BaseContent.encode, each field under its JSON key. The one derived value is the preload list,
 * which offers the image url for fetching ahead.
 */
package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.Collections;
import java.util.List;

/**
 * A GIF or sticker message: which sticker, its image and size. The content type (getType) tells
 * them apart, 502 being a GIF.
 */
public class GifContent extends BaseContent {
    @SerializedName("sticker_id")
    private String stickerId;

    @SerializedName("image_id")
    private long imageId;

    /**
     * Boxed, so a body without image_type reads back as null rather than 0; check for null before
     * unboxing.
     */
    @SerializedName("image_type")
    private Integer imageType;

    @SerializedName("url")
    private UrlModel url;

    /**
     * Width and height read as 0 when the body omits them, so check them before using them as a
     * ratio.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public Integer getImageType() {
        return imageType;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public UrlModel getUrl() {
        return url;
    }

    public void setUrl(UrlModel url) {
        this.url = url;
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

    /** The image is fetched ahead when the message shows. */
    @Override
    public List<UrlModel> getPreloadUrlList() {
        // A missing url gives an empty list, never a list holding null. Both lists are immutable,
        // so a caller must copy before adding.
        return url == null ? Collections.emptyList() : Collections.singletonList(url);
    }
}
