/*
 * Holds the settings for one interaction as Gson reads them from JSON: a type code, show and
 * duration times, a hide time, a channel list, a URL and untyped frontend data. equals and
 * hashCode both cover all seven fields in one fixed order, so they agree on equal instances.
 * Whether two parsed models compare equal also depends on the equals of whatever object Gson built
 * for frontendData.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class AdFeInteractionModel implements Serializable {
    @com.google.gson.annotations.SerializedName("duration_time")
    private int durationTime;

    @com.google.gson.annotations.SerializedName("frontend_data")
    private Object frontendData;

    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;

    /**
     * hideTime is the only long here, which is why hashCode folds it in through longToHash instead
     * of identityInt.
     */
    @com.google.gson.annotations.SerializedName("hide_time")
    private long hideTime;

    @com.google.gson.annotations.SerializedName("interaction_type")
    private int interactionType;

    @com.google.gson.annotations.SerializedName("lynx_url")
    private String lynxUrl;

    @com.google.gson.annotations.SerializedName("show_time")
    private int showTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFeInteractionModel)) {
            return false;
        }
        AdFeInteractionModel adFeInteractionModel = (AdFeInteractionModel) obj;
        // The primitive fields are checked first. The three object fields go through the null-safe
        // Intrinsics.areEqual, so a null value matches only another null.
        return this.interactionType == adFeInteractionModel.interactionType && this.showTime == adFeInteractionModel.showTime && this.durationTime == adFeInteractionModel.durationTime && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, adFeInteractionModel.geckoChannel) && kotlin.jvm.internal.Intrinsics.areEqual(this.lynxUrl, adFeInteractionModel.lynxUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.frontendData, adFeInteractionModel.frontendData) && this.hideTime == adFeInteractionModel.hideTime;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold in the same order as equals, not in declaration order.
        // Every field tested in equals must also appear here, or equal objects could hash
        // differently.
        int i = ((((CompatHelper.identityInt(this.interactionType) * 31) + CompatHelper.identityInt(this.showTime)) * 31) + CompatHelper.identityInt(this.durationTime)) * 31;
        List<String> list = this.geckoChannel;
        // i2 stays 0 when frontendData is null, the same value that a null list or URL adds above.
        int i2 = 0;
        int hashCode = (i + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.lynxUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Object obj = this.frontendData;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // The last step adds the long hideTime without a trailing multiply, through
        // CompatHelper.longToHash.
        return ((hashCode2 + i2) * 31) + CompatHelper.longToHash(this.hideTime);
    }

    @Override
    public String toString() {
        return "AdFeInteractionModel(interactionType=" + this.interactionType + ", showTime=" + this.showTime + ", durationTime=" + this.durationTime + ", geckoChannel=" + this.geckoChannel + ", lynxUrl=" + this.lynxUrl + ", frontendData=" + this.frontendData + ", hideTime=" + this.hideTime + ')';
    }
}
