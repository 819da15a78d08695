/*
 * Supplies the platform's short animation time, read through StringFormatter.resolveInt from the
 * captured Context; the controller wraps it in a lazy value and scales its dismiss and revert
 * animations by it.
 */
package app.swipe;

import android.content.Context;

import app.ext.StringFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ContextThresholdProvider extends Lambda<Integer> implements Function0<Integer> {
    final Context $context;

    ContextThresholdProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(StringFormatter.resolveInt(this.$context, android.R.integer.config_shortAnimTime));
    }
}
