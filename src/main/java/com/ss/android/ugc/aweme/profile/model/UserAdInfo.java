/*
 * Advertising-related profile flags and codes read from JSON. Some fields are public and read
 * directly; others are package-visible or private, with no accessors here. A linked LinkUserInfo
 * object and a list of integer codes sit beside primitives that default to false or 0 when their
 * keys are absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserAdInfo implements Serializable {

  @SerializedName("ad_authorization")
  public boolean adAuthorization;

  @SerializedName("ad_revenue_sharing")
  boolean adRevenueSharing;

  @SerializedName("ad_revenue_rits")
  List<Integer> adRevenueRits;

  @SerializedName("account_promote_related")
  public int accountPromoteRelated;

  @SerializedName("clf_type")
  int clfType;

  @SerializedName("star_atlas")
  int starAtlas;

  @SerializedName("promote_pay_type")
  public int promotePayType;

  // add field for has promote info
  @SerializedName("has_promote")
  public boolean hasPromote;

  @SerializedName("ad_influencer_type")
  private int adInfluencerType;

  @SerializedName("is_ad_partner")
  private boolean isAdPartner;

  @SerializedName("notification_config")
  int notificationConfig;

  @SerializedName("ad_experience_text")
  private String adExperienceText;

  @SerializedName("ad_experience_entry")
  boolean adExperienceEntry;

  @SerializedName("ads_feedback_entry")
  boolean adsFeedbackEntry;

  @SerializedName("has_ads_entry")
  boolean hasAdsEntry;

  @SerializedName("has_tcm_entry")
  boolean hasTcmEntry;

  /**
   * The false initializer runs in the implicit default constructor, so the field stays false
   * whenever its key is missing from the JSON.
   */
  @SerializedName("show_star_atlas_cooperation")
  boolean showStarAtlasCooperation = false;

  @SerializedName("is_auction_ad_influencer")
  private boolean isAuctionAdInfluencer;

  @SerializedName("link_user_info")
  private LinkUserInfo linkUserInfo;
}
