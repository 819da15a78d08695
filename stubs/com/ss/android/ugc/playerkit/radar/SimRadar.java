// Stand-in for the video player kit's radar (its trace of key player events): no radar collects
// here, so each event goes to the Android log under its key.
package com.ss.android.ugc.playerkit.radar;

import android.util.Log;

public final class SimRadar {
    private SimRadar() {
    }

    public static void keyScan(String key, String message) {
        Log.i("SimRadar", key + ": " + message);
    }
}
