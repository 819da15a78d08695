package app.permission2;

import android.app.Activity;

import df2.a0_2;

import java.util.HashMap;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestStore {
    public static final RequestStore INSTANCE = new RequestStore();
    private static final HashMap<String, l_2<androidx.fragment.app.i_2, a0_2>> requests = new HashMap<>();

    private RequestStore() {
    }

    /**
     * The key comes from the activity's string form, so each activity instance gets at most one
     * pending request.
     */
    public final String getKey(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return "permission-request-key-" + activity;
    }

    public final String putRequest(Activity activity, l_2<? super androidx.fragment.app.i_2, a0_2> request) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(request, "request");
        // Storing again for the same activity replaces the earlier request.
        String key = getKey(activity);
        requests.put(key, (l_2<androidx.fragment.app.i_2, a0_2>) request);
        return key;
    }

    /**
     * One-shot: the entry is removed, so a second take with the same key returns null.
     */
    public final l_2<androidx.fragment.app.i_2, a0_2> takeRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return requests.remove(key);
    }
}
