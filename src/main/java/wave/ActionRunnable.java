/*
 * Wraps an action that takes a HappenTime as a Runnable, so the time captured when the action was
 * submitted reaches it when an executor runs it.
 */
package wave;

import kotlin.jvm.functions.Function1;

final class ActionRunnable implements Runnable {
    final Function1 action;
    final HappenTime happenTime;

    @Override
    public final void run() {
        action.invoke(this.happenTime);
    }

    ActionRunnable(Function1 action, HappenTime happenTime) {
        this.action = action;
        this.happenTime = happenTime;
    }

}
