// Stand-in for the token SDK's entry point: the app initialises it once with its application
// context and configuration; the SDK keeps both for the session-token calls.
package com.ss.android.token;

import android.content.Context;

public final class TokenSdk {
    private static volatile Context context;
    private static volatile TokenConfig config;

    private TokenSdk() {
    }

    public static void l(Context appContext, TokenConfig tokenConfig) {
        context = appContext;
        config = tokenConfig;
    }
}
