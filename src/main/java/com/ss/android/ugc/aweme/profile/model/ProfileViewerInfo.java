package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

public final class ProfileViewerInfo implements Serializable {

  @c_2("can_show_entrance")
  private boolean canShowEntrance;

  /**
   * A primitive count defaults to 0, but the avatar list field may hold null.
   */
  @c_2("unread_viewer_count")
  private int unreadViewerCount;

  @c_2("latest_viewer_avatar_thumb_list")
  private List<UrlModel> latestViewerAvatarThumbList;

}
