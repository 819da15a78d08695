/*
 * Forwards event, status and float-value logging calls directly to TaskReporter, and answers
 * service-enabled queries from the shared ApmDelegate. No state is kept here, so each call is
 * passed on at once.
 */
package apm.facade;

import android.util.Log;

import com.bytedance.apm.internal.ApmDelegate;

import org.json.JSONObject;

import task.TaskReporter;

@Deprecated
public class ApmReporter {

    public static void reportEvent(String category, JSONObject params) {
        TaskReporter.logEvent(category, params);
    }

    @Deprecated
    public static void reportEventWithExtra(String category, JSONObject params, JSONObject metric) {
        TaskReporter.logEventWithExtra(category, params, metric);
    }

    public static boolean isEnabled(String category) {
        // The answer comes from ApmDelegate, not from TaskReporter.
        return ApmDelegate.getInstance().isServiceEnabled(category);
    }

    public static void reportEventWithExtras(String category, JSONObject params, JSONObject metric, JSONObject category2) {
        // The four JSON objects are passed on in the same order; nothing is merged or checked
        // here.
        TaskReporter.logEventWithExtras(category, params, metric, category2);
    }

    @Deprecated
    public static void reportIntEvent(String type, int category, JSONObject value) {
        // The int argument is passed to logStatusEvent as its second parameter.
        TaskReporter.logStatusEvent(type, category, value);
    }

    @Deprecated
    public static void recordFloatValue(String category, String type, float value) {
        TaskReporter.logFloatValue(category, type, value);
    }

    @Deprecated
    public static void logDeprecatedFloatValue(String category, String type, float value) {
        Log.e("Deprecated","nothing to do, implementation code has been removed in version 5+");
    }
}
