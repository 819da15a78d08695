package app.elvotra;

import android.util.Log;

import com.bytedance.android.monitorV2.HybridMultiMonitor;
import com.lynx.tasm.behavior.LynxContext;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import rf2.h_2;
import rf2.o_2;

public class LynxEventReporter2 {
    public static final Companion Companion = new Companion(null);
    private final String eventName;
    private String fetchLogger;
    private final int instanceId;
    /**
     * The context is held weakly, so the reporter does not keep it alive. Once it is collected,
     * sendErrorReport returns without doing anything.
     */
    private WeakReference<LynxContext> lynxContextRef;

    public LynxEventReporter2(String eventName, int instanceId, LynxContext lynxContext) {
        o_2.j(eventName, "eventName");
        o_2.j(lynxContext, "lynxContext");
        this.eventName = eventName;
        this.instanceId = instanceId;
        this.lynxContextRef = new WeakReference<>(lynxContext);
    }

    protected final void putField(JSONObject jsonObject, String key, String value) {
        o_2.j(jsonObject, "jsonOb");
        o_2.j(key, "key");
        util.FontItemView.put(jsonObject, key, value);
    }

    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public final void reportToMonitor(JSONObject category) {
        o_2.j(category, "category");
        try {
            JSONObject commonParams = null;
            // Common params carry "virtual_aid" only when fetchLogger is non-empty. Otherwise null
            // is passed as the common params.
            if (!(fetchLogger == null || fetchLogger.length() == 0)) {
                commonParams = new JSONObject();
                util.FontItemView.put(commonParams, "virtual_aid", fetchLogger);
            }
            // toString(4) indents by four spaces and only shapes this debug line.
            Log.d("AUDIO_MONITOR_TAG", "eventName: " + eventName + ", common: " + (commonParams == null ? null : commonParams.toString(4)) + ", category: " + category.toString(4));
            HybridMultiMonitor.getInstance().customReport("", "", eventName, category, null, null, commonParams, 2);
        } catch (Exception e) {
            AndroidElvoTraLogger.INSTANCE.error("AUDIO_MONITOR_TAG", e.getMessage());
        }
    }

    public final void sendErrorReport(JSONObject category) {
        o_2.j(category, "category");
        LynxContext lynxContext = this.lynxContextRef.get();
        if (lynxContext == null) {
            return;
        }
        com.lynx.tasm.c_2 emitter = lynxContext.w();
        if (!(emitter != null)) {
            return;
        }
        // The category travels as one JSON string under "category", tagged with this reporter's
        // instanceId.
        lynxevent.CustomDetailEvent event = new lynxevent.CustomDetailEvent(this.instanceId, "errorReport");
        event.putDetail("category", category.toString());
        emitter.g(event);
    }
}
