/*
 * Wraps a single nested TtSeller object read from the tt_seller JSON key.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SellerInfo implements Serializable {

  @SerializedName("tt_seller")
  private TtSeller ttSeller;

}
