/*
 * A process-wide singleton that hands monitoring events to registered listeners, delivering each
 * notification later as a lightweight task on the shared task executor rather than on the caller's
 * thread. Listeners are added to a list, and each notify call snapshots that list before posting,
 * so the task works on the listeners present at call time. notifyDataEvent also stamps the event's
 * time into the payload's "DATA_DOCTOR" object and passes that object's "DATA_ID" to every
 * listener.
 */
package com.bytedance.apm.doctor;

import common.CollectionChecks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import task.TaskExecutor;
import task.TaskKind;
import task.PostedTask;

/**
 * 提供收集到各个事件监听时需要回调的事件接口
 */

public class DoctorManager {

    private final String tag = "doctor";
    /**
     * addListener appends without a duplicate or null check, so a listener added twice receives
     * each event twice.
     */
    private List<ApmListener> listeners;
    private boolean enabled = false;

    private DoctorManager() {
        listeners = new ArrayList<>();
    }

    public void addListener(ApmListener listener) {
        listeners.add(listener);
    }

    public void notifyEvent(final String event, final String value) {
        if (CollectionChecks.isEmpty(listeners)) {
            return;
        }
        // The posted task iterates this snapshot, not the live list, so listeners added while the
        // task waits miss this event.
        final List<ApmListener> copy = new ArrayList<>(listeners);
        TaskExecutor.getInstance().post(new PostedTask() {
            @Override
            public TaskKind getTaskType() {
                return TaskKind.LIGHT_WEIGHT;
            }

            @Override
            public void run() {
                for (ApmListener apmListener : copy) {
                    apmListener.onEvent(event, value);
                }
            }

            @Override
            public String getTaskName() {
                return tag;
            }
        });
    }

    /**
     * Null data is dropped here as well as the no-listener case, so the task below can read it
     * without a null check.
     */
    public void notifyDataEvent(final String event, final JSONObject data) {
        if (CollectionChecks.isEmpty(listeners) || data == null) {
            return;
        }
        final List<ApmListener> copy = new ArrayList<>(listeners);
        TaskExecutor.getInstance().post(new PostedTask() {
            @Override
            public TaskKind getTaskType() {
                return TaskKind.LIGHT_WEIGHT;
            }

            @Override
            public void run() {
                try {
                    // getJSONObject throws when "DATA_DOCTOR" is absent, and the empty catch then
                    // drops the event for all listeners.
                    JSONObject dataDoctor = data.getJSONObject("DATA_DOCTOR");
                    // Mutates the caller's payload: an event "send" adds {"send": <now in ms>} to
                    // DATA_DOCTOR, so later events on the same data accumulate their own
                    // timestamps.
                    dataDoctor.put(event, System.currentTimeMillis());
                    // optInt returns 0 when DATA_ID is missing or not numeric.
                    int dataId = dataDoctor.optInt("DATA_ID");
                    for (ApmListener apmListener : copy) {
                        apmListener.onDataEvent(dataId, event, data);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public String getTaskName() {
                return tag;
            }
        });
    }

    public static DoctorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder is initialised on the first getInstance call, and JVM class initialisation
     * guarantees a single instance across threads.
     */
    private static class SingletonHolder {
        private static final DoctorManager INSTANCE = new DoctorManager();
    }

    public interface ApmListener {
        void onEvent(String event, String value);

        void onDataEvent(int id, String event, JSONObject data);
    }

}
