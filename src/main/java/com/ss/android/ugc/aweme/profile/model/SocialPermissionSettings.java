/*
 * Social permission settings: a list of per-platform configs plus three flags. The constructor
 * stores the list reference as given, and the getter and setter return and replace that same
 * reference, so a change made to the list on either side is seen on the other. Only the list has a
 * setter, and the two final flags are fixed at construction.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SocialPermissionSettings implements Serializable {

  @SerializedName("social_platform_settings")
  private List<SocialPlatformConfig> socialPlatformSettings;

  @SerializedName("enable_permission_pop_up")
  private final boolean enablePermissionPopUp;

  @SerializedName("is_new_follower")
  private boolean isNewFollower;

  @SerializedName("is_new_friend")
  private final boolean isNewFriend;

  public SocialPermissionSettings(List<SocialPlatformConfig> list, boolean z, boolean z2, boolean z3) {
    this.socialPlatformSettings = list;
    this.enablePermissionPopUp = z;
    this.isNewFollower = z2;
    this.isNewFriend = z3;
  }

  public final List<SocialPlatformConfig> getSocialPlatformSettings() {
    return this.socialPlatformSettings;
  }

  public final void setSocialPlatformSettings(List<SocialPlatformConfig> list) {
    this.socialPlatformSettings = list;
  }

  public final boolean getEnablePermissionPopUp() {
    return this.enablePermissionPopUp;
  }

  public final boolean isNewFollower() {
    return this.isNewFollower;
  }

  public final boolean isNewFriend() {
    return this.isNewFriend;
  }
}
