/*
 * Bundles a product code, a nested TTMBrand and two schema strings as an immutable value mapped
 * from JSON through Gson. The no-argument constructor goes through the masked constructor to get
 * its defaults. equals and hashCode descend into the brand, so TTMBrand, and through it TTMLink
 * and TTMStoreLink, decide part of each result.
 */
package com.ss.android.ugc.aweme.music.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TTMInfo implements Serializable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("brand")
    private final TTMBrand brand;
    @SerializedName("next_schema")
    private final String nextSchema;
    @SerializedName("product")
    private final Integer product;
    @SerializedName("vip_verification_schema")
    private final String vipVerificationSchema;

    public TTMInfo() {
        // Mask 15 sets all four bits, so product becomes Integer 0 and brand and both schemas
        // become null.
        this(null, null, null, null, 15, null);
    }

    /**
     * product is a boxed Integer and may be stored as null here, even though the masked path
     * defaults it to 0.
     */
    public TTMInfo(Integer product, TTMBrand brand, String vipVerificationSchema, String nextSchema) {
        this.product = product;
        this.brand = brand;
        this.vipVerificationSchema = vipVerificationSchema;
        this.nextSchema = nextSchema;
    }

    public /* synthetic */ TTMInfo(Integer product, TTMBrand brand, String vipVerificationSchema, String nextSchema, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : product, (mask & 2) != 0 ? null : brand, (mask & 4) != 0 ? null : vipVerificationSchema, (mask & 8) != 0 ? null : nextSchema);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TTMInfo)) {
            return false;
        }
        TTMInfo other = (TTMInfo) obj;
        // product is compared as a boxed value, so null equals only null, and a default of 0
        // equals only another 0.
        if (!Intrinsics.areEqual(this.product, other.product) || !Intrinsics.areEqual(this.brand, other.brand) || !Intrinsics.areEqual(this.vipVerificationSchema, other.vipVerificationSchema) || !Intrinsics.areEqual(this.nextSchema, other.nextSchema)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the order of equals: product, brand, vipVerificationSchema and
        // nextSchema. Each null field counts as 0, and the total is multiplied by 31 before every
        // next field.
        Integer num = this.product;
        int nextSchemaHash = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        TTMBrand ttmBrand = this.brand;
        int hashCode2 = (hashCode + (ttmBrand == null ? 0 : ttmBrand.hashCode())) * 31;
        String str = this.vipVerificationSchema;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.nextSchema;
        if (str2 != null) {
            nextSchemaHash = str2.hashCode();
        }
        return hashCode3 + nextSchemaHash;
    }

    @Override
    public String toString() {
        return "TTMInfo(product=" + this.product + ", brand=" + this.brand + ", vipVerificationSchema=" + this.vipVerificationSchema + ", nextSchema=" + this.nextSchema + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
