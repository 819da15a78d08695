/*
 * Holds a nullable offset, a video id string and an embedded Video object, each null when its JSON
 * key is missing.
 */
package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.feed.model.Video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ProfileVideoOffset implements Serializable {

  @SerializedName("offset")
  private Integer offset;

  @SerializedName("video_id")
  private String videoId;

  @SerializedName("video")
  private Video video;

}
