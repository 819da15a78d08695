/*
 * Pairs a total unread count with one embedded Aweme object; the count defaults to 0 and the
 * object to null.
 */
package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UnreadAwemeNotice implements Serializable {

  @SerializedName("total_unread")
  private int totalUnread;

  @SerializedName("aweme_info")
  private Aweme awemeInfo;
}
