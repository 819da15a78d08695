/*
 * Holds an ad disclaimer as a type code, plain text and an optional list of spliced text parts,
 * with value equality over all three fields. Each constructor path requires a non-null pureText
 * and uses the empty string as its default.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;

import java.io.Serializable;
import java.util.List;

public final class AdDisclaimer implements Serializable {
    /**
     * 免责声明展示类型
     */
    @com.google.gson.annotations.SerializedName("type")
    private int type;

    /**
     * 免责声明文案
     */
    @com.google.gson.annotations.SerializedName("pure_text")

    private String pureText;

    @com.google.gson.annotations.SerializedName("spliced_texts")
    private List<Object> splicedTexts;

    /**
     * Passes mask 7 (bits 1, 2 and 4), so every argument takes its default: type 0, pureText
     * empty, splicedTexts null.
     */
    public AdDisclaimer() {
        this(0, null, null, 7, null);
    }

    public AdDisclaimer(int type, String pureText, List<Object> textList) {
        // Throws when pureText is null, which is what lets hashCode call pureText.hashCode()
        // without a null check for objects built this way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pureText, "pureText");
        this.type = type;
        this.pureText = pureText;
        this.splicedTexts = textList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDisclaimer)) {
            return false;
        }
        AdDisclaimer adDisclaimer = (AdDisclaimer) obj;
        if (type != adDisclaimer.type) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pureText, adDisclaimer.pureText)) {
            return false;
        }
        // areEqual treats two null lists as equal and otherwise uses List.equals, so element order
        // and element equality both matter.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(splicedTexts, adDisclaimer.splicedTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the 31 multiplier; a null
        // splicedTexts adds 0.
        int hashCode = CompatHelper.identityInt(type);
        hashCode = hashCode * 31 + pureText.hashCode();
        hashCode = hashCode * 31 + (splicedTexts == null ? 0 : splicedTexts.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        // Labels splicedTexts as textList in the output.
        return "AdDisclaimer(type=" + type + ", pureText=" + pureText + ", textList=" + splicedTexts + ')';
    }

    /**
     * Each set bit in i2 replaces the matching argument with its default: 1 for i, 2 for str, 4
     * for list. For example, i2 = 2 with str null gives pureText empty, so the null check passes.
     * The marker parameter is unused.
     */
    public AdDisclaimer(int i, String str, List list, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? null : list);
    }
}
