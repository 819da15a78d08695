/*
 * Builds effect-panel and effect-list tasks and hands them to the task queue held by the shared
 * EffectConfig. Each request draws a fresh id from EmojiPanelAdapter.idGenerator and stores any
 * listener in the config's callback registry under that id. It then submits the task and returns
 * the id. If the config has no task queue, nothing is submitted, yet the id is still returned and
 * any given listener stays registered.
 */
package app.effect2;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import app.network2.EmojiPanelAdapter;

import effect.config.EffectConfig;

import effect.diff.DiffTask;
import effect.diff.DiffTaskQueue;
import effect.diff.EffectListTask;
import effect.diff.PanelListMapTask;
import effect.diff.PanelListTask;
import effect.diff.PanelMapTask;
import effect.diff.PanelTask;

import effect.listener.TaskListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EffectPanelRequester {
    private final EffectConfig effectConfig;

    public EffectPanelRequester(EffectConfig effectConfig) {
        Intrinsics.checkNotNullParameter(effectConfig, "effectConfig");
        this.effectConfig = effectConfig;
    }

    public final String requestPanel(String panel, boolean singlePanel, Map<String, String> map, TaskListener<EffectChannelResponse> listener) {
        DiffTask task;
        Intrinsics.checkNotNullParameter(panel, "panel");
        String taskId = EmojiPanelAdapter.idGenerator.generateId();
        // The listener is stored before submit, so it is already registered whenever the task
        // runs; a null listener simply registers nothing.
        if (listener != null) {
            this.effectConfig.getCallbackRegistry().put(taskId, listener);
        }
        // When singlePanel is true, the single-panel task is used and map is never passed on.
        // Otherwise map goes to the map variant along with the same panel and id.
        if (singlePanel) {
            task = new PanelTask(this.effectConfig, panel, taskId);
        } else {
            task = new PanelMapTask(this.effectConfig, panel, map, taskId);
        }
        DiffTaskQueue taskQueue = this.effectConfig.getTaskQueue();
        if (taskQueue != null) {
            taskQueue.submit(task);
        }
        return taskId;
    }

    public final String requestPanelList(String panel, boolean singlePanel, Map<String, String> map, TaskListener<EffectChannelResponse> listener) {
        DiffTask task;
        Intrinsics.checkNotNullParameter(panel, "panel");
        String taskId = EmojiPanelAdapter.idGenerator.generateId();
        if (listener != null) {
            this.effectConfig.getCallbackRegistry().put(taskId, listener);
        }
        // Same choice as in requestPanel, but between the list task variants.
        if (singlePanel) {
            task = new PanelListTask(this.effectConfig, panel, taskId);
        } else {
            task = new PanelListMapTask(this.effectConfig, panel, map, taskId);
        }
        DiffTaskQueue taskQueue = this.effectConfig.getTaskQueue();
        if (taskQueue != null) {
            taskQueue.submit(task);
        }
        return taskId;
    }

    /**
     * Unlike the panel requests, this method does not null-check panel, and it passes category, i
     * and map to EffectListTask unchanged.
     */
    public final String requestEffectList(String panel, String category, int i, Map<String, String> map, TaskListener<Boolean> listener) {
        String taskId = EmojiPanelAdapter.idGenerator.generateId();
        if (listener != null) {
            this.effectConfig.getCallbackRegistry().put(taskId, listener);
        }
        EffectListTask task = new EffectListTask(this.effectConfig, taskId, panel, category, i, map);
        DiffTaskQueue taskQueue = this.effectConfig.getTaskQueue();
        if (taskQueue != null) {
            taskQueue.submit(task);
        }
        return taskId;
    }
}
