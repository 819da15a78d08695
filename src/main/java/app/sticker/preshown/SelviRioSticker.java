/*
 * Sticker value identified by six fields: id, creator uid, set id, URL model, expression set and
 * type. equals, hashCode and toString all use these same six fields, so two instances match only
 * when every one of them matches.
 */
package app.sticker.preshown;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;
import com.ss.android.ugc.aweme.im.service.selvirio.SelviRioModel;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.compat.CompatHelper;

public final class SelviRioSticker implements CommonModelMarker {
    private long creatorUid;
    private Set<String> expressions;
    private long id;
    private SelviRioModel stickerUrl;
    private int selviRioType;
    private long stickerSetId;

    public final long getId() {
        return this.id;
    }

    public final SelviRioModel getStickerUrl() {
        return this.stickerUrl;
    }

    /**
     * Folds id, creatorUid, stickerSetId, stickerUrl, expressions and selviRioType in that order,
     * multiplying by 31 between steps. These are the same fields equals compares.
     */
    public int hashCode() {
        // Requires stickerUrl and expressions to be non-null, since either being null throws
        // NullPointerException here; equals accepts nulls through areEqual.
        return (((((((((CompatHelper.longToHash(this.id) * 31) + CompatHelper.longToHash(this.creatorUid)) * 31) + CompatHelper.longToHash(this.stickerSetId)) * 31) + this.stickerUrl.hashCode()) * 31) + this.expressions.hashCode()) * 31) + CompatHelper.identityInt(this.selviRioType);
    }

    public final long getStickerSetId() {
        return this.stickerSetId;
    }

    public final long getCreatorUid() {
        return this.creatorUid;
    }

    /**
     * Compares the three long ids first, then the URL model and expression set with null-tolerant
     * areEqual, and the int type last. The set matches by content, so the order of expressions
     * does not matter.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelviRioSticker)) {
            return false;
        }
        SelviRioSticker selviRioSticker = (SelviRioSticker) obj;
        if (this.id != selviRioSticker.id) {
            return false;
        }
        if (this.creatorUid != selviRioSticker.creatorUid) {
            return false;
        }
        if (this.stickerSetId != selviRioSticker.stickerSetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerUrl, selviRioSticker.stickerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expressions, selviRioSticker.expressions)) {
            return false;
        }
        return this.selviRioType == selviRioSticker.selviRioType;
    }

    public final Set<String> getExpressions() {
        return this.expressions;
    }

    public String toString() {
        return "SelviRioSticker(id=" + this.id + ", creatorUid=" + this.creatorUid + ", stickerSetId=" + this.stickerSetId + ", stickerUrl=" + this.stickerUrl + ", expressions=" + this.expressions + ", selviRioType=" + this.selviRioType + ')';
    }
}
