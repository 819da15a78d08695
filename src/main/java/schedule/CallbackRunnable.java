/*
 * Wraps a Kotlin Function0 callback so it can go wherever a Runnable is expected; each run invokes
 * it once.
 */
package schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class CallbackRunnable implements Runnable {

    final Function0<Unit> callback;

    @Override
    public final void run() {
        this.callback.invoke();
    }

    public CallbackRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }
}
