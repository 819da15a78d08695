package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Fields are package-private with no accessors, so only this package reads them.
 */
public class QuickShopEntry implements Serializable {

  @c_2("quick_shop_name")
  String quickShopName;

  @c_2("quick_shop_url")
  String quickShopUrl;

  @c_2("with_text_entry")
  boolean withTextEntry;

  @c_2("second_floor_info")
  SecondFloorInfo secondFloorInfo;
}
