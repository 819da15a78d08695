/*
 * Immutable value with a banner version number and two text strings read from JSON, compared by
 * value. The masked constructor fills in defaults before the checked constructor runs, and that
 * constructor rejects null texts, so any instance built through these constructors has non-null
 * strings that hashCode can dereference.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorFundBanner implements Serializable {

    @SerializedName("creator_fund_banner_version")
    private final int bannerVersion;

    @SerializedName("creator_fund_banner_title_text")
    private final String creatorFundBannerTitleText;

    @SerializedName("creator_fund_banner_link_text")
    private final String creatorFundBannerLinkText;

    /**
     * checkNotNullParameter throws if either text is null; the version is not checked and may be
     * any int, including 0.
     */
    public CreatorFundBanner(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "creatorFundBannerTitleText");
        Intrinsics.checkNotNullParameter(str2, "creatorFundBannerLinkText");
        this.bannerVersion = i;
        this.creatorFundBannerTitleText = str;
        this.creatorFundBannerLinkText = str2;
    }

    /**
     * Bit 1 of i2 gives version 0, and bits 2 and 4 give an empty title and an empty link. The
     * no-arg constructor passes 7, so its null arguments become empty strings before the null
     * checks run.
     */
    public /* synthetic */ CreatorFundBanner(int i, String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2);
    }

    public final int getBannerVersion() {
        return this.bannerVersion;
    }

    public CreatorFundBanner() {
        this(0, null, null, 7, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorFundBanner)) {
            return false;
        }
        CreatorFundBanner creatorFundBanner = (CreatorFundBanner) obj;
        if (this.bannerVersion != creatorFundBanner.bannerVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorFundBannerTitleText, creatorFundBanner.creatorFundBannerTitleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorFundBannerLinkText, creatorFundBanner.creatorFundBannerLinkText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same field order as equals, multiplying by 31 at each step. With version 0 and
        // empty texts the result is 0, because an empty string hashes to 0.
        return (((Integer.hashCode(this.bannerVersion) * 31) + this.creatorFundBannerTitleText.hashCode()) * 31) + this.creatorFundBannerLinkText.hashCode();
    }

    public String toString() {
        return "CreatorFundBannerSetting(bannerVersion=" + this.bannerVersion + ", creatorFundBannerTitleText=" + this.creatorFundBannerTitleText + ", creatorFundBannerLinkText=" + this.creatorFundBannerLinkText + ')';
    }
}
