/*
 * Runs moment publishes through a FIFO of pending models and a list of running PublishTasks capped
 * at maxConcurrent. enqueue appends a model and reports PENDING. scheduleTask then takes the head,
 * reports ACTIVE and starts a task. That task's completion callback drops it from the running
 * list, reports SUCCESS or FAIL with a PublishResult, and schedules the next model, so each
 * finished task pulls the queue forward by one. pause and resume stop and restart both running
 * tasks and scheduling, except when background publishing is enabled, in which case both return at
 * once.
 */
package moment.publish;

import android.os.SystemClock;

import analytics.ParamsBuilder;

import com.bytedance.snail.ugc.impl.draft.MomentDraft;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import app.moment.draft.MomentDraftDao;
import app.moment.draft.MomentDraftRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.Logger2;

import model.PublishEvent;
import model.PublishModel;
import model.PublishResult;
import model.PublishState;

import service.PublishDraftMapper;

import publish.config.BackgroundPublishSettings;
import publish.config.MomentCameraPublishSettings;

import bolts.Task;

public final class MomentPublishQueue {
    /**
     * Upper bound on running tasks; with 0 or less, isAtLimit is always true and nothing is ever
     * started.
     */
    private final int maxConcurrent;
    /**
     * Receives every state change: PENDING on enqueue, ACTIVE on start, then SUCCESS or FAIL with
     * a PublishResult payload.
     */
    private final Function1<PublishEvent, Unit> callback;
    /**
     * Models waiting to run, taken from the front in enqueue order.
     */
    private final ArrayDeque<PublishModel> pendingModels;
    /**
     * Tasks that have started and not finished; each one removes itself in its completion
     * callback.
     */
    private final List<PublishTask> runningTasks;
    /**
     * Set by pause and cleared by resume; while it is set, scheduleTask starts nothing.
     */
    private boolean paused;

    public MomentPublishQueue(int maxConcurrent, Function1<? super PublishEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.maxConcurrent = maxConcurrent;
        this.callback = (Function1<PublishEvent, Unit>) callback;
        this.pendingModels = new ArrayDeque<>();
        this.runningTasks = new ArrayList<>();
    }

    // Takes the concurrency limit from the settings when it is flagged as defaulted in mask.
    /** With the configured concurrency limit (the Kotlin default of maxConcurrent). */
    public MomentPublishQueue(Function1<? super PublishEvent, Unit> callback) {
        // Mask 1 is the only bit the four-argument constructor reads, so the 0 passed here is
        // ignored.
        this(0, callback, 1, null);
    }

    public MomentPublishQueue(int maxConcurrent, Function1 callback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MomentCameraPublishSettings.INSTANCE.getConfig().getRunningTaskCountLimit() : maxConcurrent, callback);
    }

    /**
     * Runs on the bolts background executor after a success: it converts the model to a draft,
     * flags it published and writes it through the DAO, or returns null without writing when no
     * DAO is available.
     */
    private static final Unit markDraftPublished(PublishModel publishModel) {
        MomentDraft draft = PublishDraftMapper.toDraft(publishModel);
        draft.setPublished(true);
        MomentDraftDao dao = MomentDraftRepository.INSTANCE.getDao();
        if (dao != null) {
            dao.update(draft);
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Searches pending models first, then running tasks, and returns the first model whose publish
     * id matches, or null if neither holds it.
     */
    public final PublishModel findByPublishId(String publishId) {
        Intrinsics.checkNotNullParameter(publishId, "publishId");
        PublishModel publishModel = null;
        for (PublishModel candidate : pendingModels) {
            if (Intrinsics.areEqual(candidate.getPublishId(), publishId)) {
                publishModel = candidate;
                break;
            }
        }
        if (publishModel != null) {
            return publishModel;
        }
        PublishTask task = null;
        for (PublishTask publishTask : this.runningTasks) {
            if (Intrinsics.areEqual(publishTask.getPublishModel().getPublishId(), publishId)) {
                task = publishTask;
                break;
            }
        }
        if (task != null) {
            return task.getPublishModel();
        }
        return null;
    }

    public final void pause() {
        // With background publishing enabled, the paused flag never becomes true, so resume below
        // returns early as well.
        if (BackgroundPublishSettings.INSTANCE.isBackgroundPublishEnabled()) {
            Logger2.info("support background, no pause queue");
            return;
        }
        // Repeated pause calls are ignored, so each running task is paused only once.
        if (this.paused) {
            return;
        }
        Logger2.info("pause queue");
        this.paused = true;
        Iterator<PublishTask> it = this.runningTasks.iterator();
        while (it.hasNext()) {
            ((PublishTask) it.next()).pause();
        }
    }

    public final void resume() {
        if (BackgroundPublishSettings.INSTANCE.isBackgroundPublishEnabled()) {
            Logger2.info("support background, no resume queue");
            return;
        }
        // Only a paused queue resumes, so a resume without an earlier pause does not trigger extra
        // scheduling.
        if (!this.paused) {
            return;
        }
        Logger2.info("resume queue");
        this.paused = false;
        int runningSize = this.runningTasks.size();
        if (runningSize > 0) {
            Iterator<PublishTask> it = this.runningTasks.iterator();
            while (it.hasNext()) {
                ((PublishTask) it.next()).resume();
            }
        }
        // scheduleTask starts at most one model per call, and others start as running tasks
        // complete; with limit 2, one task running and three pending, one more starts now and the
        // rest wait.
        if (runningSize < this.maxConcurrent) {
            scheduleTask();
        }
    }

    public final void enqueue(PublishModel publishModel) {
        Intrinsics.checkNotNullParameter(publishModel, "publishModel");
        // Uses the monotonic clock, so changes to the wall clock do not affect the stamp.
        publishModel.setEnqueueTime(SystemClock.elapsedRealtime());
        this.pendingModels.addLast(publishModel);
        this.callback.invoke(new StateChangeEvent(PublishState.PENDING, publishModel));
        // Read after appending but before scheduling, so it shows whether the new model has to
        // wait; it is logged as pending.
        boolean wasAtLimit = isAtLimit();
        Logger2.info("commit task, " + ParamsBuilder.create().putString("publish_id", publishModel.getPublishId()).putBoolean("is_draft", publishModel.isDraft()).putBoolean("pending", wasAtLimit).putInt("publish_permission", publishModel.getPublishPermission()).getParams() + ", pending -> " + wasAtLimit);
        if (!wasAtLimit) {
            // Starts the queue head, which is not necessarily this model when others are already
            // waiting.
            scheduleTask();
        }
    }

    /**
     * Only drops a model that has not started; for a running task's model it returns false and
     * leaves the task alone.
     */
    public final boolean remove(PublishModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return this.pendingModels.remove(model);
    }

    public final void removeByPublishIds(List<String> publishIds) {
        Intrinsics.checkNotNullParameter(publishIds, "publishIds");
        // Removes every pending model whose publish id is in the list; running tasks are
        // untouched.
        CollectionsKt.removeAll(this.pendingModels, m -> publishIds.contains(m.getPublishId()));
    }

    /**
     * PublishTask.cancel sets a flag and drops its callback, so cancelled tasks send no further
     * events and the queue forgets them without reporting FAIL.
     */
    public final void cancelAll() {
        this.pendingModels.clear();
        Iterator<PublishTask> it = this.runningTasks.iterator();
        while (it.hasNext()) {
            ((PublishTask) it.next()).cancel();
        }
        this.runningTasks.clear();
    }

    public final int getPendingCount() {
        return this.pendingModels.size();
    }

    public final int getRunningCount() {
        return this.runningTasks.size();
    }

    private final boolean isAtLimit() {
        return this.runningTasks.size() >= this.maxConcurrent;
    }

    private final void scheduleTask() {
        // Skipped while paused; resume calls this again once the flag is cleared.
        if (this.paused) {
            Logger2.info("scheduleTask, but isPaused, skip");
            return;
        }
        if (isAtLimit()) {
            Logger2.info("scheduleTask, but running task count is " + this.runningTasks.size() + " over limit, skip");
            return;
        }
        // An empty queue ends scheduling until the next enqueue calls this again.
        final PublishModel momentPublishModel = this.pendingModels.removeFirstOrNull();
        if (momentPublishModel == null) {
            Logger2.info("scheduleTask, but queue empty, skip");
            return;
        }
        this.callback.invoke(new StateChangeEvent(PublishState.ACTIVE, momentPublishModel));
        // Holds the task in a Ref so the callback built below can reach the task it belongs to and
        // remove it from runningTasks.
        Ref.ObjectRef<PublishTask> task = new Ref.ObjectRef<>();
        // maxTimes is the configured retry count plus the first try; for example, 2 retries give 3
        // attempts.
        task.element = new PublishTask(momentPublishModel, new MomentPublishConfig(MomentCameraPublishSettings.INSTANCE.getConfig().getPublishRetryTimes() + 1));
        ((PublishTask) task.element).setStartTime(momentPublishModel.getStartTime());
        ((PublishTask) task.element).setCallback((status, awemeInfo, msg) -> {
            long createTime;
            Aweme aweme;
            Intrinsics.checkNotNullParameter(msg, "msg");
            PublishTask target = task.element;
            if (target != null) {
                this.runningTasks.remove(target);
            }
            // Success needs status 1 and an AwemeInfo; anything else, including status 1 with null
            // info, is reported as FAIL.
            boolean isSuccess = status == 1 && awemeInfo != null;
            if (isSuccess) {
                if (awemeInfo != null && (aweme = awemeInfo.getAweme()) != null) {
                    createTime = aweme.getCreateTime();
                } else {
                    createTime = 0;
                }
                // The aweme create time is scaled by 1000, so 1700 becomes 1700000; without an
                // aweme it stays 0.
                momentPublishModel.setAwemeCreateTime(createTime * 1000);
                Task.BACKGROUND_EXECUTOR.execute(() -> markDraftPublished(momentPublishModel));
            }
            PublishState type = isSuccess ? PublishState.SUCCESS : PublishState.FAIL;
            Function1<PublishEvent, Unit> listener = this.callback;
            StateChangeEvent stateChangeEvent = new StateChangeEvent(type, momentPublishModel);
            stateChangeEvent.updatePayload(new PublishResult(isSuccess, awemeInfo, msg));
            listener.invoke(stateChangeEvent);
            // Starting the next pending model after each completion is what keeps the queue
            // draining.
            this.scheduleTask();
            return Unit.INSTANCE;
        });
        // Added before start so that a callback fired synchronously inside start can still find
        // and remove the task; otherwise the task would stay counted as running.
        this.runningTasks.add((PublishTask) task.element);
        ((PublishTask) task.element).start();
    }
}
