/*
 * Immutable record of one action on pre-shown stickers: two clock readings in seconds, an optional
 * source path, and required action and scene ids. The synthetic constructor fills omitted
 * timestamps from the device and server clocks at creation. Because equals and hashCode compare
 * all five fields, records built in different seconds never match.
 */
package app.sticker.preshown;

import kotlin.jvm.internal.Intrinsics;

import app.compat.CompatHelper;

import com.ss.android.common.util.TimeUtils;

public final class PreshownStickerActionMetaData {
    private final String action;
    private final long currentLocaleTimeSecond;
    private final long currentServerTimeSecond;
    private final String fromPath;
    private final String sceneId;

    public PreshownStickerActionMetaData(long currentLocaleTimeSecond, long currentServerTimeSecond, String fromPath, String action, String sceneId) {
        // Only action and sceneId are checked; fromPath may be null and the two longs are taken as
        // given.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        this.currentLocaleTimeSecond = currentLocaleTimeSecond;
        this.currentServerTimeSecond = currentServerTimeSecond;
        this.fromPath = fromPath;
        this.action = action;
        this.sceneId = sceneId;
    }

    public long getCurrentLocaleTimeSecond() {
        return this.currentLocaleTimeSecond;
    }

    public long getCurrentServerTimeSecond() {
        return this.currentServerTimeSecond;
    }

    public String getFromPath() {
        return this.fromPath;
    }

    public int hashCode() {
        // Folds local time, server time, fromPath, action and sceneId, multiplying by 31 between
        // steps. A null fromPath contributes 0, matching the null-tolerant equals.
        return (((((((CompatHelper.longToHash(getCurrentLocaleTimeSecond()) * 31) + CompatHelper.longToHash(getCurrentServerTimeSecond())) * 31) + (getFromPath() == null ? 0 : getFromPath().hashCode())) * 31) + this.action.hashCode()) * 31) + this.sceneId.hashCode();
    }

    public String toString() {
        return "PreshownStickerActionMetaData(currentLocaleTimeSecond=" + getCurrentLocaleTimeSecond() + ", currentServerTimeSecond=" + getCurrentServerTimeSecond() + ", fromPath=" + getFromPath() + ", action=" + this.action + ", sceneId=" + this.sceneId + ')';
    }

    public /* synthetic */ PreshownStickerActionMetaData(long currentLocaleTimeSecond, long currentServerTimeSecond, String fromPath, String action, String sceneId, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2 and 4 default the local time, server time and fromPath; action and
        // sceneId are never defaulted. Local seconds come from integer division, so 12345678 ms
        // gives 12345 s.
        this((i & 1) != 0 ? System.currentTimeMillis() / 1000 : currentLocaleTimeSecond, (i & 2) != 0 ? TimeUtils.getServerTimeSecond() : currentServerTimeSecond, (i & 4) != 0 ? null : fromPath, action, sceneId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreshownStickerActionMetaData)) {
            return false;
        }
        PreshownStickerActionMetaData preshownStickerActionMetaData = (PreshownStickerActionMetaData) obj;
        // The cheap long comparisons run before any string comparison.
        if (getCurrentLocaleTimeSecond() != preshownStickerActionMetaData.getCurrentLocaleTimeSecond()) {
            return false;
        }
        if (getCurrentServerTimeSecond() != preshownStickerActionMetaData.getCurrentServerTimeSecond()) {
            return false;
        }
        if (!Intrinsics.areEqual(getFromPath(), preshownStickerActionMetaData.getFromPath())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, preshownStickerActionMetaData.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.sceneId, preshownStickerActionMetaData.sceneId);
    }
}
