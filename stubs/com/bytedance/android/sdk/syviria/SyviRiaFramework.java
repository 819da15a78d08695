// Stand-in for the account risk-control SDK's (syviria) entry point. The SDK is not here, so it
// never starts: the init attempt is logged through the host's logger and answered false.
package com.bytedance.android.sdk.syviria;

import app.feed.callbacks.OneArgFunction;

import kotlin.Unit;

public final class SyviRiaFramework {
    private SyviRiaFramework() {
    }

    public static void tryInit(SyviRiaInitParam param, OneArgFunction<Boolean, Unit> callback) {
        ILogger logger = param.getLogger();
        if (logger != null) {
            logger.log("SyviRia", "risk-control framework not available; not started");
        }
        if (callback != null) {
            callback.invoke2(Boolean.FALSE);
        }
    }
}
