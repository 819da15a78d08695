/*
 * Settings for one social platform read from JSON: a platform code, sync and disclosure flags, a
 * recommendation strategy code, a consent-page flag, and one or many AccessTokenInfo entries. The
 * sync and the two disclosure flags have setters; the other fields are final.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SocialPlatformConfig implements Serializable {

  @SerializedName("social_platform")
  private final int socialPlatform;

  @SerializedName("sync_status")
  private boolean syncStatus;

  @SerializedName("access_info")
  private final AccessTokenInfo accessInfo;

  @SerializedName("email_ads_disclosure")
  private boolean emailAdsDisclosure;

  @SerializedName("contact_book_ads_disclosure")
  private boolean contactBookAdsDisclosure;

  @SerializedName("onboarding_rec_strategy")
  private final int onboardingRecStrategy;

  @SerializedName("display_consent_page")
  private final boolean displayConsentPage;

  @SerializedName("all_access_infos")
  private final List<AccessTokenInfo> allAccessInfos;

  /**
   * The parameter order differs from the field declaration order: the third argument is
   * onboardingRecStrategy, the fourth is displayConsentPage and the fifth is accessInfo. Callers
   * must follow this signature rather than the field list.
   */
  public SocialPlatformConfig(int i, boolean z, int i2, boolean z2, AccessTokenInfo accessTokenInfo, boolean z3, boolean z4, List<AccessTokenInfo> list) {
    this.socialPlatform = i;
    this.syncStatus = z;
    this.onboardingRecStrategy = i2;
    this.displayConsentPage = z2;
    this.accessInfo = accessTokenInfo;
    this.emailAdsDisclosure = z3;
    this.contactBookAdsDisclosure = z4;
    this.allAccessInfos = list;
  }

  /**
   * Each bit of i3, from 1 up to 0x80, selects the default for the matching argument. All defaults
   * are 0, false or null except bit 8, which sets displayConsentPage to true.
   */
  public SocialPlatformConfig(int i, boolean z, int i2, boolean z2, AccessTokenInfo accessTokenInfo, boolean z3, boolean z4, List list, int i3, DefaultConstructorMarker defaultConstructorMarker) {
    this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? false : z, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? true : z2, (i3 & 0x10) != 0 ? null : accessTokenInfo, (i3 & 0x20) != 0 ? false : z3, (i3 & 64) != 0 ? false : z4, (i3 & 0x80) != 0 ? null : list);
  }

  public final int getSocialPlatform() {
    return this.socialPlatform;
  }

  public final boolean isSyncStatus() {
    return this.syncStatus;
  }

  public final void setSyncStatus(boolean z) {
    this.syncStatus = z;
  }

  public final AccessTokenInfo getAccessInfo() {
    return this.accessInfo;
  }

  public final boolean isEmailAdsDisclosure() {
    return this.emailAdsDisclosure;
  }

  public final void setEmailAdsDisclosure(boolean z) {
    this.emailAdsDisclosure = z;
  }

  public final boolean isContactBookAdsDisclosure() {
    return this.contactBookAdsDisclosure;
  }

  public final void setContactBookAdsDisclosure(boolean z) {
    this.contactBookAdsDisclosure = z;
  }

  public final List<AccessTokenInfo> getAllAccessInfos() {
    return this.allAccessInfos;
  }

  /**
   * Passes mask 255, so every argument is replaced by its default. displayConsentPage therefore
   * starts true, even though false is passed here.
   */
  public SocialPlatformConfig() {
    this(0, false, 0, false, null, false, false, null, 255, null);
  }
}
