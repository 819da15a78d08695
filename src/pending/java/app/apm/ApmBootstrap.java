/*
 * Builds the APM initialization Runnable from an anonymous ApmInitParams whose getters pull app
 * and device values from MonitorSettings and its FetchLogger, and keeps a static list of data
 * listeners. Monitor data reaching the supplied callback is posted to TaskExecutor and then fanned
 * out by notifyListeners to every registered ApmDataListener. Data is dropped while the
 * monitor-data switch is off, and a listener receives only the data delivered after it is added.
 */
package app.apm;

import android.content.Context;
import android.util.Pair;

import apmcore.DelegateHooks;
import apmcore.DelegateSettings;

import apminit.ApmInitParams;
import apminit.ApmInitTaskFactory;

import apmlistener.ApmDataListener;

import com.bytedance.apm.impl.ApmAgentServiceImpl;
import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.services.apm.api.IApmAgent;
import com.bytedance.services.apm.api.IHttpService;

import commonparams.CommonParamsProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import memory.config.MemoryConfigProvider;

import monitordata.MonitorDataCallback;

import netmonitor.CommonParamsCollector;

import netutil.UrlUtils;

import org.json.JSONObject;

import startup.StartupTask;

import tasks.TaskExecutor;

import urlparams.UrlParamsAppender;

import ws.task.FetchLogger;
import ws.task.MonitorSettings;

/**
 * APM 初始化与 Listener 管理。
 */
public class ApmBootstrap {

    /**
     * 注册的监听器列表。
     */
    private static List<ApmDataListener> listeners;

    /**
     * 创建 APM 初始化任务。
     * @param context Application Context
     * @return 执行初始化的 Runnable
     */
    public static Runnable createInitTask(final Context context) {
        // The context is captured by the anonymous params, and each getter queries MonitorSettings
        // on every call instead of caching a value.
        return ApmInitTaskFactory.create(new ApmInitParams() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            protected IHttpService getHttpService() {
                return MonitorSettings.getHttpService();
            }

            @Override
            public int getAid() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                // When no FetchLogger is available, the numeric getters fall back to 0 and the
                // text and JSON getters fall back to null, so here the aid becomes 0.
                return settings == null ? 0 : settings.getAid();
            }

            @Override
            public String getDeviceId() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getDeviceId();
            }

            @Override
            public long getUid() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? 0 : settings.getUid();
            }

            @Override
            public String getSessionId() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getSessionId();
            }

            @Override
            public String getBuildTag() {
                return MonitorSettings.getBuildTag();
            }

            @Override
            public String getChannel() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getChannel();
            }

            @Override
            public int getUpdateVersionCode() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                // Uses FetchLogger's getVersionCode as getVersionCode below does, so both report
                // the same number.
                return settings == null ? 0 : settings.getVersionCode();
            }

            @Override
            public String getVersionName() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getVersionName();
            }

            @Override
            public int getVersionCode() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? 0 : settings.getVersionCode();
            }

            @Override
            public String getAppVersion() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getAppVersion();
            }

            @Override
            public int getManifestVersionCode() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? 0 : settings.getManifestVersionCode();
            }

            @Override
            public Map<String, String> getQueryParams() {
                return MonitorSettings.getQueryParams();
            }

            @Override
            public IApmAgent getApmAgent() {
                // A new agent object is created on each call.
                return new ApmAgentServiceImpl();
            }

            @Override
            public JSONObject getHeaderInfo() {
                FetchLogger settings = MonitorSettings.getFetchLogger();
                return settings == null ? null : settings.getHeaderInfo();
            }

            @Override
            public JSONObject getExtraInfo() {
                // Defers to the base class and adds nothing of its own.
                return super.getExtraInfo();
            }


            /**
             * 取 ApmDelegate 持有的实例。
             */
            @Override
            protected DelegateSettings getDelegateSettings() {
                return ApmDelegate.m().l();
            }

            /**
             * 把参数列表拼接到 URL 上。
             */
            @Override
            protected UrlParamsAppender getUrlParamsAppender() {
                return new UrlParamsAppender() {
                    @Override
                    public String append(String url, List<Pair<String, String>> headers) {
                        // Passes the URL and the pair list unchanged to UrlUtils.appendParams and
                        // returns its result.
                        return UrlUtils.appendParams(url, headers);
                    }
                };
            }

            /**
             * 取 ApmDelegate 持有的实例。
             */
            @Override
            protected DelegateHooks getDelegateHooks() {
                return ApmDelegate.m().k();
            }

            /**
             * 提供公共参数。
             */
            @Override
            protected CommonParamsProvider getCommonParamsProvider() {
                return new CommonParamsProvider() {
                    @Override
                    public JSONObject getCommonParams() {
                        // A fresh JSONObject is made on each call and filled in place by the
                        // shared CommonParamsCollector, so callers never share one params object.
                        org.json.JSONObject params = new org.json.JSONObject();
                        CommonParamsCollector.getInstance().appendCommonParams(params);
                        return params;
                    }
                };
            }

            /**
             * 内存监控配置。
             */
            @Override
            protected MemoryConfigProvider getMemoryConfigProvider() {
                // A new config provider is created on each call, so each caller gets its own.
                return new ApmInitConfig();
            }

            /**
             * APM 启动时执行的任务。
             */
            @Override
            protected StartupTask getStartupTask() {
                return new ApmStartupTask();
            }

            /**
             * 收到监控数据后，在开关打开时异步通知监听器。
             */
            @Override
            protected MonitorDataCallback getMonitorDataCallback() {
                return new MonitorDataCallback() {
                    @Override
                    public void onMonitorData(final JSONObject jsonObject) {
                        // The switch is checked on the calling thread when the data arrives, and
                        // data seen while it is off is dropped rather than queued.
                        if (!MonitorSettings.isMonitorDataEnabled()) {
                            return;
                        }
                        // Delivery moves to TaskExecutor, so listeners run off the caller's
                        // thread, and the same jsonObject reference goes to every listener.
                        TaskExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                ApmBootstrap.notifyListeners(jsonObject);
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * 注册 APM 数据监听器。
     */
    public static synchronized void addListener(ApmDataListener listener) {
        // Null is ignored. The list is created lazily under the class lock, and the equals-based
        // contains check keeps each listener registered once, so adding the same listener twice
        // leaves one entry.
        if (listener == null) return;
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除 APM 数据监听器。
     */
    public static void removeListener(ApmDataListener listener) {
        // Nothing happens when no listener was ever added, and removing a listener that is not
        // registered has no effect.
        if (listener == null) return;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 通知所有监听器 APM 数据事件。
     */
    public static void notifyListeners(JSONObject data) {
        // The copy-on-write list iterates over a snapshot, so listeners added or removed during
        // delivery take effect from the next call; an exception from one listener stops delivery
        // to the rest.
        if (listeners != null) {
            for (ApmDataListener listener : listeners) {
                listener.onApmData(data);
            }
        }
    }
}
