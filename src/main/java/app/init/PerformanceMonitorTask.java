/*
 * Main, blocking task that waits for a device id, then starts m7.Apm with a start config, a JSON
 * header of app and device fields, this task as the f8.ApmDeviceInfo provider, and an event
 * listener. The listener reacts only to performance_monitor events, and for a handful of event
 * names it copies APM data into AppLog events, some of them gated by e9.ApmSampling. Setup and
 * listener each wrap checked JSON exceptions with sneakyThrow. The three ApmDeviceInfo getters
 * read live state on every call.
 */
package app.init;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.storage3.DeviceParams;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.common.applog.AppLog;

import deviceid.DeviceIdNotifier;

import executor.ExecutorHolder;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ext.DeviceInfo;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

import tracking2.AppLogEvent;

/**
 * Initializes performance monitoring.
 */
public final class PerformanceMonitorTask implements Task, f8.ApmDeviceInfo {

    public static final Companion Companion = new Companion();

    /**
     * Category and event names compared against the listener's arguments; the fps_drop name is
     * also a switch case label, so it must stay a compile-time constant.
     */
    private static final String EVENT_PERFORMANCE_MONITOR = "performance_monitor";
    private static final String EVENT_START_TRACE = "start_trace";
    private static final String MONITOR_TYPE_FPS_DROP = "fps_drop";

    @Override
    public TaskType type() {
        return TaskType.MAIN;
    }

    @Override
    public void run(Context context) {
        // Alias of this for the lambda; the task itself is passed to i() as its f8.ApmDeviceInfo
        // implementation.
        PerformanceMonitorTask iDeviceInfo = this;
        // Nothing starts until DeviceIdNotifier delivers an id; that did becomes the header's
        // device_id.
        DeviceIdNotifier.Companion.observe((did, s) -> {
            try {
                m7.Apm monitor = m7.Apm.getInstance();
                // The collect, settings and exception URLs and the worker executor are set before
                // the header, and more settings are chained at start.
                d8.ApmStartConfig.Builder builder = d8.ApmStartConfig.builder()
                        .c(true)
                        .e(1000L)
                        .m(true)
                        .d(false)
                        .n(true)
                        .k(ExecutorHolder.getWorkerExecutor())
                        .g(e8.ApmReportUrls.COLLECT_URL)
                        .h(e8.ApmReportUrls.SETTINGS_URL)
                        .j(e8.ApmReportUrls.EXCEPTION_URL);
                // The header values are read from App when the device id arrives, not when run is
                // called.
                JSONObject header = new JSONObject();
                header.put("aid", App.Companion.getInstance().getAppId());
                header.put("device_id", did);
                header.put("app_version", App.Companion.getInstance().getVersionName());
                header.put("channel", App.Companion.getInstance().getChannel());
                header.put("update_version_code", App.Companion.getInstance().getUpdateVersionCode());
                header.put("manifest_version_code", App.Companion.getInstance().getBuildTime());
                header.put("version_code", App.Companion.getInstance().getVersionCode());
                header.put("version_name", App.Companion.getInstance().getVersionName());
                TelephonyManager manager = DeviceInfo.getTelephonyManager();
                // org.json's put removes the key for a null value, so without a TelephonyManager
                // the header has no carrier field rather than a null one.
                header.put("carrier", manager != null ? manager.getNetworkOperatorName() : null);
                monitor.start(builder
                        .l(header)
                        .i(iDeviceInfo)
                        .c(true)
                        .b(true)
                        .a((category, eventName, params) -> {
                            try {
                                if (!EVENT_PERFORMANCE_MONITOR.equals(category)) {
                                    return;
                                }

                                JSONObject extraStatus = params.optJSONObject("extra_status");
                                // Scene is "" both when extra_status is absent and when it has no
                                // scene, because optString also yields "" for a missing key; the
                                // null check covers the absent object.
                                String scene = extraStatus != null ? extraStatus.optString("scene") : null;
                                if (scene == null) {
                                    scene = "";
                                }
                                // A null event name skips the switch, since switching on a null
                                // String throws.
                                if (eventName != null) {
                                    switch (eventName) {
                                        case EVENT_START_TRACE: {
                                            JSONObject trace = params.optJSONObject("trace");
                                            if (trace != null) {
                                                // Duration is end minus start, with a missing field
                                                // read as 0: start 1200 and end 1850 give 650, and a
                                                // trace with only end 500 gives 500.
                                                trace.put("duration", trace.optLong("end") - trace.optLong("start"));
                                                new AppLogEvent("rd_boot_monitor", trace).reportEvent();
                                            }
                                            break;
                                        }

                                        case "memory": {
                                            // memory and disk events are reported only when
                                            // e9.ApmSampling.isEventSampled accepts the event name.
                                            if (!e9.ApmSampling.isEventSampled(eventName)) {
                                                return;
                                            }
                                            // For memory, disk and fps the extra_values object is
                                            // reported after a scene field is added to it, so the
                                            // APM params object itself is changed.
                                            JSONObject jsonObject = params.optJSONObject("extra_values");
                                            if (jsonObject != null) {
                                                jsonObject.put("scene", scene);
                                                new AppLogEvent("rd_memory_monitor", jsonObject).reportEvent();
                                            }
                                            break;
                                        }

                                        case "disk": {
                                            if (!e9.ApmSampling.isEventSampled(eventName)) {
                                                return;
                                            }
                                            JSONObject jsonObject = params.optJSONObject("extra_values");
                                            if (jsonObject != null) {
                                                jsonObject.put("scene", scene);
                                                new AppLogEvent("rd_disk_monitor", jsonObject).reportEvent();
                                            }
                                            break;
                                        }

                                        case "fps": {
                                            // fps is gated by e9.ApmSampling.isSceneSampled with the scene, not by
                                            // e9.ApmSampling.isEventSampled.
                                            if (!e9.ApmSampling.isSceneSampled(eventName, scene)) {
                                                return;
                                            }
                                            JSONObject jsonObject = params.optJSONObject("extra_values");
                                            if (jsonObject != null) {
                                                jsonObject.put("scene", scene);
                                                new AppLogEvent("rd_fps_monitor", jsonObject).reportEvent();
                                            }
                                            break;
                                        }

                                        // fps_drop only calls e9.ApmSampling.isSceneSampled; no AppLog event is sent
                                        // for it.
                                        case MONITOR_TYPE_FPS_DROP:
                                            e9.ApmSampling.isSceneSampled(eventName, scene);
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            } catch (Throwable th) {
                                throw sneakyThrow(th);
                            }
                        })
                        .build());
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        });
    }

    /**
     * These three getters implement f8.ApmDeviceInfo for the instance passed to i().
     */
    @Override
    public Map<String, String> getCommonParams() {
        return DeviceParams.instance.getAllParams();
    }

    @Override
    public String getSessionId() {
        return AppLog.getCurrentSessionId();
    }

    @Override
    public long getInstallTime() {
        return App.Companion.getInstance().getInstallTime();
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        return 1;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public TaskLifecycle lifecycle() {
        return TaskDefaults.lifecycle(this);
    }

    @Override
    public TaskCategory category() {
        return TaskPriorityDefaults.category(this);
    }

    @Override
    public List dependencies() {
        return TaskDefaults.dependencies(this);
    }

    @Override
    public boolean isDeferred() {
        return TaskDefaults.isDeferred(this);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; it only backs the public Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }
}
