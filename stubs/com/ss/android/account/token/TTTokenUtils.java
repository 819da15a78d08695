// Stand-in for the account SDK's token utilities: the passport csrf token is the "csrf_token"
// cookie that the server set for the URL ("" when there is none).
package com.ss.android.account.token;

import android.webkit.CookieManager;

public final class TTTokenUtils {
    private TTTokenUtils() {
    }

    public static String getCsrfToken(String url) {
        String cookies;
        try {
            cookies = CookieManager.getInstance().getCookie(url);
        } catch (RuntimeException e) {
            return "";
        }
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("csrf_token")) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
