/*
 * Holds the request body for refreshing one public resource: an int scene, a nullable resource id
 * and an optional ext that carries a sticker set id. All fields are final and are set once by a
 * constructor. Equality and hashing cover all three fields, so equal requests can be matched.
 */
package com.ss.android.ugc.aweme.im.common.model;

import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SingleResourceRefreshReq {

    @SerializedName("ext")
    private final PublicResourceRequestExt ext;
    @SerializedName("public_resource_id")
    private final Long publicResourceId;
    @SerializedName("scene")
    private final int scene;

    public SingleResourceRefreshReq(int scene, Long publicResourceId, PublicResourceRequestExt ext) {
        this.scene = scene;
        this.publicResourceId = publicResourceId;
        this.ext = ext;
    }

    // Bit 4 of mask replaces ext with its default value.
    public SingleResourceRefreshReq(int scene, Long publicResourceId, PublicResourceRequestExt ext, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the bit with value 4 is tested, so scene and publicResourceId always pass through.
        // For example, mask 5 keeps scene and the id and nulls only ext.
        this(scene, publicResourceId, (mask & 4) != 0 ? null : ext);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleResourceRefreshReq)) {
            return false;
        }
        SingleResourceRefreshReq that = (SingleResourceRefreshReq) other;
        return this.scene == that.scene
                && Intrinsics.areEqual(this.publicResourceId, that.publicResourceId)
                && Intrinsics.areEqual(this.ext, that.ext);
    }

    @Override
    public int hashCode() {
        // scene is an int, so it goes through CompatHelper.identityInt instead of a null check
        // before the multiply by 31.
        int result = CompatHelper.identityInt(this.scene) * 31;
        result = (result + (this.publicResourceId == null ? 0 : this.publicResourceId.hashCode())) * 31;
        return result + (this.ext == null ? 0 : this.ext.hashCode());
    }

    @Override
    public String toString() {
        // Prints publicResourceId under the label resId.
        return "SingleResourceRefreshReq(scene=" + this.scene + ", resId=" + this.publicResourceId + ", ext=" + this.ext + ")";
    }
}
