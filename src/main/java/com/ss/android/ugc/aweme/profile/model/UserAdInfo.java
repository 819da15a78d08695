package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

/**
 * Mixes public, package-private and private fields; the private ones have no accessors here.
 */
public class UserAdInfo implements Serializable {

  @c_2("ad_authorization")
  public boolean adAuthorization;

  @c_2("ad_revenue_sharing")
  boolean adRevenueSharing;

  @c_2("ad_revenue_rits")
  List<Integer> adRevenueRits;

  @c_2("account_promote_related")
  public int accountPromoteRelated;

  @c_2("clf_type")
  int clfType;

  @c_2("star_atlas")
  int starAtlas;

  @c_2("promote_pay_type")
  public int promotePayType;

  // add field for has promote info
  @c_2("has_promote")
  public boolean hasPromote;

  @c_2("ad_influencer_type")
  private int adInfluencerType;

  @c_2("is_ad_partner")
  private boolean isAdPartner;

  @c_2("notification_config")
  int notificationConfig;

  @c_2("ad_experience_text")
  private String adExperienceText;

  @c_2("ad_experience_entry")
  boolean adExperienceEntry;

  @c_2("ads_feedback_entry")
  boolean adsFeedbackEntry;

  @c_2("has_ads_entry")
  boolean hasAdsEntry;

  @c_2("has_tcm_entry")
  boolean hasTcmEntry;

  /**
   * The explicit false is the same value a boolean field already starts with.
   */
  @c_2("show_star_atlas_cooperation")
  boolean showStarAtlasCooperation = false;

  @c_2("is_auction_ad_influencer")
  private boolean isAuctionAdInfluencer;

  @c_2("link_user_info")
  private CompletableResponse linkUserInfo;
}
