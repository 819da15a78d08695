/*
 * No-argument function that builds a Handler on the main looper; PagePoller passes it to lazy so
 * posted detections run on the main thread.
 */
package app.btm;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HandlerSupplier extends Lambda<Handler> implements Function0<Handler> {
    HandlerSupplier() { super(0); }
    public static final HandlerSupplier INSTANCE = new HandlerSupplier();
    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
