package app.storage4;

import android.content.Context;

import app.json.store.JsonStore;

/** Holds the app's JSON key-value store (StorageProvider.getStorage), made once from the first caller's context. */
final class JsonStoreHolder {
    static final SafeLazy<JsonStore, Context> storage = new SafeLazy<>(PreferenceJsonStore::new);

    private JsonStoreHolder() {
    }
}
