// Stand-in for the device-register SDK's (bdinstall's) entry point: it holds the install
// configuration once the SDK is set up; nothing in this app sets it up, so j() gives null.
package com.bytedance.bdinstall;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private volatile r_2 config;

    private g_2() {
    }

    public static g_2 d() {
        return INSTANCE;
    }

    /** The install configuration, or null before the SDK is set up. */
    public r_2 j() {
        return config;
    }
}
