/*
 * Mutable value of four nullable strings, three of them mapped from JSON keys, with equals,
 * hashCode and toString covering all four. cacheReason has no @SerializedName, so no annotation
 * fixes its JSON key. It still takes part in equality, so two instances whose server fields match
 * but whose cached reasons differ compare unequal.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalRecommendReasonStruct implements Serializable {

  @SerializedName("reason")
  private String reason;

  @SerializedName("hashed_phone_number")
  private String hashedPhoneNumber;

  @SerializedName("external_username")
  private String externalUsername;

  private String cacheReason;

  public ExternalRecommendReasonStruct(String str, String str2, String str3, String str4) {
    this.reason = str;
    this.hashedPhoneNumber = str2;
    this.externalUsername = str3;
    this.cacheReason = str4;
  }

  public /* synthetic */ ExternalRecommendReasonStruct(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bits 1, 2, 4 and 8 of i each replace the matching argument with null. The no-arg constructor
    // passes 15, so all four fields start null.
    this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
  }

  public ExternalRecommendReasonStruct() {
    this(null, null, null, null, 15, null);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExternalRecommendReasonStruct)) {
      return false;
    }
    ExternalRecommendReasonStruct externalRecommendReasonStruct = (ExternalRecommendReasonStruct) obj;
    if (!Intrinsics.areEqual(this.reason, externalRecommendReasonStruct.reason)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hashedPhoneNumber, externalRecommendReasonStruct.hashedPhoneNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.externalUsername, externalRecommendReasonStruct.externalUsername)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.cacheReason, externalRecommendReasonStruct.cacheReason)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four fields in equals order with multiplier 31, counting null as 0. If every field
   * is null the result is 0. If only cacheReason is set, the result is that string's own hashCode,
   * because the earlier zeros stay zero.
   */
  public int hashCode() {
    String str = this.reason;
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.hashedPhoneNumber;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.externalUsername;
    int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.cacheReason;
    return hashCode3 + (str4 != null ? str4.hashCode() : 0);
  }

  public String toString() {
    return "ExternalRecommendReasonStruct(reason=" + this.reason + ", hashedPhoneNumber=" + this.hashedPhoneNumber + ", externalUsername=" + this.externalUsername + ", cacheReason=" + this.cacheReason + ')';
  }
}
