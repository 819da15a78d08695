/*
 * Click listener that passes on only the first click of each window to onDebouncedClick. Further
 * clicks are ignored until delayMillis after that first click.
 */
package app.ui.effects;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Companion companion = new Companion(null);
    private boolean ready;
    private final long delayMillis;
    private final Runnable resetRunnable;

    public abstract void onDebouncedClick(View view);

    public DebouncedClickListener(long delayMillis) {
        this.ready = true;
        this.resetRunnable = () -> { reenable(this); };
        this.delayMillis = delayMillis;
    }

    @Override
    public void onClick(View v) {
        if (ready) {
            // The flag is cleared before the callback runs, so a click made during
            // onDebouncedClick is also dropped.
            ready = false;
            long delay = this.delayMillis;
            // The reset is queued on the clicked view and sets ready back to true after delay ms.
            // For example, with 500 ms, clicks at 0 and 300 ms give one callback, and a click at
            // 600 ms gives another.
            v.postDelayed(this.resetRunnable, delay);
            onDebouncedClick(v);
        }
    }

    private static final void reenable(DebouncedClickListener listener) {
        listener.ready = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
