/*
 * Public flags for showing the shop tab and a red dot, plus two schema strings, one under
 * shop_schema and one under shop_schema_v2.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShopTabSettings implements Serializable{

  @SerializedName("show_shop_tab")
  public boolean showShopTab;

  @SerializedName("shop_schema")
  public String shopSchema;

  @SerializedName("shop_schema_v2")
  public String shopSchemaV2;

  @SerializedName("show_red_dot")
  public boolean showRedDot;

}
