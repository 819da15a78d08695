/*
 * Background, non-blocking task that gives Npth the App instance and then initializes it with the
 * context, a CrashCommonParams provider and four true flags. CrashCommonParams answers Npth's
 * queries from live app state: common parameters from DeviceParams, the device id from App's
 * device UUID and the current AppLog session id.
 */
package app.init;

import android.content.Context;

import app.storage3.DeviceParams;

import com.bytedance.crash.ICommonParams;
import com.bytedance.crash.Npth;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.common.applog.AppLog;

import java.util.List;
import java.util.Map;

import tasks.Task;
import tasks.TaskCategory;
import tasks.TaskDefaults;
import tasks.TaskLifecycle;
import tasks.TaskPriorityDefaults;
import tasks.TaskType;

/**
 * Initializes crash monitoring (NPTH).
 */
public final class CrashInitTask implements Task {

    @Override
    public TaskType type() {
        return TaskType.BACKGROUND;
    }

    @Override
    public void run(Context context) {
        Npth.setApplication(App.Companion.getInstance());

        // NPTH 初始化
        Npth.init(
                context,
                new CrashCommonParams(),
                true,
                true,
                true,
                true);
    }

    @Override
    public String name() {
        return TaskDefaults.name(this);
    }

    @Override
    public int processMask() {
        // The same value as LaunchProtectorTask and larger than the 1 returned by the main-process
        // tasks in this package.
        return 16777215;
    }

    @Override
    public boolean isBlocking() {
        return false;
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

    /**
     * Each getter reads its source on every call, so Npth gets the values current when it asks,
     * not the values current when the task started.
     */
    private static final class CrashCommonParams implements ICommonParams {
        @Override
        public Map<String, String> getCommonParams() {
            return DeviceParams.instance.getAllParams();
        }

        @Override
        public long getUserId() {
            return App.Companion.getInstance().getInstallTime();
        }

        @Override
        public String getDeviceId() {
            return App.Companion.getInstance().getDeviceUuid();
        }

        @Override
        public String getSessionId() {
            return AppLog.getCurrentSessionId();
        }

        @Override
        public List<String> getPatchInfo() {
            // Neither a patch list nor a plugin map is supplied; both getters return null.
            return null;
        }

        @Override
        public Map<String, Integer> getPluginInfo() {
            return null;
        }
    }
}
