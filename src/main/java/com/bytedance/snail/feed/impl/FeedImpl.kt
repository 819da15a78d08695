/*
 * Prepares feed data after login and keeps it in step with publishing and relationship changes.
 * prepareStart re-registers a notice listener, resets loader state and cancels the jobs left in
 * pendingJobs by an earlier run, then launches IO coroutines that check for cached moments,
 * preload data and collect the relation-change and publish flows. prepareEnd runs on the main
 * thread and sets up logging and page tracking. The three collector objects turn flow values into
 * FeedLogger reports, FriendCardFrequency updates and FeedRepo cache writes.
 */
package com.bytedance.snail.feed.impl

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import app.meta.ActivityStack2
import app.btm.BtmLogger
import feed.cache.FeedDataLoadManager
import cache.FeedLogger
import feed.cache.FeedRepo
import cache.NoticeMomentIds
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.api.IBusinessPrepareTask
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.feed.api.FeedApi
import com.bytedance.snail.feed.impl.cell.component.DoubleNickNameView
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.notice.NoticeApi
import com.bytedance.snail.ugc.api.UgcApi
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl
import app.feed.comment.MomentsVMCacheDelegate
import app.ext.isNotNullOrEmpty
import app.feed.FriendCardFrequency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notice.tracking.IdListCallback
import app.storage3.SnailLogger
import app.feed.model.Feed
import app.feed.model.Visibility
import com.google.gson.Gson
import feedbean.CommentListBean
import feedbean.MomentListResponse
import imageconfig.ImageLoaders
import app.albedor.PageTracker
import app.albedor.TrackerConfig
import model.PublishEvent as PublishResult
import model.PublishState as PublishStatus
import model.PublishModel as PublishTask
import relation.RelationChangeEvent
import api.response.BaseResponse2
import tracking2.AppLogEvent
import app.ui.state.WebViewCallback

@ServiceImpl
class FeedImpl : FeedApi, IBusinessPrepareTask {

    /**
     * Holds the jobs from the cache check and the flow collectors so the next prepareStart can
     * cancel them before launching new ones.
     */
    private val pendingJobs = mutableSetOf<Job>()
    /**
     * Returning true from an IdleHandler keeps it registered, so showDoubleNickName runs on every
     * idle pass of the main queue until the handler is removed.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        showDoubleNickName()
    }

    /**
     * The view pool is prepared only while some activity is on top of the stack, yet the result is
     * always true, so the idle handler stays in place either way.
     */
    private fun showDoubleNickName(): Boolean {
        val act = ActivityStack2.getTopActivity()
        if (act != null) {
            DoubleNickNameView.RecycledViewPool.prepare(DoubleNickNameView.viewPool)
        }
        return true
    }

    override suspend fun loadFeed(
        userId: Long,
        forceRefresh: Boolean,
        isFirstLoad: Boolean
    ): MomentListResponse {
        return FeedRepo.loadProfileFeed(userId, forceRefresh, isFirstLoad)
    }

    private val awemeIdsListener = object : IdListCallback {
        override fun onIdsChanged(fromCache: Boolean, awemeIds: List<Long>) {
            // takeIf turns an empty list into null, so nothing is recorded for an empty id list;
            // the fromCache flag is not used.
            awemeIds
                .toList()
                .takeIf { it.isNotNullOrEmpty() }
                ?.let {
                    NoticeMomentIds.record(it)
                }
        }
    }

    override fun bindCell(feedBeanToCache: Feed, item: WebViewCallback) {
        // The app's install time is passed to the moment cache as its start time.
        val startTime = App.instance.installTime
        MomentsVMCacheDelegate.insertMomentCache(FeedRepo.profileMomentsRepo, startTime, feedBeanToCache, item)
    }

    override fun prepareEnd(context: Context) {
        // This coroutine is not added to pendingJobs, so a later prepareStart does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            BtmLogger.INSTANCE.setLogger { tag, msg ->
                SnailLogger.instance.debugIf(tag, false) {
                    msg
                }
            }

            // The tracker's page id is the app id as a string, and each tracked event is reported
            // as an AppLogEvent with the same name and JSON.
            PageTracker.INSTANCE.init(
                App.instance,
                TrackerConfig.Builder()
                    .apply { setPageId(App.instance.getAppId().toString()) }
                    .build()
            ) { name, json ->
                AppLogEvent(name, json).reportEvent()
            }
        }
    }

    override fun prepareStart(context: Context) {
        DebugLogApi.get().logDebug("AbsFeedViewModel") {
            "onInitAfterLogin-start"
        }

        // Removing before adding means repeated calls pass the same listener object back in
        // instead of adding it a second time.
        NoticeApi.instance.removeNoticeListener(awemeIdsListener)
        NoticeApi.instance.addNoticeListener(awemeIdsListener)

        FriendCardFrequency.INSTANCE.refreshUser()
        NoticeMomentIds.flush()

        FeedDataLoadManager.reset()
        // runCatching keeps one failing cancel from stopping the loop; the set is then cleared so
        // only the jobs launched below are tracked.
        pendingJobs.forEach { job -> runCatching { if (job.isActive) job.cancel() } }
        pendingJobs.clear()
        checkIfHasCachedMomentsData()
        preloadMomentsData()

        monitorRelationChangeEvent()
        monitorPublishEvent()

        // Looper.getQueue is only available from API 23 (M), so older devices never register the
        // idle handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().queue.removeIdleHandler(idleHandler)
            Looper.getMainLooper().queue.addIdleHandler(idleHandler)
        }
    }

    private fun monitorRelationChangeEvent() {
        val relationChangeJob =
            CoroutineScope(Dispatchers.IO).launch {
                // Collection runs until the job is cancelled, which happens on the next
                // prepareStart.
                InteractApi.get().observeUserStatus().collect(RelationChangeCollector)
            }

        pendingJobs.add(relationChangeJob)
    }

    private fun checkIfHasCachedMomentsData() {
        val job = CoroutineScope(Dispatchers.IO).launch {
            FeedDataLoadManager.onInit()
        }
        pendingJobs.add(job)
    }

    private fun preloadMomentsData() {
        // This job is not stored in pendingJobs, so a repeated prepareStart does not cancel a
        // preload still in progress.
        CoroutineScope(Dispatchers.IO).launch {
            FeedDataLoadManager.startPreloadData()
        }
    }

    private fun monitorPublishEvent() {
        val publishFlowJob = CoroutineScope(Dispatchers.IO).launch {
            UgcApi.COMPANION.getApi().observeDrafts().collect(
                PublishFlowCollector
            )
        }
        val publishResultJob = CoroutineScope(Dispatchers.IO).launch {
            UgcApi.COMPANION.getApi().observeState().collect(
                PublishResultCollector
            )
        }

        pendingJobs.add(publishFlowJob)
        pendingJobs.add(publishResultJob)
    }

    private object PublishFlowCollector : FlowCollector<PublishTask> {
        override suspend fun emit(value: PublishTask) {
            // For friends-only drafts, the report uses 0 as the second value and 3 as the code; a
            // user id that does not parse as a number becomes 0.
            if (value.publishPermission == Visibility.FRIENDS.value) {
                FeedLogger.report(
                    AccountApi.ACCOUNT_API.getApi().curUserId.toLongOrNull() ?: 0L,
                    0,
                    3,
                )
            }

            val creationTime = value.startTime
            // Integer division drops the last three digits, e.g. a start time of 1234567 becomes
            // 1234000.
            FriendCardFrequency.INSTANCE.prepareInsertion(creationTime / 1000 * 1000)
        }
    }

    private object PublishResultCollector : FlowCollector<PublishResult> {
        override suspend fun emit(value: PublishResult) {
            // Friends-only results give one report each. On success, the feed id parsed as a
            // number is reported with code 1, and nothing is reported if the id is null or not
            // numeric. Any other state reports 0 with code 2.
            if (value.publishModel.publishPermission == Visibility.FRIENDS.value) {
                if (value.type == PublishStatus.SUCCESS) {
                    value.result?.awemeInfo?.feed?.id?.toLongOrNull()?.let { postTime ->
                        FeedLogger.report(
                            AccountApi.ACCOUNT_API.getApi().curUserId.toLongOrNull() ?: 0L,
                            postTime,
                            1,
                        )
                    }
                } else {
                    FeedLogger.report(
                        AccountApi.ACCOUNT_API.getApi().curUserId.toLongOrNull() ?: 0L,
                        0,
                        2,
                    )
                }
            }

            // This block runs for every visibility. On success, the first display image is
            // prefetched and the published feed is cached with its server-time extra.
            if (value.type == PublishStatus.SUCCESS) {
                value.result?.awemeInfo?.let { publishResult ->
                    publishResult.feed.displayImages?.getOrNull(0)?.let { ImageLoaders.load(it.urlList).prefetch(null) }

                    val cacheWrapper = CommentListBean(
                        feed = publishResult.feed,
                        serverTimeExtra = publishResult.extra?.let {
                            // A null extra leaves serverTimeExtra null; malformed JSON makes Gson
                            // throw, and the exception leaves emit.
                            Gson().fromJson(it, BaseResponse2.ServerTimeExtra::class.java)
                        }
                    )

                    FeedRepo.cacheWrapperBean(cacheWrapper)
                }
            }
        }
    }

    private object RelationChangeCollector : FlowCollector<RelationChangeEvent> {
        override suspend fun emit(value: RelationChangeEvent) {
            // Only an explicit true skips the event here, so a null isOptimistic passes on to the
            // remaining checks.
            if (value.isOptimistic == true) {
                return
            }

            // Events are ignored when their relation type is not in this fixed set, when they
            // still need a delayed confirmation, or when no user is logged in.
            if (value.newRelationType !in setOf(5, 1, 10, 11)) {
                return
            }

            if (value.needDelayConfirm) {
                return
            }

            if (!AccountApi.ACCOUNT_API.getApi().isLogin()) {
                return
            }

            FeedDataLoadManager.callWhenFeedLoad(
                preloadCallback = {
                    DebugLogApi.get().logDebug("AbsFeedViewModel") {
                        "onInit: monitor-relation-change-event job, re-preload moments data again"
                    }
                    if (FeedRepo.preloadTabFinished) {
                        // The flag is cleared before rePreloadData, so a second event does nothing
                        // here until the flag is set to true again.
                        FeedRepo.preloadTabFinished = false
                        FeedDataLoadManager.rePreloadData()
                    }
                },
                feedCallback = {
                    FeedRepo.preloadProfileFinished = true
                    DebugLogApi.get().logDebug("AbsFeedViewModel") {
                        "onInit: monitor-relation-change-event job, set forceRefreshWhenOpenMomentsTab " +
                            "flag"
                    }
                },
            )

            // The event is logged only after it has passed every filter above and the callbacks
            // have been handed to the load manager.
            DebugLogApi.get().logWtf("AbsFeedViewModel", false) { "onInit: relation-change, $value" }
        }
    }
}
