/*
 * Holds a font name from construction. When run against sticker data, it replaces the data's font
 * with a new FontData built from that name. FontPanelController sends it through the view model
 * each time a font name is applied.
 */
package app.sticker.textsticker;

import editor.sticker.FontData;
import editor.sticker.TextQuadeMex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplyFontAction extends Lambda<Unit> implements Function1<TextQuadeMex, Unit> {
    final String $fontName;

    @Override
    public Unit invoke(TextQuadeMex textQuadeMex) {
        apply(textQuadeMex);
        return Unit.INSTANCE;
    }

    public final void apply(TextQuadeMex data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.setFont(new FontData(this.$fontName));
    }

    ApplyFontAction(String str) {
        super(1);
        this.$fontName = str;
    }
}
