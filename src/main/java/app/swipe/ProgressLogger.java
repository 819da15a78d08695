/*
 * Produces the debug line for each finger-driven progress update; the value is the clamped swipe
 * fraction and is logged even when zero.
 */
package app.swipe;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProgressLogger extends Lambda<String> implements Function0<String> {
    final float $progress;

    ProgressLogger(float f) {
        super(0);
        this.$progress = f;
    }

    @Override
    public final String invoke() {
        return "setProgress(): swipeProgress=" + this.$progress;
    }
}
