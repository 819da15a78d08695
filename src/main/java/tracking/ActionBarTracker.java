package tracking;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the chat action bar being shown or hidden, with the scene that caused it (app.actionbar.ActionBarAnimator). */
public final class ActionBarTracker {
    public static final ActionBarTracker INSTANCE = new ActionBarTracker();

    private ActionBarTracker() {
    }

    public final void logShow(String triggerScene, JSONObject extra) {
        log("im_action_bar_show", triggerScene, extra);
    }

    public final void logHide(String triggerScene, JSONObject extra) {
        log("im_action_bar_hide", triggerScene, extra);
    }

    /** logShow with its default: mask bit 2 gives no extra parameters. */
    public static void logShow(ActionBarTracker tracker, String triggerScene, JSONObject extra, int mask, Object marker) {
        tracker.logShow(triggerScene, (mask & 2) != 0 ? null : extra);
    }

    /** logHide with its default: mask bit 2 gives no extra parameters. */
    public static void logHide(ActionBarTracker tracker, String triggerScene, JSONObject extra, int mask, Object marker) {
        tracker.logHide(triggerScene, (mask & 2) != 0 ? null : extra);
    }

    private static void log(String event, String triggerScene, JSONObject extra) {
        JSONObject params = extra != null ? extra : new JSONObject();
        try {
            params.put("trigger_scene", triggerScene);
        } catch (JSONException ignored) {
            // put only throws for a null key.
        }
        AppLogNewUtils.onEventV3(event, params);
    }
}
