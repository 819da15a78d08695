/*
 * Carries an entrance flag, an unread viewer count and a list of avatar thumbnail URL models from
 * JSON; the list is null, not empty, when its key is absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ProfileViewerInfo implements Serializable {

  @SerializedName("can_show_entrance")
  private boolean canShowEntrance;

  @SerializedName("unread_viewer_count")
  private int unreadViewerCount;

  @SerializedName("latest_viewer_avatar_thumb_list")
  private List<UrlModel> latestViewerAvatarThumbList;

}
