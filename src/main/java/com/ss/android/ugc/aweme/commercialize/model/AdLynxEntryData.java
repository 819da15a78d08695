/*
 * Holds an entry type code, a scheme string and a channel list, which Gson fills from JSON, with
 * value equality over all three. The no-argument constructor goes through the masked one so that
 * every field starts at its default.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class AdLynxEntryData implements Serializable {
    @com.google.gson.annotations.SerializedName("entry_type")
    private int entryType;

    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;

    @com.google.gson.annotations.SerializedName("lynx_scheme")
    private String lynxScheme;

    public AdLynxEntryData() {
        // 7 is binary 111, so all three values are replaced: entryType becomes 0, and lynxScheme
        // and geckoChannel become null.
        this(0, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLynxEntryData)) {
            return false;
        }
        AdLynxEntryData adLynxEntryData = (AdLynxEntryData) obj;
        // Fields are compared in the order entryType, lynxScheme, geckoChannel, and hashCode folds
        // them in the same order.
        return this.entryType == adLynxEntryData.entryType && kotlin.jvm.internal.Intrinsics.areEqual(this.lynxScheme, adLynxEntryData.lynxScheme) && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, adLynxEntryData.geckoChannel);
    }

    @Override
    public int hashCode() {
        int i = CompatHelper.identityInt(this.entryType) * 31;
        String str = this.lynxScheme;
        // i2 stays 0 when geckoChannel is null, the same contribution that a null lynxScheme makes
        // on the next line.
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        List<String> list = this.geckoChannel;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "AdLynxEntryData(entryType=" + this.entryType + ", lynxScheme=" + this.lynxScheme + ", geckoChannel=" + this.geckoChannel + ')';
    }

    public AdLynxEntryData(int i, String str, List<String> list) {
        this.entryType = i;
        this.lynxScheme = str;
        this.geckoChannel = list;
    }

    public AdLynxEntryData(int i, String str, List list, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 map to entryType, lynxScheme and geckoChannel. For example, mask 4 with
        // (2, s, L) keeps 2 and s but sets geckoChannel to null.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : list);
    }
}
