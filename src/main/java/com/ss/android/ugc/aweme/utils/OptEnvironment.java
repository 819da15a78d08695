package com.ss.android.ugc.aweme.utils;

import android.app.ActivityManager;
import android.content.Context;

import im.util.AppContextHolder;

/** Where the low-end optimisations may run: on a device the system reports as low on memory. */
public final class OptEnvironment {
    public static final OptEnvironment INSTANCE = new OptEnvironment();

    private OptEnvironment() {
    }

    public boolean isSupported() {
        ActivityManager am = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }
}
