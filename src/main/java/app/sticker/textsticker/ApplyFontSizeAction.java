/*
 * Holds an integer font size and sets it on the sticker data it is invoked with.
 * FontPanelController uses it to push the scene's size, or 32 when that size is not positive.
 */
package app.sticker.textsticker;

import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplyFontSizeAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
    final int $fontSize;

    @Override
    public Unit invoke(TextQuadeMex textQuadeMex) {
        apply(textQuadeMex);
        return Unit.INSTANCE;
    }

    public final void apply(TextQuadeMex it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setFontSize(this.$fontSize);
    }

    ApplyFontSizeAction(int i) {
        super(1);
        this.$fontSize = i;
    }
}
