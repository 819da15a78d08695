/*
 * Holds a float from construction and writes it as the font size of the sticker data it is invoked
 * on. EditTextSizeBinder.setTextSize builds it from the size it receives, which is the default
 * size times the scale, not the bare scale.
 */
package app.sticker.textsticker;

import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplyFontScaleAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
    final float $scale;

    @Override
    public Unit invoke(TextQuadeMex textQuadeMex) {
        applyFontScale(textQuadeMex);
        return Unit.INSTANCE;
    }

    public final void applyFontScale(TextQuadeMex data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.setFontSize(this.$scale);
    }

    ApplyFontScaleAction(float f) {
        super(1);
        this.$scale = f;
    }
}
