/*
 * Supplies a new TextStickerFontStore on each call. FontPanelController uses the shared INSTANCE
 * as its lazy initializer, so each controller builds its store only on first access.
 */
package app.sticker.textsticker;

import sticker.font.TextStickerFontStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FontStateFactory extends Lambda<TextStickerFontStore> implements Function0<TextStickerFontStore> {
    public static final FontStateFactory INSTANCE = new FontStateFactory();

    @Override
    public final TextStickerFontStore invoke() {
        return new TextStickerFontStore();
    }

    FontStateFactory() {
        super(0);
    }
}
