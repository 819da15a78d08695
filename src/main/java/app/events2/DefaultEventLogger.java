package app.events2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

final class DefaultEventLogger implements EventLogger, JsonEventLogger {
    public static final DefaultEventLogger INSTANCE = new DefaultEventLogger();
    private DefaultEventLogger() {}
    @Override
    public void logMap(String str, Map<String, String> p2) {
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        EventDispatcher.INSTANCE.runSafely(ReportMapAction.INSTANCE);
    }
    @Override
    public void logJson(String str, JSONObject p2) {
        Intrinsics.checkNotNullParameter(str, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        EventDispatcher.INSTANCE.runSafely(ReportJsonAction.INSTANCE);
    }
}
