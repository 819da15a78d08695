/*
 * Takes no argument. When run, it prepares the captured font style against the typefaces held by
 * FontStyleRegistry. FontPanelController hands it to runIfTextFontEnabled when a font is clicked,
 * so the preparation goes through that call rather than running directly.
 */
package app.sticker.textsticker;

import app.font.FontStyleData;
import app.font.FontStyleRegistry;
import app.font.TextFontStyleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApplyFontTypeAction extends Lambda<Unit> implements Function0<Unit> {
    final FontStyleData $fontStyle;

    @Override
    public Unit invoke() {
        apply();
        return Unit.INSTANCE;
    }

    public final void apply() {
        TextFontStyleExtensions.prepareFont$default(this.$fontStyle, FontStyleRegistry.getTypefaces(), null, 4, null);
    }

    ApplyFontTypeAction(FontStyleData fontStyleData) {
        super(0);
        this.$fontStyle = fontStyleData;
    }
}
