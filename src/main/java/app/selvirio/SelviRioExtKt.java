package app.selvirio;

import sticker.StickerPanel;

import kotlin.jvm.internal.Intrinsics;

public final class SelviRioExtKt {
    /**
     * SelviRio counts as enabled only when the panel index is exactly 1.
     */
    public static final boolean isSelviRioEnabled(StickerPanel stickerPanel) {
        Intrinsics.checkNotNullParameter(stickerPanel, "<this>");
        return stickerPanel.getIndex() == 1;
    }
}
