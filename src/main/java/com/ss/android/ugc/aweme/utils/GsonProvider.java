package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;

/**
 * The app's configured Gson (the service locator hands out its implementation, GsonHolder).
 */
public interface GsonProvider {
    Gson getGson();
}
