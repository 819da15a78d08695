/*
 * Supplies the anti-aliased text paint (flag 1) that the drawer creates lazily and restyles on
 * every layout.
 */
package sticker.text2;

import android.text.TextPaint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The one instance is passed to the drawer's lazy initializer, which creates a paint per drawer.
 */
final class TextPaintProvider extends Lambda<TextPaint> implements Function0<TextPaint> {
    public static final TextPaintProvider INSTANCE = new TextPaintProvider();

    @Override
    public final TextPaint invoke() {
        return new TextPaint(1);
    }

    TextPaintProvider() {
        super(0);
    }
}
