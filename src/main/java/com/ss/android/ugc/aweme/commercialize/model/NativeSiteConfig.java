/*
 * Holds a landing page configuration as Gson reads it from JSON: render and site type strings, a
 * version and style codes, primary and backup page data URLs, a page data hash, animation settings
 * and two channel lists. equals, hashCode and toString all walk the same thirteen fields in one
 * fixed order, which differs from the declaration order. That order starts with renderType and
 * ends with lynxLandingStyle. Nothing here parses, checks or chooses between the strings; they are
 * carried exactly as read.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class NativeSiteConfig implements Serializable {
    @com.google.gson.annotations.SerializedName("android_page_data_hash")
    private String androidPageDataHash;
    @com.google.gson.annotations.SerializedName("animation_type")
    private String animationType;
    @com.google.gson.annotations.SerializedName("flutter_version")
    private int flutterVersion;
    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;
    @com.google.gson.annotations.SerializedName("is_support_native_animation")
    private boolean isSupportNativeAnimation;
    @com.google.gson.annotations.SerializedName("lynx_landing_style")
    private int lynxLandingStyle;
    @com.google.gson.annotations.SerializedName("lynx_scheme")
    private String lynxScheme;
    /**
     * The backup URL is stored independently of pageDataUrl. Nothing in this class falls back from
     * one to the other.
     */
    @com.google.gson.annotations.SerializedName("page_data_backup_url")
    private String pageDataBackupUrl;
    @com.google.gson.annotations.SerializedName("page_data_url")
    private String pageDataUrl;
    @com.google.gson.annotations.SerializedName("preload_net_type")
    private int preloadNetType;
    @com.google.gson.annotations.SerializedName("render_type")
    private String renderType;
    /**
     * This list is separate from geckoChannel and is compared on its own, so two configs with the
     * two lists swapped are not equal.
     */
    @com.google.gson.annotations.SerializedName("second_page_gecko_channel")
    private List<String> secondPageGeckoChannel;
    @com.google.gson.annotations.SerializedName("site_type")
    private String siteType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeSiteConfig)) {
            return false;
        }
        NativeSiteConfig nativeSiteConfig = (NativeSiteConfig) obj;
        // Fields are checked in the order renderType, flutterVersion, the two page URLs,
        // preloadNetType, androidPageDataHash, the animation flag and type, both channel lists,
        // siteType, lynxScheme and lynxLandingStyle. Any field added here must also be added to
        // hashCode in the same place.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.renderType, nativeSiteConfig.renderType) && this.flutterVersion == nativeSiteConfig.flutterVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.pageDataUrl, nativeSiteConfig.pageDataUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.pageDataBackupUrl, nativeSiteConfig.pageDataBackupUrl) && this.preloadNetType == nativeSiteConfig.preloadNetType && kotlin.jvm.internal.Intrinsics.areEqual(this.androidPageDataHash, nativeSiteConfig.androidPageDataHash) && this.isSupportNativeAnimation == nativeSiteConfig.isSupportNativeAnimation && kotlin.jvm.internal.Intrinsics.areEqual(this.animationType, nativeSiteConfig.animationType) && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, nativeSiteConfig.geckoChannel) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondPageGeckoChannel, nativeSiteConfig.secondPageGeckoChannel) && kotlin.jvm.internal.Intrinsics.areEqual(this.siteType, nativeSiteConfig.siteType) && kotlin.jvm.internal.Intrinsics.areEqual(this.lynxScheme, nativeSiteConfig.lynxScheme) && this.lynxLandingStyle == nativeSiteConfig.lynxLandingStyle;
    }

    @Override
    public int hashCode() {
        String str = this.renderType;
        // i stays 0 and is used as the contribution of a null lynxScheme in the last step.
        int i = 0;
        // The fold starts from renderType alone, with no seed value, so a null renderType
        // contributes 0 before the first multiply by 31.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + CompatHelper.identityInt(this.flutterVersion)) * 31;
        String pageDataUrl = this.pageDataUrl;
        int hashCode1 = (hashCode + (pageDataUrl == null ? 0 : pageDataUrl.hashCode())) * 31;
        String pageDataBackupUrl = this.pageDataBackupUrl;
        int i2 = (((hashCode1 + (pageDataBackupUrl == null ? 0 : pageDataBackupUrl.hashCode())) * 31) + CompatHelper.identityInt(this.preloadNetType)) * 31;
        String str2 = this.androidPageDataHash;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        boolean z = this.isSupportNativeAnimation;
        String str3 = this.animationType;
        // The boolean adds 1 or 0, then animationType is folded in, keeping the equals order.
        int i4 = (((i3 + (z ? 1 : 0)) * 31) + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<String> list = this.geckoChannel;
        int i5 = (i4 + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.secondPageGeckoChannel;
        int i6 = (i5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str4 = this.siteType;
        int i7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.lynxScheme;
        // lynxLandingStyle is added last, without a trailing multiply, so it alone changes the low
        // end of the result.
        return ((i7 + (str5 != null ? str5.hashCode() : i)) * 31) + CompatHelper.identityInt(this.lynxLandingStyle);
    }

    @Override
    public String toString() {
        // The labels match the field names and follow the equals order, so a logged config lines
        // up field by field with the comparison.
        return "NativeSiteConfig(renderType=" + this.renderType + ", flutterVersion=" + this.flutterVersion + ", pageDataUrl=" + this.pageDataUrl + ", pageDataBackupUrl=" + this.pageDataBackupUrl + ", preloadNetType=" + this.preloadNetType + ", androidPageDataHash=" + this.androidPageDataHash + ", isSupportNativeAnimation=" + this.isSupportNativeAnimation + ", animationType=" + this.animationType + ", geckoChannel=" + this.geckoChannel + ", secondPageGeckoChannel=" + this.secondPageGeckoChannel + ", siteType=" + this.siteType + ", lynxScheme=" + this.lynxScheme + ", lynxLandingStyle=" + this.lynxLandingStyle + ')';
    }
}
