package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;

import q21.c_2;

/**
 * A primitive total defaults to 0, while awemeInfo may be null.
 */
public final class UnreadAwemeNotice implements Serializable {

  @c_2("total_unread")
  private int totalUnread;

  @c_2("aweme_info")
  private Aweme awemeInfo;
}
