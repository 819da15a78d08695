// Stand-in for the token SDK's host helpers: its log (to android.util.Log) and the network it
// lends other SDKs (none here).
package com.ss.android.token;

import android.util.Log;

import com.bytedance.android.sdk.syviria.INetwork;

public final class TokenHostHelpers {
    private TokenHostHelpers() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static INetwork getNetwork() {
        return null;
    }
}
