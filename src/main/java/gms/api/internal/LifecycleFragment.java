/*
 * Fans a host fragment's lifecycle out to keyed Play services callbacks, in the order of the
 * callbacks map. The state field records how far the fragment has come, so addCallback can tell
 * whether a newcomer missed onCreate and later steps and must be caught up. stateOf and
 * savedBundleOf give that state and the creation bundle to the same package. Each callback's saved
 * state lives under its own key in the fragment's bundle: onSaveInstanceState writes it and
 * onCreate reads it back.
 */
package gms.api.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collections;
import java.util.Map;

/**
 * A headless fragment that holds Play services lifecycle callbacks for its activity, by key, and
 * passes its own lifecycle on to them. Its state runs 0 (not created), 1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed; a callback added late is brought up to that state by a
 * LifecycleDispatcher posted to the main thread. The saved state keeps one bundle per callback key.
 */
public final class LifecycleFragment extends Fragment implements LifecycleOwner {
    /**
     * Keys are unique, as addCallback enforces, and each key owns both a callback and its
     * sub-bundle in the saved state.
     */
    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    private int state;
    private Bundle savedState;

    static int stateOf(LifecycleFragment fragment) {
        return fragment.state;
    }

    static Bundle savedBundleOf(LifecycleFragment fragment) {
        return fragment.savedState;
    }

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        // A second callback under the same key is rejected rather than replacing the first, which
        // would drop the first one's lifecycle and saved state.
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        callbacks.put(key, callback);
        // At state 0 nothing is posted, because onCreate will reach the new callback in its own
        // loop. From state 1 on, the catch-up runs later on the main looper, not inline.
        if (state > 0) {
            new Handler(Looper.getMainLooper()).post(new LifecycleDispatcher(this, callback, key));
        }
    }

    @Override
    public <T extends LifecycleCallback> T getCallback(String key, Class<T> type) {
        // An unknown key gives null, since the cast passes null through. A callback of another
        // type makes the cast throw ClassCastException.
        return type.cast(callbacks.get(key));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback gets only its own sub-bundle, or null on a first creation with no
            // saved state.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The state is left as it was, and every callback gets the result whatever the state is.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Every key gets a bundle, even an empty one, so the next onCreate finds an entry for
            // each callback that was saved.
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onDestroy();
        }
    }
}
