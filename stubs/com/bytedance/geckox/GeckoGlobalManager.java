// Stand-in for the Gecko SDK's global manager: inst() its instance, getGlobalConfig() its config
// (the SDK is not set up here: none).
package com.bytedance.geckox;

public final class GeckoGlobalManager {
    private static final GeckoGlobalManager INSTANCE = new GeckoGlobalManager();

    public static GeckoGlobalManager inst() {
        return INSTANCE;
    }

    public Object getGlobalConfig() {
        return null;
    }
}
