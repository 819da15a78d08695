/*
 * Holds the texts, web link and two flags of an ad promotion entry, with value equality, hashing
 * and toString over all eight fields. banButton takes part in all three even though it has no
 * SerializedName.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class AdPromotionInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("promotion_label")

    private String promotionLabel;
    @com.google.gson.annotations.SerializedName("promote_button_text")

    private String promoteButtonText;
    @com.google.gson.annotations.SerializedName("not_interested_button_text")

    private String notInterestedButtonText;
    @com.google.gson.annotations.SerializedName("why_this_ad")

    private String whyThisAd;
    @com.google.gson.annotations.SerializedName("web_url")

    private String webUrl;
    @com.google.gson.annotations.SerializedName("not_interested_toast_text")

    private String notInterestedToastText;
    @com.google.gson.annotations.SerializedName("is_promote_new")
    private boolean isPromoteNew;
    /**
     * Has no SerializedName, so this class fixes no JSON key for it; it defaults to false.
     */
    private boolean banButton;

    /**
     * Compares the six strings with areEqual, where null equals null, then the two flags. The
     * first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPromotionInfo)) {
            return false;
        }
        AdPromotionInfo adPromotionInfo = (AdPromotionInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(promotionLabel, adPromotionInfo.promotionLabel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(promoteButtonText, adPromotionInfo.promoteButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notInterestedButtonText, adPromotionInfo.notInterestedButtonText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(whyThisAd, adPromotionInfo.whyThisAd)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(webUrl, adPromotionInfo.webUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notInterestedToastText, adPromotionInfo.notInterestedToastText)) {
            return false;
        }
        if (isPromoteNew != adPromotionInfo.isPromoteNew) {
            return false;
        }
        return banButton == adPromotionInfo.banButton;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the 31 multiplier; each null string
        // adds 0 and each boolean adds 1 or 0. For example, with all strings null, isPromoteNew
        // true and banButton false, the steps give 0 through the strings, then 0*31+1 = 1, then
        // 1*31+0 = 31.
        int hashCode = promotionLabel == null ? 0 : promotionLabel.hashCode();
        hashCode = hashCode * 31 + (promoteButtonText == null ? 0 : promoteButtonText.hashCode());
        hashCode = hashCode * 31 + (notInterestedButtonText == null ? 0 : notInterestedButtonText.hashCode());
        hashCode = hashCode * 31 + (whyThisAd == null ? 0 : whyThisAd.hashCode());
        hashCode = hashCode * 31 + (webUrl == null ? 0 : webUrl.hashCode());
        hashCode = hashCode * 31 + (notInterestedToastText == null ? 0 : notInterestedToastText.hashCode());
        hashCode = hashCode * 31 + (isPromoteNew ? 1 : 0);
        hashCode = hashCode * 31 + (banButton ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // The output is prefixed Ad4adModel rather than the class name, and notInterestedToastText
        // appears under the label toast.
        return "Ad4adModel(promotionLabel=" + promotionLabel + ", promoteButtonText=" + promoteButtonText + ", notInterestedButtonText=" + notInterestedButtonText + ", whyThisAd=" + whyThisAd + ", webUrl=" + webUrl + ", toast=" + notInterestedToastText + ", isPromoteNew=" + isPromoteNew + ", banButton=" + banButton + ')';
    }
}
