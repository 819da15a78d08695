package app.events2;

import java.util.Map;

import org.json.JSONObject;

import rf2.o_2;

final class DefaultEventLogger implements EventLogger, JsonEventLogger {
    public static final DefaultEventLogger INSTANCE = new DefaultEventLogger();
    private DefaultEventLogger() {}
    @Override
    public void logMap(String str, Map<String, String> p2) {
        o_2.i(str, "p1");
        o_2.i(p2, "p2");
        EventDispatcher.INSTANCE.runSafely(ReportMapAction.INSTANCE);
    }
    @Override
    public void logJson(String str, JSONObject p2) {
        o_2.i(str, "p1");
        o_2.i(p2, "p2");
        EventDispatcher.INSTANCE.runSafely(ReportJsonAction.INSTANCE);
    }
}
