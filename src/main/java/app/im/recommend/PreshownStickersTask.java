/*
 * Chat notice item of type PRESHOWN_STICKERS holding sticker data and a flag for showing it as a
 * message, with value equality over those two fields so equal tasks match in sets and maps.
 */
package app.im.recommend;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;
import businessconfig.PreshownStickerData;

import kotlin.jvm.internal.Intrinsics;

public final class PreshownStickersTask extends ChatNoticeItem {
    private final PreshownStickerData data;
    private final boolean showAsMessage;

    public PreshownStickersTask(PreshownStickerData data, boolean z) {
        super(ChatNoticeType.PRESHOWN_STICKERS);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.showAsMessage = z;
    }

    public final PreshownStickerData getData() {
        return this.data;
    }

    public final boolean isShowAsMessage() {
        return this.showAsMessage;
    }

    /**
     * Equality ignores anything held by ChatNoticeItem and compares only data, through areEqual,
     * and showAsMessage.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreshownStickersTask)) {
            return false;
        }
        PreshownStickersTask preshownStickersTask = (PreshownStickersTask) obj;
        if (!Intrinsics.areEqual(this.data, preshownStickersTask.data)) {
            return false;
        }
        return this.showAsMessage == preshownStickersTask.showAsMessage;
    }

    public int hashCode() {
        // The hash is data's hash times 31, plus 1 for true or 0 for false; for example a data
        // hash of 10 with showAsMessage true gives 311.
        int hashCode = this.data.hashCode() * 31;
        boolean z = this.showAsMessage;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    public String toString() {
        return "PreshownStickerTask(data=" + this.data + ", showAsMessage=" + this.showAsMessage + ')';
    }
}
