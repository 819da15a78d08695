/*
 * Six public integer settings mapped from JSON keys and accessed directly as fields. A missing key
 * leaves its field at 0, which cannot be told apart from an explicit 0.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileEntryConfig implements Serializable {

  @SerializedName("elite_login")
  public int eliteLogin;

  @SerializedName("enterprise")
  public int enterprise;

  @SerializedName("top_item")
  public int topItem;

  @SerializedName("head_image")
  public int headImage;

  @SerializedName("e_homepage_tab_management")
  public int eHomepageTabManagement;

  @SerializedName("star_atlas_order")
  public int starAtlasOrder;
}
