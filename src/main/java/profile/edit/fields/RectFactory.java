/*
 * Lazy initializer that returns a new empty Rect on each invoke. NameEditFragment's lazy calls it
 * once and reuses that Rect for measuring the focused field.
 */
package profile.edit.fields;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RectFactory extends Lambda<Rect> implements Function0<Rect> {

    public static final RectFactory instance = new RectFactory();

    @Override
    public final Rect invoke() {
        return new Rect();
    }

    RectFactory() {
        super(0);
    }
}
