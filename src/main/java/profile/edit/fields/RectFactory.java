package profile.edit.fields;

import android.graphics.Rect;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Creates a new empty Rect on each call to c().
 */
final class RectFactory extends Lambda<Rect> implements a_2<Rect> {

    public static final RectFactory instance = new RectFactory();

    @Override
    public final Rect c() {
        return new Rect();
    }

    RectFactory() {
        super(0);
    }
}
