package font.cache;

import android.graphics.fonts.FontVariationAxis;

import app.feed.callbacks.l_2;

import rf2.o_2;
import rf2.q_2;

/**
 * Turns each axis into its toString text for the variable typeface cache key in FontCache.
 */
final class FontVariationAxisStringifier
extends q_2<CharSequence>
implements l_2<FontVariationAxis, CharSequence> {
    public static final FontVariationAxisStringifier INSTANCE = new FontVariationAxisStringifier();

    FontVariationAxisStringifier() {
        super(1);
    }

    @Override
    public final CharSequence f(FontVariationAxis fontVariationAxis) {
        o_2.i(fontVariationAxis, "it");
        String string = fontVariationAxis.toString();
        o_2.h(string, "it.toString()");
        return string;
    }
}
