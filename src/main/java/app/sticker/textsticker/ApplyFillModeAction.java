/*
 * Holds one fill mode and writes it into the sticker data it is invoked with. ShadeStyleController
 * passes it to the view model's updateData.
 */
package app.sticker.textsticker;

import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplyFillModeAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
    final TextStickerEditText.FillMode $mode;

    @Override
    public Unit invoke(TextQuadeMex textQuadeMex) {
        apply(textQuadeMex);
        return Unit.INSTANCE;
    }

    public final void apply(TextQuadeMex it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // setFillMode has already replaced MODE_TEXT_NONE by this point, so that caller never
        // delivers it here.
        it.setFillMode(this.$mode);
    }

    ApplyFillModeAction(TextStickerEditText.FillMode fillMode) {
        super(1);
        this.$mode = fillMode;
    }
}
