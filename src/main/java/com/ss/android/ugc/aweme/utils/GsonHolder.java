package com.ss.android.ugc.aweme.utils;

import com.google.gson.Gson;

import service.locator.ServiceLocator;

/** Static access to the app's configured Gson (the registered GsonProvider's). */
public final class GsonHolder {

    private GsonHolder() {
    }

    public static Gson getGson() {
        return ServiceLocator.instance().get(GsonProvider.class).getGson();
    }
}
