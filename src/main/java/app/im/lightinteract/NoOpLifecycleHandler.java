/*
 * Dismissible singleton whose dismiss returns immediately; QuavoRiaManager.dismiss and both
 * facades end up here.
 */
package app.im.lightinteract;

import actionbar.config.Dismissible;

public final class NoOpLifecycleHandler implements Dismissible {
    public static final NoOpLifecycleHandler INSTANCE = new NoOpLifecycleHandler();

    private NoOpLifecycleHandler() {
    }

    @Override
    public void dismiss() {
    }
}
