package com.ss.android.ugc.aweme.utils;

import android.app.Application;

import com.bytedance.snail.account.api.AccountApi;

/** App-wide checks. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app acts for a signed-in account (the account service's login state). */
    public static boolean isAuthEnabled(Application application) {
        return AccountApi.ACCOUNT_API.getApi().isLogin();
    }
}
