// Stand-in for the device-register SDK's (bdinstall's) install configuration: the client device
// id (cdid) that it holds for the app, and the app's context (r()) with its telephony service (E()).
package com.bytedance.bdinstall;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.meta.AppContext;

public final class InstallConfig {
    volatile String cdid;

    public InstallConfig(String cdid) {
        this.cdid = cdid;
    }

    /** Whether this configuration is the SDK's default instance (the only one here). */
    public boolean S() {
        return true;
    }

    /** The id of the app that the configuration registers. */
    public int g() {
        return AppContext.getAppId();
    }

    public Context r() {
        return AppContext.INSTANCE.getContext();
    }

    public TelephonyManager E() {
        return (TelephonyManager) r().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
