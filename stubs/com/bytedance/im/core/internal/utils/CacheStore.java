// Stand-in for the IM SDK's named key-value cache store (an outside SDK): one name's values, kept in
// the app's SharedPreferences under that name.
package com.bytedance.im.core.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheStore {
    private final SharedPreferences prefs;

    public CacheStore(Context context, String name) {
        this.prefs = context.getSharedPreferences("imsdk_store_" + name, Context.MODE_PRIVATE);
    }
}
