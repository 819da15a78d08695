package trace;

import app.assem.perf.LifecycleStage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import tracing.ReportEventBase;

/** The end of a lifecycle trace: the traced component's name and the stage it reached, with extras. */
public final class TraceEvent extends ReportEventBase {
    public TraceEvent(String name, LifecycleStage stage, Map<String, ?> extras) {
        super(categoriesOf(name, stage), Collections.<String, Object>emptyMap(), extras == null ? Collections.<String, Object>emptyMap() : extras);
    }

    /** Bit 4 of mask: no extras. */
    public TraceEvent(String name, LifecycleStage stage, Map<String, ?> extras, int mask, DefaultConstructorMarker marker) {
        this(name, stage, (mask & 4) != 0 ? null : extras);
    }

    private static Map<String, Object> categoriesOf(String name, LifecycleStage stage) {
        Map<String, Object> categories = new HashMap<>();
        categories.put("name", name);
        categories.put("stage", stage.name());
        return categories;
    }
}
