package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.feed.model.Video;

import java.io.Serializable;

import q21.c_2;

public final class ProfileVideoOffset implements Serializable {

  /**
   * A boxed Integer, so an absent offset can stay null instead of 0.
   */
  @c_2("offset")
  private Integer offset;

  @c_2("video_id")
  private String videoId;

  @c_2("video")
  private Video video;

}
