package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Wraps one private TtSeller with no accessor in this class.
 */
public final class SellerInfo implements Serializable {

  @c_2("tt_seller")
  private TtSeller ttSeller;

}
