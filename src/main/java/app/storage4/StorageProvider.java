/*
 * Hands out the shared JsonStore, created lazily through the SafeLazy held by JsonStoreHolder.
 */
package app.storage4;

import android.content.Context;

import app.json.store.JsonStore;

import kotlin.jvm.internal.Intrinsics;

public final class StorageProvider {
    public static final StorageProvider instance = new StorageProvider();

    private StorageProvider() {
    }

    public static final JsonStore getStorage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SafeLazy safeLazy = JsonStoreHolder.storage;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        // The application context is passed instead of the given one, so an Activity passed in
        // never builds the store; the first call's context creates it and later contexts are
        // ignored.
        return (JsonStore) safeLazy.get(applicationContext);
    }
}
