package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Two schema fields sit side by side; this class picks neither one.
 */
public class ShopTabSettings implements Serializable{

  @c_2("show_shop_tab")
  public boolean showShopTab;

  @c_2("shop_schema")
  public String shopSchema;

  @c_2("shop_schema_v2")
  public String shopSchemaV2;

  @c_2("show_red_dot")
  public boolean showRedDot;

}
