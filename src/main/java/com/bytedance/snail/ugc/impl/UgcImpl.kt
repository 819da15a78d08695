/*
 * Connects photo publishing to the rest of the app. saveDraft and createDraft write a task to the
 * local draft repository and then hand it to a MomentPublishQueue. The queue's state-change
 * callback updates the task's state, shows toasts, reports analytics, may auto-save the file to
 * the album, and re-emits the change. Two shared flows carry the results: draftEvents announces
 * each task as it is queued, and activeEvents carries every queue change, which observeState and
 * observeUserUgc filter by type. The queue pauses in the background and resumes in the foreground,
 * and loadList merges stored drafts with live queue tasks by publish id.
 */
package com.bytedance.snail.ugc.impl

import app.analytics.PublishStageTracker
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import camera.settings.AutoSaveLocal
import app.media.BitmapFileUtil
import closesave.CloseSaveFileChecker
import app.ugc.closesave.CloseSaveLocalUtils
import app.ugc.closesave.UgcHapticFeedback
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.ugc.api.UgcApi
import com.bytedance.snail.ugc.impl.common.lifecycle.AppBackgroundLifecycleObserver
import com.bytedance.snail.ugc.impl.draft.MomentDraft
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.StringUtils
import com.ss.android.ugc.aweme.utils.TaskRunner
import app.moment.draft.MomentDraftRepository
import service.PublishDraftMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import logging.Logger2
import moment.publish.MomentPublishQueue
import app.storage3.SnailLogger
import bolts.Task as ConfigStore
import ui.toast.ToastBuilder2
import tracking2.AppLogEvent
import model.PublishState as PublishEventType
import ugcmodel.PublishState
import model.PublishEvent as PublishStateChange
import model.PublishModel as PublishTask
import ugcres.ColorRes
import ugcres.IconRes
import ugcres.StringRes
import viewext.findRootView
import warmup.PublishWarmup

@ServiceImpl
class UgcImpl : UgcApi {
    /**
     * Optional hook that saveDraft runs right after announcing a new task; nothing happens while
     * it is null.
     */
    private var idleCallback: (() -> Unit)? = null
    /**
     * Main-dispatcher scope used by the queue callback's follow-up work and by uploadUgc's
     * album-save result handling.
     */
    private val scope: CoroutineScope = MainScope()
    /**
     * The queue calls this for each state change of a task. It logs the change and sets task.state
     * synchronously. It then does the UI and reporting work in a coroutine on scope and emits to
     * activeEvents only after that work, so observers see SUCCESS after the toast and the
     * auto-save call.
     */
    private val publishQueue = MomentPublishQueue { change ->
        buildString {
            append("PublishStateChange ")
            append("event_type=${change.type}, ")
            append("publish_id=${change.task.publishId}, ")
            // The result is optional; aweme fields are logged only on success, and the message
            // whenever a result exists.
            change.result.let {
                if (it != null) {
                    if (it.isSuccess) {
                        append("aweme_id=${it.awemeInfo?.awemeId}, ")
                        append("aweme_private_status=${it.awemeInfo?.privateStatus}, ")
                        append("photoUrl=${it.awemeInfo?.feed?.displayImages?.firstOrNull()?.url}, ")
                        append("extra=${it.awemeInfo?.extra}, ")
                    }
                    append("msg=${it.msg}")
                }
            }
        }.apply(Logger2::info)
        // A cancelled task goes back to IDLE rather than FAIL, so getPublishState reports it as
        // idle afterwards.
        change.task.state = when (change.type) {
            PublishEventType.PENDING -> {
                PublishState.PENDING
            }

            PublishEventType.ACTIVE -> {
                PublishState.RUNNING
            }

            PublishEventType.SUCCESS -> {
                PublishState.SUCCESS
            }

            PublishEventType.FAIL -> {
                PublishState.FAIL
            }

            PublishEventType.CANCEL -> {
                PublishState.IDLE
            }
        }
        scope.launch {
            when (change.type) {
                PublishEventType.SUCCESS -> {
                    // 发布成功：上报埋点、提示、自动保存到相册
                    val filePath = change.task.filePath
                    val publishId = change.task.publishId
                    // Taken from the server result, so it stays null when the success result lacks
                    // aweme info; it feeds both publish_finish and the auto-save events.
                    val groupId = change.result?.awemeInfo?.aweme?.aid
                    val enterFrom = change.task.params?.enterFrom
                    reportPublishFinish(change.task, groupId)
                    showPostedToast()
                    hideTopView()
                    // The album save runs on the IO dispatcher; its outcome is reported from the
                    // save callback inside autoSaveDraft.
                    withContext(Dispatchers.IO) {
                        autoSaveDraft(enterFrom, filePath, publishId, groupId)
                    }
                    Log.d("ugc_publish", "publish SUCCESS , local file path $filePath")
                }

                PublishEventType.FAIL -> {
                    // 发布失败：提示错误
                    showFailedToast()
                }

                else -> {}
            }
            // Every change type is emitted, not only SUCCESS and FAIL; the shared flow has no
            // replay, so a change emitted with no collector is lost.
            activeEvents.emit(change)
        }
    }
    /**
     * Holds every queue state change; the public observe methods expose filtered views of it.
     */
    private val activeEvents = MutableSharedFlow<PublishStateChange>()
    /**
     * Holds each task as it is committed or retried, already marked PENDING.
     */
    private val draftEvents = MutableSharedFlow<PublishTask>()

    init {
        TaskRunner.post {
            // The first callback runs on entering the foreground and resumes the queue; the second
            // runs on entering the background and pauses it. Counts are logged before each switch,
            // and no lifecycle pausing happens until this posted block runs.
            AppBackgroundLifecycleObserver().also { observer ->
                observer.observe({
                    Logger2.info("enter foreground, resume publish.wait_count: ${publishQueue.pendingCount}, running_count: ${publishQueue.runningCount}")
                    publishQueue.resume()
                }, {
                    Logger2.info("enter background, pause publish.wait_count: ${publishQueue.pendingCount}, running_count: ${publishQueue.runningCount}")
                    publishQueue.pause()
                })
                PublishWarmup.start()
            }
        }
    }

    /**
     * Passes on only final outcomes, success or failure, from the shared change stream; PENDING,
     * ACTIVE and CANCEL changes are dropped.
     */
    override fun observeState(): Flow<PublishStateChange> {
        return activeEvents.filter {
            it.type == PublishEventType.SUCCESS || it.type == PublishEventType.FAIL
        }
    }

    override fun observeUserUgc(): Flow<PublishStateChange> {
        return activeEvents.filter {
            it.type == PublishEventType.SUCCESS
        }
    }

    /**
     * Each emission is a task just set to PENDING by saveDraft or commitRetryTask.
     */
    override fun observeDrafts(): Flow<PublishTask> {
        return this.draftEvents
    }

    /**
     * Cancels all tasks in the publish queue; it reloads nothing.
     */
    override fun refresh() {
        publishQueue.cancelAll()
    }

    /**
     * Shows a 2000 ms success toast over the current top activity; without a top activity nothing
     * is shown.
     */
    private fun showPostedToast() {
        ActivityStack.getTopActivity()?.let { activity ->
            ToastBuilder2(activity)
                .setMessage(activity.getString(StringRes.snailFeedPosted))
                .setIcon(IconRes.success)
                .setIconColor(ColorRes.toastIcon)
                .setDuration(2000L)
                .show()
        }
    }

    /**
     * Same as the success toast but with the failure message and icon, and likewise skipped when
     * there is no top activity.
     */
    private fun showFailedToast() {
        ActivityStack.getTopActivity()?.let { activity ->
            ToastBuilder2(activity)
                .setMessage(activity.getString(StringRes.snailCouldntPostTryLaterToast))
                .setIcon(IconRes.failure)
                .setIconColor(ColorRes.toastIcon)
                .setDuration(2000L)
                .show()
        }
    }

    /**
     * Triggers haptic feedback on the root view of the top activity; it changes no visibility here
     * and is skipped when there is no activity or root view.
     */
    private fun hideTopView() {
        ActivityStack.getTopActivity()?.findRootView()?.apply {
            UgcHapticFeedback.performHaptic(this)
        }
    }

    /**
     * Saves the published file to the album only when the auto-save setting is on and the path is
     * present and passes the file check. It sends a start event, then the finish or failure event
     * from the save callback with elapsed milliseconds. For example, starting at 10000 and getting
     * the callback at 10750 reports 750. The top activity passed in may be null.
     */
    private suspend fun autoSaveDraft(enterFrom: String?, filePath: String?, publishId: String?, groupId: String?) {
        if (!AutoSaveLocal.INSTANCE.isAutoSaveLocal) {
            return
        }
        if (filePath != null && CloseSaveFileChecker.isFileValid(filePath)) {
            Logger2.info("auto save start, source: $filePath")
            val activity = ActivityStack.getTopActivity()
            CloseSaveLocalUtils.sendDownloadEvent(enterFrom, "publish_auto", App.instance.installTime.toString(), publishId, groupId)
            val startMillis = System.currentTimeMillis()
            CloseSaveLocalUtils.saveMomentToAlbum(activity, filePath, false, true, "") { success, msg ->
                if (success) {
                    Logger2.info("auto save success")
                    CloseSaveLocalUtils.sendDownloadFinishEvent(
                        enterFrom,
                        "publish_auto",
                        App.instance.installTime.toString(),
                        publishId,
                        groupId,
                        System.currentTimeMillis() - startMillis
                    )
                } else {
                    Logger2.info("auto save failed, $msg")
                    CloseSaveLocalUtils.sendDownloadFailureEvent(
                        enterFrom,
                        "publish_auto",
                        App.instance.installTime.toString(),
                        publishId,
                        groupId,
                        System.currentTimeMillis() - startMillis,
                        msg
                    )
                }
            }
        }
    }

    /**
     * Tasks that are not valid or not ready are dropped silently. Otherwise the task is reported,
     * set to PENDING, announced on draftEvents and followed by the idle hook. It is then persisted
     * and enqueued inside the bolts Task imported as ConfigStore, whose failure is only logged.
     */
    override suspend fun saveDraft(task: PublishTask) {
        Logger2.info("commitPublishTask publishId=${task.publishId}")
        if (!task.isValid || !task.isReady) return
        reportPublishEvent(task)
        task.state = PublishState.PENDING
        // With no buffer on the flow, this suspends until current collectors have received the
        // task.
        draftEvents.emit(task)
        idleCallback?.invoke()
        ConfigStore.call {
            runPublishTask(task)
        }.continueWith { logPublishError(it) }
    }

    /**
     * The draft row is inserted before the task is enqueued, so storage already holds it when the
     * queue starts reporting. When the DAO is null, the insert is skipped but the task is still
     * queued.
     */
    private fun runPublishTask(task: PublishTask) {
        MomentDraftRepository.INSTANCE.getDao()?.insertAll(listOf(PublishDraftMapper.toDraft(task)))
        // 加入发布流程
        publishQueue.enqueue(task)
    }

    /**
     * Continuation of the Task started in saveDraft; only a failure is logged, as a stack trace.
     */
    private fun logPublishError(task: ConfigStore<Unit>) {
        task.error?.let { Logger2.info(Log.getStackTraceString(it)) }
    }

    /**
     * Re-submits a stored draft with the same validity gate as saveDraft. It flags the task as a
     * retry, attaches the given group id and resets startTime, so the publish_finish duration
     * counts from the retry. It reports the total stage start instead of the publish event.
     */
    private suspend fun commitRetryTask(task: PublishTask, groupId: String?) {
        Logger2.info("commitRetryTask publishId=${task.publishId}")
        if (!task.isValid || !task.isReady) return
        // When params is null, the group id is not stored anywhere.
        task.params?.groupId = groupId
        task.isRetry = true
        task.state = PublishState.PENDING
        task.startTime = System.currentTimeMillis()
        task.lastPublishTime = task.lastPublishTime
        reportPublishTotal(task)
        draftEvents.emit(task)
        ConfigStore.call {
            runRetryTask(task)
        }
    }

    /**
     * Updates rather than inserts because the draft row already exists; the task then re-enters
     * the same queue.
     */
    private fun runRetryTask(task: PublishTask) {
        MomentDraftRepository.INSTANCE.getDao()?.update(PublishDraftMapper.toDraft(task))
        publishQueue.enqueue(task)
    }

    /**
     * A missing draft is logged as a warning and yields null without a retry. Otherwise the task
     * is returned even if commitRetryTask rejected it as not valid or not ready.
     */
    override suspend fun createDraft(draftId: String, groupId: String?): PublishTask? {
        val task = queryDraftById(draftId)
        if (task == null) {
            SnailLogger.instance.warn("publish", false) {
                "queryDraftById $draftId is null!"
            }
            return null
        }
        commitRetryTask(task, groupId)
        return task
    }

    /**
     * Saves a bitmap to the album outside the publish queue. onStart runs on Main before any disk
     * work, and the bitmap is first written to a file on IO. A null or invalid file ends with
     * onResult(false, ...) and a failure event. Otherwise the album-save callback posts onResult
     * and the matching event to Main through scope, so this function can return before onResult
     * runs.
     */
    override suspend fun uploadUgc(
        context: Context,
        bitmap: Bitmap,
        enterFrom: String,
        versionTag: String,
        publishId: String,
        groupId: String,
        isLocal: Boolean,
        onStart: () -> Unit,
        onResult: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        // 1. 发送点击下载事件
        CloseSaveLocalUtils.sendDownloadEvent(
            enterFrom, "click_more", versionTag, publishId, groupId, isSendByMyself = isLocal
        )
        // Durations in all download events are measured from here, so they include the onStart
        // call and the file write.
        val startTime = System.currentTimeMillis()
        // 在Main线程中执行回调
        withContext(Dispatchers.Main) {
            onStart.invoke()
        }
        withContext(Dispatchers.IO) {
            // 2. 先存到本地
            val filePath = BitmapFileUtil.INSTANCE.saveBitmapToPath(bitmap, 100, true, Bitmap.Config.ARGB_8888, null, null)
            if (filePath == null || !CloseSaveFileChecker.isFileValid(filePath)) {
                withContext(Dispatchers.Main) {
                    onResult.invoke(false, "Bitmap to file failed")
                    // 2.1 上报保存失败事件
                    CloseSaveLocalUtils.sendDownloadFailureEvent(
                        enterFrom,
                        "click_more",
                        versionTag,
                        publishId,
                        groupId,
                        System.currentTimeMillis() - startTime,
                        "Bitmap to file failed",
                        isLocal
                    )
                }
                // Leaves only the IO block; the failure has already been reported on Main.
                return@withContext
            }
            // 3. 把缓存图片存到相册，发送下载结果事件
            CloseSaveLocalUtils.saveMomentToAlbum(context, filePath, false, false, "") { success, msg ->
                scope.launch(Dispatchers.Main) {
                    onResult.invoke(success, msg)
                    if (success) {
                        // 3.1 上报下载成功事件
                        CloseSaveLocalUtils.sendDownloadFinishEvent(
                            enterFrom,
                            "click_more",
                            versionTag,
                            publishId,
                            groupId,
                            System.currentTimeMillis() - startTime,
                            isLocal
                        )
                    } else {
                        // 3.2 上报下载失败事件
                        CloseSaveLocalUtils.sendDownloadFailureEvent(
                            enterFrom,
                            "click_more",
                            versionTag,
                            publishId,
                            groupId,
                            System.currentTimeMillis() - startTime,
                            msg,
                            isLocal
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads all stored drafts and has the repository delete those it treats as published, which
     * also removes them from the queue. The remaining drafts are returned newest first by
     * updateTime, each as its live queue task when one exists, so in-flight state is kept. For
     * example, drafts A (5), B (9) and C (7) with A deleted give [B, C].
     */
    override suspend fun loadList(refresh: Boolean): List<PublishTask> {
        val oldDraft = MomentDraftRepository.INSTANCE.getAllDrafts()
        val deleteIds = queryValidDraftIds(oldDraft)
        val newDraft = oldDraft.filter {
            it.publishId !in deleteIds
        }
        Logger2.info("loadDraft, total:${oldDraft.size}, valid:${newDraft.size}, deleteIds:【${deleteIds.joinToString()}】")
        return newDraft.sortedByDescending { it.updateTime }.map { draft ->
            (getPublishTask(draft.publishId)
                ?: PublishDraftMapper.toTask(draft))
        }
    }

    /**
     * Null when the repository has no draft with this id; otherwise the stored row mapped to a
     * task.
     */
    suspend fun queryDraftById(draftId: String): PublishTask? {
        val draft = MomentDraftRepository.INSTANCE.getDraft(draftId)  ?: return null
        return PublishDraftMapper.toTask(draft)
    }

    /**
     * Returns the ids of drafts the repository deleted, not the remaining ones, and removes
     * matching tasks from the queue so queue and storage agree.
     */
    private fun queryValidDraftIds(drafts: List<MomentDraft>): List<String> {
        val deleteIds = MomentDraftRepository.INSTANCE.deletePublishedDrafts(drafts)
        publishQueue.removeByPublishIds(deleteIds)
        return deleteIds
    }

    /**
     * Searches only the publish queue, so a draft that is not queued gives null.
     */
    private fun getPublishTask(publishId: String): PublishTask? {
        return publishQueue.findByPublishId(publishId)
    }

    /**
     * IDLE covers a null task, a null or empty id and a task no longer in the queue. Otherwise the
     * queued instance's state is used, not the passed task's own field.
     */
    fun getPublishState(task: PublishTask?): PublishState {
        val publishId = task?.publishId
        if (publishId.isNullOrEmpty()) {
            return PublishState.IDLE
        }
        return getPublishTask(publishId)?.state ?: PublishState.IDLE
    }

    fun isTaskRunning(task: PublishTask?): Boolean {
        return getPublishState(task) == PublishState.RUNNING
    }

    /**
     * Returns false for null or for a task whose queued copy is RUNNING. Otherwise it removes the
     * task from the queue and deletes its draft row; a task that is not queued still has its draft
     * deleted.
     */
    fun deletePendingTask(task: PublishTask?): Boolean {
        Logger2.info("deletePendingTask publishId=${task?.publishId}")
        if (task == null) { return false }
        if (isTaskRunning(task)) {
            Logger2.info("deletePendingTask publishId=${task.publishId} task is running, skip")
            return false
        }
        publishQueue.remove(task)
        MomentDraftRepository.INSTANCE.deleteDraft(PublishDraftMapper.toDraft(task))
        return true
    }

    /**
     * Passes the stored draft to deletePendingTask, so the result is true only when the draft
     * existed, was not running and has now been removed.
     */
    override suspend fun checkDraftExists(publishId: String): Boolean {
        val task = queryDraftById(publishId)
        return deletePendingTask(task)
    }

    /**
     * Builds the publish analytics event. Camera, beauty, filter and light fields are added only
     * when contentSource is shoot. Permission 2 maps to friends_only and any other value to
     * only_me. For example, stickers ["hi", "hello"] give text_sticker_cnt 2 and
     * text_sticker_length 7.
     */
    private fun reportPublishEvent(task: PublishTask) {
        mutableMapOf<String, String?>().apply {
            this["enter_from"] = task.params?.enterFrom
            this["shoot_enter_from"] = task.params?.shootEnterFrom
            this["shoot_enter_method"] = task.params?.shootEnterMethod
            this["content_type"] = "photo"
            this["content_source"] = task.contentSource
            this["shoot_way"] = task.params?.shootWay
            if (task.contentSource == "shoot") {
                this["camera"] = if (task.camera.isBack) "back" else "front"
                this["has_beauty"] = if (StringUtils.isNotEmpty(task.beautyParam)) "1" else "0"
                // has_filter shows only whether a filter object exists; filter_id is added only
                // when its id is non-null.
                this["has_filter"] = task.filter?.let { "1" } ?: "0"
                task.filter?.filterId?.toString()?.let {
                    this["filter_id"] = it
                }
                this["light_status"] = if (task.isLightOn) "on" else "off"
            }
            this["creation_id"] = task.publishId
            this["permission_status"] = if (task.permission == 2) "friends_only" else "only_me"
            this["text_sticker_cnt"] = (task.textStickers?.size ?: 0).toString()
            this["text_sticker_length"] = getStickerTextLength(task.textStickers).toString()
            this["text_added"] = task.isTextAdded.toString()
        }.run {
            AppLogEvent("publish", this).reportEvent()
        }
    }

    /**
     * Sums the character lengths of all sticker texts; a null or empty list gives 0.
     */
    private fun getStickerTextLength(stickerList: List<String>?): Int {
        var count = 0
        stickerList?.forEach {
            count += it.length
        }
        return count
    }

    /**
     * Same fields as reportPublishEvent plus the retry flag, group id and duration. Duration is
     * now minus task.startTime, so a start of 1000 and a now of 4500 give "3500".
     */
    private fun reportPublishFinish(task: PublishTask, groupId: String?) {
        mutableMapOf<String, String?>().apply {
            this["enter_from"] = task.params?.enterFrom
            this["shoot_enter_from"] = task.params?.shootEnterFrom
            this["shoot_enter_method"] = task.params?.shootEnterMethod
            this["content_type"] = "photo"
            this["content_source"] = task.contentSource
            this["shoot_way"] = task.params?.shootWay
            if (task.contentSource == "shoot") {
                this["camera"] = if (task.camera.isBack) "back" else "front"
                this["has_beauty"] = if (StringUtils.isNotEmpty(task.beautyParam)) "1" else "0"
                this["has_filter"] = task.filter?.let { "1" } ?: "0"
                task.filter?.filterId?.toString()?.let {
                    this["filter_id"] = it
                }
                this["light_status"] = if (task.isLightOn) "on" else "off"
            }
            this["creation_id"] = task.publishId
            this["permission_status"] = if (task.permission == 2) "friends_only" else "only_me"
            this["is_retry"] = if (task.isRetry) "1" else "0"
            this["group_id"] = groupId
            this["duration"] = (System.currentTimeMillis() - task.startTime).toString()
            this["text_sticker_cnt"] = (task.textStickers?.size ?: 0).toString()
            this["text_sticker_length"] = getStickerTextLength(task.textStickers).toString()
            this["text_added"] = task.isTextAdded.toString()
        }.run {
            AppLogEvent("publish_finish", this).reportEvent()
        }
    }

    /**
     * Marks the start of the total stage; only the retry path calls this, not saveDraft.
     */
    private fun reportPublishTotal(task: PublishTask) {
        PublishStageTracker.instance.reportStart(task, "total")
    }
}
