/*
 * Builds popup report events as maps and passes each one, with an event name, to the event
 * listener in the popup manager's config. Each public report method only schedules a task on the
 * config's executor; that task builds the map, and returns without reporting if no listener is
 * set. Show and dismiss tasks share showStartTimes, keyed by task id, so a dismiss that follows a
 * recorded show can add how long the popup was shown.
 */
package popup.report;

import com.bytedance.poplayer.core.PopupManager;

import task.PopupTaskEntry;

import scene.PopupScene;

import key.PopupKey;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PopupReporter {
    public static final PopupReporter INSTANCE = new PopupReporter();
    /**
     * Show start times in milliseconds, keyed by task id. Show tasks write them and dismiss tasks
     * read them; an entry is removed only when a dismiss for that id finds a positive start time.
     */
    private static final Map<String, Long> showStartTimes = Collections.synchronizedMap(new LinkedHashMap<String, Long>());

    private PopupReporter() {
    }

    /**
     * The task captures the arguments, so the scene set is iterated when the executor runs the
     * task, not when this method is called.
     */
    public final void reportPendingPop(final Set<? extends PopupScene> runningScenes, final PopupScene scene) {
        PopupManager.INSTANCE.getConfig().executor.execute(new Runnable() {
            @Override
            public final void run() {
                PopupReporter.reportPendingPop$lambda0(runningScenes, scene);
            }
        });
    }

    private static final void reportPendingPop$lambda0(Set runningScenes, PopupScene scene) {
        Function2 eventReporter = PopupManager.INSTANCE.getConfig().eventListener;
        // The listener is read when the task runs; if none is set, the event is dropped.
        if (eventReporter == null) {
            return;
        }
        HashMap map = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Every id is followed by a comma, so scenes a and b give "a,b," and an empty set gives an
        // empty string.
        Iterator it = runningScenes.iterator();
        while (it.hasNext()) {
            sb.append(((PopupScene) it.next()).getId()).append(",");
        }
        String runningSceneIds = sb.toString();
        map.put("running_scenes", runningSceneIds);
        map.put("trigger_scene_id", scene.getId());
        PopupManager popupManager = PopupManager.INSTANCE;
        // Running and pending values are read from the manager when the task runs, not when the
        // report was requested.
        map.put("running_task_ids", popupManager.getRunningTaskIds());
        map.put("running_pop_keys", popupManager.getRunningPopKeys());
        map.put("pending_task_ids", popupManager.getPendingTaskIds(scene));
        map.put("pending_pop_keys", popupManager.getPendingPopKeys(scene));
        eventReporter.invoke("pending_pop", map);
    }

    // Kotlin default-argument bridge: bit 0x10 of the mask leaves out the reason pair
    public static void reportShowFailed$default(PopupReporter reporter, PopupTaskEntry taskWrapper, String sceneId, PopupFailCode failCode, String reason, Pair reasonPair, int mask, Object marker) {
        // The other mask bits and the marker are ignored, so only reasonPair can take its default
        // of null.
        reporter.reportShowFailed(taskWrapper, sceneId, failCode, reason, (mask & 0x10) != 0 ? null : reasonPair);
    }

    public final void reportShowFailed(final PopupTaskEntry taskWrapper, final String sceneId, final PopupFailCode failCode, final String reason, final Pair<Integer, String> reasonPair) {
        PopupManager.INSTANCE.getConfig().executor.execute(new Runnable() {
            @Override
            public final void run() {
                PopupReporter.reportShowFailed$lambda1(taskWrapper, reasonPair, sceneId, failCode, reason);
            }
        });
    }

    private static final void reportShowFailed$lambda1(PopupTaskEntry taskWrapper, Pair reasonPair, String sceneId, PopupFailCode failCode, String reason) {
        Function2 eventReporter = PopupManager.INSTANCE.getConfig().eventListener;
        if (eventReporter == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("task_id", taskWrapper.taskId);
        // popup_key comes from the PopupKey annotation on the task's runtime class; a task without
        // that annotation sends no popup_key.
        PopupKey annotation = taskWrapper.getTask().getClass().getAnnotation(PopupKey.class);
        if (annotation != null) {
            map.put("popup_key", annotation.value());
        }
        // With a null pair, both reason keys are left out; otherwise Pair(3, "timeout") gives
        // reason_code "3" and reason_msg "timeout".
        if (reasonPair != null) {
            map.put("reason_code", String.valueOf(((Number) reasonPair.getFirst()).intValue()));
            map.put("reason_msg", reasonPair.getSecond());
        }
        map.put("scene_id", sceneId);
        // The enum's numeric code is sent as text, e.g. POPUP_INTERCEPTOR becomes "1003".
        map.put("fail_code", String.valueOf(failCode.getCode()));
        map.put("reason", reason);
        eventReporter.invoke("pop_show_failed", map);
    }

    public final void reportShow(final PopupTaskEntry taskWrapper) {
        PopupManager.INSTANCE.getConfig().executor.execute(new Runnable() {
            @Override
            public final void run() {
                PopupReporter.reportShow$lambda2(taskWrapper);
            }
        });
    }

    private static final void reportShow$lambda2(PopupTaskEntry taskWrapper) {
        PopupManager popupManager = PopupManager.INSTANCE;
        Function2 eventReporter = popupManager.getConfig().eventListener;
        if (eventReporter == null) {
            return;
        }
        HashMap map = new HashMap();
        // This is recorded only after the listener check, so a show reported while no listener is
        // set stores no start time, and its dismiss carries no show_duration.
        showStartTimes.put(taskWrapper.taskId, Long.valueOf(System.currentTimeMillis()));
        map.put("use_pop_sdk", "1");
        map.put("task_id", taskWrapper.taskId);
        // Milliseconds between now and the manager's launch time.
        map.put("distance_launch", String.valueOf(System.currentTimeMillis() - popupManager.getLaunchTime()));
        PopupKey annotation = taskWrapper.getTask().getClass().getAnnotation(PopupKey.class);
        if (annotation != null) {
            map.put("popup_key", annotation.value());
        }
        eventReporter.invoke("popup_show", map);
    }

    public final void reportDismiss(final PopupTaskEntry taskWrapper) {
        // A null entry is dropped here, before any task is scheduled.
        if (taskWrapper == null) {
            return;
        }
        PopupManager.INSTANCE.getConfig().executor.execute(new Runnable() {
            @Override
            public final void run() {
                PopupReporter.reportDismiss$lambda3(taskWrapper);
            }
        });
    }

    private static final void reportDismiss$lambda3(PopupTaskEntry taskWrapper) {
        long showStart;
        Function2 eventReporter = PopupManager.INSTANCE.getConfig().eventListener;
        if (eventReporter == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("use_pop_sdk", "1");
        map.put("task_id", taskWrapper.taskId);
        PopupKey annotation = taskWrapper.getTask().getClass().getAnnotation(PopupKey.class);
        if (annotation != null) {
            map.put("popup_key", annotation.value());
        }
        // A missing entry counts as 0, and only a positive start time adds show_duration.
        Long startTime = showStartTimes.get(taskWrapper.taskId);
        if (startTime != null) {
            showStart = startTime.longValue();
        } else {
            showStart = 0;
        }
        if (showStart > 0) {
            // A popup shown at 1000 and dismissed at 4500 gives "3500"; removing the entry means a
            // second dismiss for the same id sends no duration.
            map.put("show_duration", String.valueOf(System.currentTimeMillis() - showStart));
            showStartTimes.remove(taskWrapper.taskId);
        }
        eventReporter.invoke("popup_dismiss", map);
    }
}
