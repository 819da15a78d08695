package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import app.events2.EventDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports whether a sticker the chat asked for (an action bar sticker button's sticker_id) could be
 * loaded: status success or fail, with the reason when one is given.
 */
public final class StickerLoadAnalytics {
    public static final StickerLoadAnalytics INSTANCE = new StickerLoadAnalytics();

    private StickerLoadAnalytics() {
    }

    public void reportResult(boolean success, String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("status", success ? "success" : "fail");
        if (reason != null) {
            params.put("reason", reason);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap("im_sticker_load_result", params);
    }

    /** Default-argument form: bit 2 of mask means reason was omitted (null). */
    public static void reportResult(StickerLoadAnalytics param, boolean success, String reason, int mask, Object marker) {
        param.reportResult(success, (mask & 2) != 0 ? null : reason);
    }
}
