/*
 * Provides one shared Disposable whose dispose does nothing and which always reports itself
 * disposed.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public final class NoopCallback {

    private static final Disposable noop = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            // Reporting true lets callers treat it as already finished.
            return true;
        }
    };

    public static final Disposable getNoop() {
        return noop;
    }
}
