/*
 * Wraps a PageStateStrategy as a no-argument Kotlin function whose result is the debug text
 * "allowExposingMobEvent: " followed by that value's string form.
 */
package app.feed.comment;

import app.albedor.PageStateStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExposingPermissionLogger extends Lambda<String> implements Function0<String> {
    final PageStateStrategy value;

    @Override
    public final String invoke() {
        return "allowExposingMobEvent: " + String.valueOf(value);
    }

    ExposingPermissionLogger(PageStateStrategy value) {
        super(0);
        this.value = value;
    }
}
