// Stand-in for the verification SDK's entry point (com.bytedance.bdturing): where a twice-verify
// page reports how it ended. No verification service is here, so the result goes to the log.
package com.bytedance.bdturing;

import android.util.Log;

public final class BdTuring {
    private BdTuring() {
    }

    public static void notifyTwiceVerifyResult(int code, String message) {
        Log.i("BdTuring", "twice verify result " + code + ": " + message);
    }
}
