package com.ss.android.ugc.aweme.im.sticker.api;

import app.events2.EventDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Logs the emoji panel's tab shows (event "show_emoji_tab"). */
public class StickerTabTracker {
    /** A tab shown in the panel of enterFrom, by the method (click / slide), with its tab name and sticker set id. */
    public void logTabShow(String enterFrom, String method, String tabName, String setId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("enter_from", enterFrom);
        params.put("show_method", method);
        params.put("tab_name", tabName);
        params.put("sticker_set_id", setId);
        EventDispatcher.INSTANCE.getEventLogger().logMap("show_emoji_tab", params);
    }
}
