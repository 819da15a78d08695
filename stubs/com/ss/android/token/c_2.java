// Stand-in for the token SDK's entry point: the app initialises it once with its application
// context and configuration; the SDK keeps both for the session-token calls.
package com.ss.android.token;

import android.content.Context;

public final class c_2 {
    private static volatile Context context;
    private static volatile b_2 config;

    private c_2() {
    }

    public static void l(Context appContext, b_2 tokenConfig) {
        context = appContext;
        config = tokenConfig;
    }
}
