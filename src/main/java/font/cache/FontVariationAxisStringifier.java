/*
 * Converts each variation axis to its toString text for the joinToString call that builds
 * FontCache's variable-font key, so two axis arrays share a cache entry only when their texts
 * match in order. One shared instance is used, and it throws on a null axis.
 */
package font.cache;

import android.graphics.fonts.FontVariationAxis;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FontVariationAxisStringifier
extends Lambda<CharSequence>
implements Function1<FontVariationAxis, CharSequence> {
    public static final FontVariationAxisStringifier INSTANCE = new FontVariationAxisStringifier();

    FontVariationAxisStringifier() {
        super(1);
    }

    @Override
    public final CharSequence invoke(FontVariationAxis fontVariationAxis) {
        Intrinsics.checkNotNullParameter(fontVariationAxis, "it");
        String string = fontVariationAxis.toString();
        Intrinsics.checkNotNullExpressionValue(string, "it.toString()");
        return string;
    }
}
