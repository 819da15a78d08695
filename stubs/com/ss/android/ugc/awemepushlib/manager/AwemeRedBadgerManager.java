// Stand-in for the push lib's launcher badge manager: keeps the badge settings it is handed; no
// launcher badge is drawn.
package com.ss.android.ugc.awemepushlib.manager;

import android.content.Context;

import org.json.JSONObject;

public final class AwemeRedBadgerManager {
    private static final AwemeRedBadgerManager INSTANCE = new AwemeRedBadgerManager();
    private JSONObject config;

    public static AwemeRedBadgerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void applyBadgeConfig(JSONObject config, Context context) {
        this.config = config;
    }
}
