/*
 * Answers a "does this storage hold this key" query carried in Bundles: createArgs builds the
 * arguments, handle looks the named storage up through StorageRegistry and reports contains(), and
 * getResult reads the boolean back.
 */
package com.bytedance.push.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import n50.StorageRegistry;

import q50.QueryHandler;

/**
 * Boolean 查询通用 Contracts
 */
final class ContainsQueryHandler implements QueryHandler {
    private static final String QUERY_ARGS_RESULT_KEY = "_result";

    /**
     * The two keys written here must match the ones handle reads.
     */
    static Bundle createArgs(String key, String itemKey) {
        Bundle bundle = new Bundle();
        bundle.putString("_storage_key", key);
        bundle.putString("_key", itemKey);
        return bundle;
    }

    /**
     * A null reply, such as handle returns for rejected input, reads as false, and
     * Bundle.getBoolean also yields false when the result key is absent.
     */
    static boolean getResult(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean(QUERY_ARGS_RESULT_KEY);
    }

    @Override
    public String name() {
        return "_contains";
    }

    @Override
    public Bundle handle(Context context, String action, Bundle args) {
        if (args == null) {
            return null;
        }
        String storageKey = args.getString("_storage_key");
        String key = args.getString("_key");
        // Both keys must be non-empty; otherwise null is returned instead of a false result.
        if (!TextUtils.isEmpty(storageKey) && !TextUtils.isEmpty(key)) {
            Bundle result = new Bundle();
            SharedPreferences storage = StorageRegistry.getInstance().getStorage(context, true, storageKey);
            result.putBoolean(QUERY_ARGS_RESULT_KEY, storage.contains(key));
            return result;
        } else {
            return null;
        }
    }
}
