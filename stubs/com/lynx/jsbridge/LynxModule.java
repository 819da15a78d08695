// Stand-in for the Lynx renderer's native module base (com.lynx.jsbridge): a module class that a
// Lynx page may call; no renderer is here, so nothing calls one.
package com.lynx.jsbridge;

import android.content.Context;

public abstract class LynxModule {
    protected final Context mContext;

    public LynxModule(Context context) {
        this.mContext = context;
    }
}
