/*
 * Sends one named event through two paths. reportToMonitor posts a JSON category to
 * HybridMultiMonitor, and sendErrorReport emits it as an "errorReport" custom event to the Lynx
 * instance identified by instanceId. Subclasses such as AudioErrorReporter build the category with
 * putField and then call both. The Lynx context is held through a WeakReference, so the reporter
 * does not keep it alive.
 */
package app.elvotra;

import android.util.Log;

import com.bytedance.android.monitorV2.HybridMultiMonitor;
import com.lynx.tasm.behavior.LynxContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LynxEventReporter2 {
    public static final Companion Companion = new Companion(null);
    private final String eventName;
    /**
     * When non-empty, sent to the monitor as "virtual_aid" in the common parameters.
     */
    private String fetchLogger;
    private final int instanceId;
    private WeakReference<LynxContext> lynxContextRef;

    public LynxEventReporter2(String eventName, int instanceId, LynxContext lynxContext) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(lynxContext, "lynxContext");
        this.eventName = eventName;
        this.instanceId = instanceId;
        this.lynxContextRef = new WeakReference<>(lynxContext);
    }

    /**
     * Only jsonObject and key are checked for null; value is passed to JsonHelper as is.
     */
    protected final void putField(JSONObject jsonObject, String key, String value) {
        Intrinsics.checkParameterIsNotNull(jsonObject, "jsonOb");
        Intrinsics.checkParameterIsNotNull(key, "key");
        util.JsonHelper.put(jsonObject, key, value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final void reportToMonitor(JSONObject category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        try {
            JSONObject commonParams = null;
            // A null or empty fetchLogger leaves commonParams null, so the monitor gets no common
            // parameters and the debug line prints "common: null".
            if (!(fetchLogger == null || fetchLogger.length() == 0)) {
                commonParams = new JSONObject();
                util.JsonHelper.put(commonParams, "virtual_aid", fetchLogger);
            }
            Log.d("AUDIO_MONITOR_TAG", "eventName: " + eventName + ", common: " + (commonParams == null ? null : commonParams.toString(4)) + ", category: " + category.toString(4));
            HybridMultiMonitor.getInstance().customReport("", "", eventName, category, null, null, commonParams, 2);
        } catch (Exception e) {
            // Any failure, including from the indented toString(4) calls, is logged through
            // AndroidElvoTraLogger instead of reaching the caller.
            AndroidElvoTraLogger.INSTANCE.error("AUDIO_MONITOR_TAG", e.getMessage());
        }
    }

    public final void sendErrorReport(JSONObject category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        LynxContext lynxContext = this.lynxContextRef.get();
        // Once the context has been collected, or when it has no event emitter, the report is
        // dropped without notice.
        if (lynxContext == null) {
            return;
        }
        com.lynx.tasm.EventEmitter emitter = lynxContext.getEventEmitter();
        if (!(emitter != null)) {
            return;
        }
        lynxevent.CustomDetailEvent event = new lynxevent.CustomDetailEvent(this.instanceId, "errorReport");
        // The category travels as its JSON string under the detail key "category".
        event.putDetail("category", category.toString());
        emitter.sendCustomEvent(event);
    }
}
