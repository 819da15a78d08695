/*
 * Holds shake interaction settings that Gson reads from JSON: a speed, a show time, a channel
 * list, a URL and untyped frontend data, plus a shaken flag. equals, hashCode and toString cover
 * all six fields, so the flag counts toward equality.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import app.compat.CompatHelper;
import java.io.Serializable;
import java.util.List;

public final class ShakeModel implements Serializable {
    @com.google.gson.annotations.SerializedName("frontend_data")
    private Object frontendData;

    @com.google.gson.annotations.SerializedName("gecko_channel")
    private List<String> geckoChannel;

    @com.google.gson.annotations.SerializedName("lynx_url")
    private String lynxUrl;
    /**
     * This field has no SerializedName, so its JSON key follows the Gson instance's field naming
     * policy. Because it is private but not transient, Gson still reads and writes it.
     */
    private boolean shaken;

    @com.google.gson.annotations.SerializedName("show_time")
    private int showTime;

    @com.google.gson.annotations.SerializedName("speed")
    private float speed;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShakeModel)) {
            return false;
        }
        ShakeModel shakeModel = (ShakeModel) obj;
        // Because shaken is compared, two models parsed from the same JSON stop being equal as
        // soon as one of them has a different flag value.
        return Float.compare(this.speed, shakeModel.speed) == 0 && this.showTime == shakeModel.showTime && kotlin.jvm.internal.Intrinsics.areEqual(this.geckoChannel, shakeModel.geckoChannel) && kotlin.jvm.internal.Intrinsics.areEqual(this.lynxUrl, shakeModel.lynxUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.frontendData, shakeModel.frontendData) && this.shaken == shakeModel.shaken;
    }

    @Override
    public int hashCode() {
        // Float.hashCode hashes the bit pattern, which matches the Float.compare test in equals
        // for NaN and -0.0f.
        int hash = ((Float.hashCode(this.speed) * 31) + CompatHelper.identityInt(this.showTime)) * 31;
        List<String> list = this.geckoChannel;
        int i = 0;
        int hashCode = (hash + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.lynxUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Object obj = this.frontendData;
        if (obj != null) {
            i = obj.hashCode();
        }
        // The frontendData contribution is i, which is 0 when frontendData is null.
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.shaken;
        // shaken is added last as 1 or 0, so two otherwise equal models that differ only in the
        // flag hash exactly 1 apart.
        return i2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ShakeModel(speed=" + this.speed + ", showTime=" + this.showTime + ", geckoChannel=" + this.geckoChannel + ", lynxUrl=" + this.lynxUrl + ", frontendData=" + this.frontendData + ", shaken=" + this.shaken + ')';
    }
}
