package app.ext;

import df2.a0_2;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance. f ignores its argument and always returns a0_2.a.
 */
final class ObserveAction extends Lambda implements l_2 {
    public static final ObserveAction INSTANCE = new ObserveAction();

    ObserveAction() {
        super(1);
    }

    @Override
    public Object f(Object value) {
        consume(value);
        return a0_2.a;
    }

    // Deliberately ignores the observed value.
    public final void consume(Object value) {
    }
}
