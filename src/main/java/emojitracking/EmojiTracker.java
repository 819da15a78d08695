package emojitracking;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the emoji panel's use: a system emoji tapped ("emoji_click", with the emoji). */
public final class EmojiTracker {
    private static final EmojiTracker INSTANCE = new EmojiTracker();

    public static EmojiTracker getInstance() {
        return INSTANCE;
    }

    public void trackEmojiClick(String emoji) {
        JSONObject params = new JSONObject();
        try {
            params.put("emoji", emoji);
        } catch (JSONException ignored) {
        }
        AppLogNewUtils.onEventV3("emoji_click", params);
    }
}
