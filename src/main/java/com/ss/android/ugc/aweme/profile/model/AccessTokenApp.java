package com.ss.android.ugc.aweme.profile.model;

/**
 * The app an access token was issued to (AccessTokenInfo's access_token_app): TikTok T (app id 1180)
 * or TikTok M (app id 1233). The codes are the project's own; no file gives the server's.
 */
public enum AccessTokenApp {
    ACCESS_TOKEN_APP_TIKTOK_T(1),
    ACCESS_TOKEN_APP_TIKTOK_M(2);

    private final int value;

    AccessTokenApp(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
