// Stand-in for the push SDK's settings storage registry (an outside push SDK): the preferences
// kept under a storage key (one process here, so every key is this process's own preferences).
package n50;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageRegistry {
    private static final StorageRegistry INSTANCE = new StorageRegistry();

    private StorageRegistry() {
    }

    public static StorageRegistry getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getStorage(Context context, boolean create, String storageKey) {
        return context.getSharedPreferences(storageKey, Context.MODE_PRIVATE);
    }
}
