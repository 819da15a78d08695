/*
 * Describes a button, read from JSON by Gson and fixed once built: style, text, colour, nested app
 * data, identifiers, title, image list and a link flag. The constructors chain as in the sibling
 * models, with a mask that picks defaults before the nine-argument constructor stores the values.
 * equals, hashCode and toString pass through to the nested objects' own methods. As a result,
 * AppRawData's field-by-field equality carries into this comparison.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewButtonInfo implements Serializable {

    /**
     * Defaults to Integer 0 rather than null, as does showTextLink. Every other field defaults to
     * null.
     */
    @SerializedName("style_type")
    private final Integer styleType;

    @SerializedName("button_text")
    private final String buttonText;

    @SerializedName("button_background_color")
    private final String buttonBackgroundColor;

    @SerializedName("app_data")
    private final AppRawData appData;

    @SerializedName("apple_id")
    private final String appleId;

    @SerializedName("source")
    private final String source;

    @SerializedName("title")
    private final String title;

    @SerializedName("image_url_list")
    private final ButtonImageUrlList imageUrlList;

    @SerializedName("show_text_link")
    private final Integer showTextLink;

    /**
     * Stores the references it receives and does not copy the nested objects.
     */
    public NewButtonInfo(Integer styleType, String buttonText,
                         String buttonBackgroundColor, AppRawData appData,
                         String appleId, String source,
                         String title, ButtonImageUrlList imageUrlList,
                         Integer showTextLink) {
        this.styleType = styleType;
        this.buttonText = buttonText;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.appData = appData;
        this.appleId = appleId;
        this.source = source;
        this.title = title;
        this.imageUrlList = imageUrlList;
        this.showTextLink = showTextLink;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public /* synthetic */ NewButtonInfo(Integer num, String str, String str2, AppRawData appRawData, String str3, String str4, String str5, ButtonImageUrlList baseInspector, Integer num2, int i, DefaultConstructorMarker markerFactory) {
        // Bits 1 and 256 are the only ones with non-null defaults: they turn styleType and
        // showTextLink into Integer 0. For example, mask 9 (1 + 8) gives styleType 0 and appData
        // null, and keeps the other arguments.
        this((i & 1) != 0 ? Integer.valueOf(0) : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : appRawData, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : baseInspector, (i & 256) != 0 ? Integer.valueOf(0) : num2);
    }

    public NewButtonInfo() {
        // 511 sets nine bits, one for each parameter. The result has styleType 0, showTextLink 0
        // and every other field null.
        this((Integer) null, (String) null, (String) null, (AppRawData) null, (String) null, (String) null, (String) null, (ButtonImageUrlList) null, (Integer) null, 511, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewButtonInfo)) {
            return false;
        }
        NewButtonInfo newButtonInfo = (NewButtonInfo) other;
        if (!Intrinsics.areEqual((Object) this.styleType, (Object) newButtonInfo.styleType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buttonText, (Object) newButtonInfo.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.buttonBackgroundColor, (Object) newButtonInfo.buttonBackgroundColor)) {
            return false;
        }
        // Delegates to AppRawData.equals, which compares all ten of its fields by value. Two
        // distinct but identical app-data objects therefore count as equal here.
        if (!Intrinsics.areEqual((Object) this.appData, (Object) newButtonInfo.appData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.appleId, (Object) newButtonInfo.appleId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.source, (Object) newButtonInfo.source)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) newButtonInfo.title)) {
            return false;
        }
        // The last two fields are checked together, and either mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.imageUrlList, (Object) newButtonInfo.imageUrlList) || !Intrinsics.areEqual((Object) this.showTextLink, (Object) newButtonInfo.showTextLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        // Eight terms, each multiplied by 31, with showTextLink's hash added after and null
        // counted as 0. An all-default instance hashes to 0, because Integer 0 hashes to 0 and the
        // other fields are null.
        int result2 = (((((((((((((((this.styleType == null ? 0 : this.styleType.hashCode()) * 31) + (this.buttonText == null ? 0 : this.buttonText.hashCode())) * 31) + (this.buttonBackgroundColor == null ? 0 : this.buttonBackgroundColor.hashCode())) * 31) + (this.appData == null ? 0 : this.appData.hashCode())) * 31) + (this.appleId == null ? 0 : this.appleId.hashCode())) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.imageUrlList == null ? 0 : this.imageUrlList.hashCode())) * 31;
        if (this.showTextLink != null) {
            result = this.showTextLink.hashCode();
        }
        return result2 + result;
    }

    public String toString() {
        // The nested appData prints through AppRawData.toString, so its ten fields appear inline.
        return "NewButtonInfo(styleType=" + this.styleType + ", buttonText=" + this.buttonText + ", buttonBackgroundColor=" + this.buttonBackgroundColor + ", appData=" + this.appData + ", appleId=" + this.appleId + ", source=" + this.source + ", title=" + this.title + ", imageUrlList=" + this.imageUrlList + ", showTextLink=" + this.showTextLink + ')';
    }
}
