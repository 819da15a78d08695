package icebreaking;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports ice-breaking actions in a chat (for example a say-hi sent from an ice-breaking prompt). */
public final class IceBreakingReporter {
    private IceBreakingReporter() {
    }

    /** Logs event with the conversation (may be null) and the chat type it happened in (2 = single chat). */
    public static void report(String event, String conversationId, int chatType) {
        JSONObject params = new JSONObject();
        try {
            params.put("conversation_id", conversationId == null ? "" : conversationId);
            params.put("chat_type", chatType);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        AppLogNewUtils.onEventV3(event, params);
    }
}
