/*
 * Describes one media rendition, read from JSON by Gson: a nested URL set, bitrate, quality
 * labels, codec, dimensions, size, file identifiers, frame rate and format. The fields are private
 * and the getters are read-only, covering only some fields. AudioInfo reuses this type for its
 * audio metadata.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoInfo implements Serializable {

    /**
     * Null when the url_list key is missing, so callers of getUrlList must handle null.
     */
    @SerializedName("url_list")
    private VideoUrls urlList;

    @SerializedName("bitrate")
    private long bitrate;

    @SerializedName("quality")
    private String quality;

    @SerializedName(value = "codec_type")
    private String codecType;

    /**
     * Width, height, size, bitrate and fps are longs that stay 0 when their keys are missing.
     */
    @SerializedName("width")
    private long width;

    @SerializedName("height")
    private long height;

    @SerializedName("size")
    private long size;

    @SerializedName("file_id")
    private String fileId;

    @SerializedName("file_hash")
    private String fileHash;

    @SerializedName("sub_info")
    private String subInfo;

    @SerializedName("logo_type")
    private String logoType;

    @SerializedName("definition")
    private String definition;

    @SerializedName("quality_desc")
    private String qualityDesc;

    @SerializedName("media_type")
    private String mediaType;

    @SerializedName("encoded_type")
    private String encodedType;

    @SerializedName("fps")
    private long fps;

    @SerializedName("format")
    private String format;


    /**
     * Returns the stored reference itself, so callers share the VideoUrls instance.
     */
    public final VideoUrls getUrlList() {
        return this.urlList;
    }

    public final String getQuality() {
        return this.quality;
    }

    public final long getBitrate() {
        return this.bitrate;
    }

    public final String getCodecType() {
        return this.codecType;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getFileHash() {
        return this.fileHash;
    }

    public final String getSubInfo() {
        return this.subInfo;
    }
}
