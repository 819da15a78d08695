// Stand-in for the account risk-control SDK's (syviria) init parameters: what the host hands the
// SDK when it starts it.
package com.bytedance.android.sdk.syviria;

import android.content.Context;

public interface SyviRiaInitParam {
    INetwork getNetwork();

    Context getApplicationContext();

    ILogger getLogger();

    IMonitor getMonitor();

    long getAppStartTimeMs();
}
