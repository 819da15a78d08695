package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Each entry is an int, not a boolean, so values other than 0 and 1 fit.
 */
public class ProfileEntryConfig implements Serializable {

  @c_2("elite_login")
  public int eliteLogin;

  @c_2("enterprise")
  public int enterprise;

  @c_2("top_item")
  public int topItem;

  @c_2("head_image")
  public int headImage;

  @c_2("e_homepage_tab_management")
  public int eHomepageTabManagement;

  @c_2("star_atlas_order")
  public int starAtlasOrder;
}
