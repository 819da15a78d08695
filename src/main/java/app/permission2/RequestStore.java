/*
 * Holds one pending request callback per activity, keyed by a string built from the activity,
 * until it is taken once.
 */
package app.permission2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

public final class RequestStore {
    public static final RequestStore INSTANCE = new RequestStore();
    /**
     * Process-wide; entries stay until takeRequest removes them.
     */
    private static final HashMap<String, Function1<androidx.fragment.app.FragmentActivity, Unit>> requests = new HashMap<>();

    private RequestStore() {
    }

    public final String getKey(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The key is the fixed prefix plus the activity's toString, so the same activity instance
        // always yields the same key.
        return "permission-request-key-" + activity;
    }

    public final String putRequest(Activity activity, Function1<? super androidx.fragment.app.FragmentActivity, Unit> request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        String key = getKey(activity);
        // A second request for the same activity replaces the first under that key.
        requests.put(key, (Function1<androidx.fragment.app.FragmentActivity, Unit>) request);
        return key;
    }

    public final Function1<androidx.fragment.app.FragmentActivity, Unit> takeRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removes as it returns, so a second take with the same key gives null.
        return requests.remove(key);
    }
}
