/*
 * Runnable that brings a newly added LifecycleCallback up to the state its fragment has reached.
 * It calls each callback step whose threshold the fragment's state meets.
 */
package gms.api.internal;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleDispatcher
implements Runnable {
    final LifecycleFragment fragment;
    final LifecycleCallback callback;
    final   String key;

    LifecycleDispatcher(LifecycleFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String key) {
        this.fragment = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = key;
    }

    // Replays the lifecycle steps the fragment has already reached.
    @Override
    public final void run() {
        if (LifecycleFragment.stateOf(this.fragment) > 0) {
            // onCreate receives the bundle saved under this callback's key, or null when the
            // fragment has no saved bundle.
            this.callback.onCreate(LifecycleFragment.savedBundleOf(this.fragment) != null ? LifecycleFragment.savedBundleOf(this.fragment).getBundle(this.key) : null);
        }
        if (LifecycleFragment.stateOf(this.fragment) >= 2) {
            this.callback.onStart();
        }
        if (LifecycleFragment.stateOf(this.fragment) >= 3) {
            this.callback.onResume();
        }
        // For example, state 3 yields onCreate, onStart and onResume, while state 5 also adds
        // onStop and onDestroy.
        if (LifecycleFragment.stateOf(this.fragment) >= 4) {
            this.callback.onStop();
        }
        if (LifecycleFragment.stateOf(this.fragment) >= 5) {
            this.callback.onDestroy();
        }
    }
}
