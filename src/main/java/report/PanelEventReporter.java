package report;

import java.util.LinkedHashMap;
import java.util.Map;

import app.events2.EventDispatcher;

/** Reports that a bottom panel of an input (the chat room's keyboard/emoji panel) was shown. */
public final class PanelEventReporter {
    public static final PanelEventReporter INSTANCE = new PanelEventReporter();

    private PanelEventReporter() {
    }

    /**
     * One "show_panel" event: where the panel is (enterFrom), which panel (panelName), whether the
     * input was empty or replying, and any extra params.
     */
    public final void reportPanelEvent(String enterFrom, String panelName, boolean isEmptyOrReplying, Map<String, String> extra) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("enter_from", enterFrom);
        params.put("panel_name", panelName);
        params.put("is_empty_input", isEmptyOrReplying ? "1" : "0");
        if (extra != null) {
            params.putAll(extra);
        }
        EventDispatcher.INSTANCE.getEventLogger().logMap("show_panel", params);
    }

    /** reportPanelEvent with defaults: mask bit 2 leaves the panel name empty, bit 8 the extras null. */
    public static void reportPanelEvent$default(PanelEventReporter reporter, String enterFrom, String panelName, boolean isEmptyOrReplying, Map<String, String> extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            panelName = "";
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        reporter.reportPanelEvent(enterFrom, panelName, isEmptyOrReplying, extra);
    }
}
