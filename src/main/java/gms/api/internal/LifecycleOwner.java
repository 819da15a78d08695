/*
 * Contract for a host that stores LifecycleCallbacks by string key, looks them up by key and type,
 * exposes its Activity and starts activities for results.
 */
package gms.api.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract interface LifecycleOwner {
    public void addCallback(String key, LifecycleCallback callback);

    public <T extends LifecycleCallback> T getCallback(String key, Class<T> type);

    public abstract Activity getActivity();

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
