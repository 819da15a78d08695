/*
 * Maps the JSON audio quality, nested metadata in VideoInfo form, and an extra string, with a
 * getter for the metadata only.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AudioInfo implements Serializable {

    @SerializedName("audio_quality")
    private long audioQuality;

    @SerializedName("audio_meta")
    private VideoInfo audioMeta;

    @SerializedName("audio_extra")
    private String audioExtra;

    public final VideoInfo getAudioMeta() {
        return this.audioMeta;
    }
}
