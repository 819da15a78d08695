package app.report;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import app.events2.EventDispatcher;
import app.report.event.EventReportScene;

/** Activity status click events. */
public final class ReportHelper {
    private ReportHelper() {
    }

    /** A tap on a chat title that shows (or could show) an activity status, opening enterMethod's page. */
    public static void reportStatusClick(LifecycleOwner owner, String conversationId, EventReportScene.SceneType scene,
                                         String sceneName, boolean statusVisible, String enterMethod) {
        Map<String, String> params = new HashMap<>();
        params.put("conversation_id", conversationId);
        params.put("scene", scene.name().toLowerCase());
        params.put("enter_from", sceneName);
        params.put("is_status_visible", statusVisible ? "1" : "0");
        params.put("enter_method", enterMethod);
        EventDispatcher.INSTANCE.getEventLogger().logMap("activity_status_click", params);
    }
}
