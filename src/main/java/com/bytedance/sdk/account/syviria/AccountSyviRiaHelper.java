/*
 * Sets up the SyviRia framework by wrapping host services into a SyviRiaInitParam and passing it,
 * with the caller's callback, to SyviRiaFramework.tryInit. Logging goes to the token host helper
 * and monitoring events go to LaunchConfig. The logger and monitor are built once per call, and
 * their getters hand back those same instances.
 */
package com.bytedance.sdk.account.syviria;

import android.content.Context;

import com.bytedance.android.sdk.syviria.ILogger;
import com.bytedance.android.sdk.syviria.IMonitor;
import com.bytedance.android.sdk.syviria.INetwork;
import com.bytedance.android.sdk.syviria.SyviRiaFramework;
import com.bytedance.android.sdk.syviria.SyviRiaInitParam;
import com.ss.android.token.TokenHostHelpers;

import kotlin.Unit;

import org.json.JSONObject;

import app.feed.callbacks.OneArgFunction;

import y71.LaunchConfig;

public class AccountSyviRiaHelper {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes the callback straight to SyviRiaFramework.tryInit; this method adds no handling
     * of its own.
     */
    public static void initSyviRia(final Context context, final long appStartTimeMs, OneArgFunction<Boolean, Unit> oneArgFunction) {
        // Passes each framework log line, with its tag, to the token host's logger unchanged.
        final ILogger logger = new ILogger() { // from class: com.bytedance.sdk.account.syviria.AccountSyviRiaHelper.1
            @Override // com.bytedance.android.sdk.syviria.ILogger
            public void log(String tag, String message) {
                TokenHostHelpers.log(tag, message);
            }
        };
        // Routes each framework monitoring event and its JSON params to LaunchConfig.onEvent.
        final IMonitor monitor = new IMonitor() { // from class: com.bytedance.sdk.account.syviria.AccountSyviRiaHelper.2
            @Override // com.bytedance.android.sdk.syviria.IMonitor
            public void onEvent(String event, JSONObject params) {
                LaunchConfig.onEvent(event, params);
            }
        };
        SyviRiaFramework.tryInit(new SyviRiaInitParam() { // from class: com.bytedance.sdk.account.syviria.AccountSyviRiaHelper.3
            @Override // com.bytedance.android.sdk.syviria.SyviRiaInitParam
            public INetwork getNetwork() {
                // Asks the token host helper for the network on every call instead of keeping one
                // fetched earlier.
                return TokenHostHelpers.getNetwork();
            }

            @Override // com.bytedance.android.sdk.syviria.SyviRiaInitParam
            public Context getApplicationContext() {
                // Gives the framework the application-level context obtained from the given one,
                // not the given context itself.
                return context.getApplicationContext();
            }

            @Override // com.bytedance.android.sdk.syviria.SyviRiaInitParam
            public ILogger getLogger() {
                return logger;
            }

            @Override // com.bytedance.android.sdk.syviria.SyviRiaInitParam
            public IMonitor getMonitor() {
                return monitor;
            }

            @Override // com.bytedance.android.sdk.syviria.SyviRiaInitParam
            public long getAppStartTimeMs() {
                // Hands over the caller's start time in milliseconds as passed, without any check.
                return appStartTimeMs;
            }
        }, oneArgFunction);
    }
}
