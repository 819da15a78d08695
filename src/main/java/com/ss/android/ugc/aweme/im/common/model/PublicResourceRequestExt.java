/*
 * Wraps an optional sticker set id, serialized under sticker_set_id, that SingleResourceRefreshReq
 * sends as its ext. Equality and the hash depend only on that id.
 */
package com.ss.android.ugc.aweme.im.common.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PublicResourceRequestExt {

    @SerializedName("sticker_set_id")
    private final Long stickerSetId;

    public PublicResourceRequestExt(Long stickerSetId) {
        this.stickerSetId = stickerSetId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicResourceRequestExt)) {
            return false;
        }
        PublicResourceRequestExt that = (PublicResourceRequestExt) other;
        return Intrinsics.areEqual(this.stickerSetId, that.stickerSetId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, the same as a Long of 0, so those two are told apart only by
        // equals.
        return this.stickerSetId == null ? 0 : this.stickerSetId.hashCode();
    }

    @Override
    public String toString() {
        return "IMPublicResourceRequestExt(stickerSetId=" + this.stickerSetId + ")";
    }
}
