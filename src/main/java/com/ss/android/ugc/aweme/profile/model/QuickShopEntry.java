/*
 * Quick shop entry name, URL and text-entry flag from JSON, plus a nested SecondFloorInfo that
 * holds three further text strings.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class QuickShopEntry implements Serializable {

  @SerializedName("quick_shop_name")
  String quickShopName;

  @SerializedName("quick_shop_url")
  String quickShopUrl;

  @SerializedName("with_text_entry")
  boolean withTextEntry;

  @SerializedName("second_floor_info")
  SecondFloorInfo secondFloorInfo;
}
