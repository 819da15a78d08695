/*
 * Android Handler bound to the given Looper; it adds no behavior of its own.
 */
package os.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(final Looper looper) {
        super(looper);
    }
}
