package profile.edit.fields;

import android.graphics.Rect;

import app.feed.callbacks.a_2;

import rf2.q_2;

/**
 * Creates a new empty Rect on each call to c().
 */
final class RectFactory extends q_2<Rect> implements a_2<Rect> {

    public static final RectFactory instance = new RectFactory();

    @Override
    public final Rect c() {
        return new Rect();
    }

    RectFactory() {
        super(0);
    }
}
