/*
 * Keeps locally created moments visible in a feed list while they are drafts, are publishing, have
 * succeeded or have failed. observeMomentPublish ties one MomentVM to a LifecycleOwner and
 * collects two UgcApi flows on the main thread. Each emitted draft goes through insertFakeItemImpl
 * as an in-progress placeholder. Each emitted state change goes through handleResultImpl.
 * combineMomentDataWithLocalDrafts separately merges stored drafts into a server page. In the
 * list, publishStatus 3 marks in progress, 1 success and 2 failure, while localPublishState 2 and
 * 3 mark draft and publishing feeds.
 */
package profile.moment.publish

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.snail.common.base.extension.doOnDestroy
import com.bytedance.snail.profile.impl.platform.util.MainThreadUtils
import com.bytedance.snail.ugc.api.UgcApi
import api.response.BaseResponse2
import app.feed.model.Feed
import app.ui.state.StableIdItem
import app.ui.state.WebViewCallback as Item
import com.google.gson.Gson
import converter.FeedConverter
import kotlinx.coroutines.launch
import app.storage3.SnailLogger
import feedbean.CommentListBean
import feedbean.MomentListResponse
import moment.MomentPublishService
import feedcallback.FeedCallback as MomentVM
import model.PublishModel as ConsumerRequestContent
import model.PublishEvent as ConsumerRequestParam
import model.PublishState as LaunchConfig

private const val MOMENT_PUBLISH_TAG = "@moment-publish"

object PublishMomentService : MomentPublishService {

    /**
     * The map is shared by the whole singleton, so each owner has at most one MomentVM, and
     * entries leave only through the destroy hook below.
     */
    private val observers: MutableMap<LifecycleOwner, MomentVM<*>> = mutableMapOf()

    override fun observeMomentPublish(lifecycleOwner: LifecycleOwner, momentVM: MomentVM<*>) {
        // A second call for the same owner returns here, so no extra flow collectors are started
        // and the first MomentVM stays registered.
        if (observers[lifecycleOwner] != null) {
            SnailLogger.d(MOMENT_PUBLISH_TAG) { "$momentVM.observeMomentPublish(DUPLICATED_OBSERVER) called: lifecycleOwner = $lifecycleOwner" }
            return
        }
        observers[lifecycleOwner] = momentVM

        //添加监听，当lifecycleOwner销毁时从集合中移除该lifecycleOwner
        MainThreadUtils.runOnMainThread {
            // The hook is registered on the main thread, and it drops the entry so that a
            // destroyed owner is not kept in the singleton map.
            lifecycleOwner.doOnDestroy {
                SnailLogger.verbose(MOMENT_PUBLISH_TAG) { "$momentVM.observeMomentPublish(REMOVE_OBSERVER) called: lifecycleOwner = $lifecycleOwner" }
                observers.remove(lifecycleOwner)
            }
        }

        //添加发布中的图片占位数据
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs in the owner's lifecycleScope, so it stops when that scope is
            // cancelled on destroy; each draft is forwarded to the main thread before the list is
            // touched.
            UgcApi.COMPANION.api.observeDrafts().collect { consumerRequestContent ->
                MainThreadUtils.runOnMainThread {
                    insertFakeItemImpl(momentVM, consumerRequestContent)
                }
            }
        }

        //修改发布中的图片占位数据的发布状态
        lifecycleOwner.lifecycleScope.launch {
            // Publish results follow the same pattern, and handleResultImpl ignores every state
            // except SUCCESS and FAIL.
            UgcApi.COMPANION.api.observeState().collect { consumerRequestParam ->
                MainThreadUtils.runOnMainThread {
                    handleResultImpl(momentVM, consumerRequestParam)
                }
            }
        }
    }

    /**
     * Suspends while loading local entries, then mutates and returns the same response object.
     */
    override suspend fun combineMomentDataWithLocalDrafts(response: MomentListResponse): MomentListResponse {
        val publishingDrafts = UgcApi.COMPANION.api.loadList(false)

        // The key true holds drafts and false holds items still publishing; a missing key yields
        // an empty list.
        val groups = publishingDrafts.groupBy { it.isDraft }
        val draftCommentItems = groups[true]?.map { content ->
            toMomentItem(content, 2)
        } ?: emptyList()
        val publishingCommentItems = groups[false]?.map { content ->
            toMomentItem(content, 3)
        } ?: emptyList()

        val items = response.items.orEmpty().toMutableList()

        SnailLogger.verbose(MOMENT_PUBLISH_TAG) { "$response.combineMomentDataWithLocalDrafts(): response.items.size = ${response.items?.size}, draft.size = ${draftCommentItems.size}, publishing.size = ${publishingCommentItems.size}}" }

        // Removes local entries already in the list (states 2 or 3), so calling this again on a
        // merged response does not duplicate them.
        items.removeAll {
            setOf(2, 3).contains(it.feed?.localPublishState)
        }

        //将publishing数据插入到真实数据的最顶上
        if (publishingCommentItems.isNotEmpty()) {
            // Puts the newest publishing items first; an entry with no feed gets -1 and sorts
            // last. Drafts then go above them, so server items [A, B], publishing P1 (createTime
            // 5) and P2 (createTime 9), and draft D end as [D, P2, P1, A, B].
            items.addAll(0, publishingCommentItems.sortedByDescending { it.feed?.createTime ?: -1 })
        }

        //将draft数据插入到publishing的数据的最顶上
        items.addAll(0, draftCommentItems)


        // 更新Response
        response.items = items
        return response
    }

    /**
     * Converts a stored model to a list bean whose feed carries the given local state.
     */
    private fun toMomentItem(content: ConsumerRequestContent, localPublishState: Int): CommentListBean {
        return CommentListBean(FeedConverter.toFeed(content).apply {
            this.localPublishState = localPublishState
        })
    }

    private fun insertFakeItemImpl(momentVM: MomentVM<*>, content: ConsumerRequestContent) {
        // Matches by comparing the item's startedAt with publishId as strings; a null list or no
        // match gives -1.
        val oldIndex = momentVM.getItemList()?.indexOfFirst { it is Item && it.startedAt.toString() == content.publishId } ?: -1
        val feed = FeedConverter.toFeed(content)
        val newItem = momentVM.createItem(feed) as Item
        newItem.let {
            // Status 3 marks the item in progress, and handleResultImpl counts such items when it
            // chooses where to insert a success.
            it.publishStatus = 3
            it.timestamp = content.startTime
            it.setTimeout(it.startedAt)
        }
        // When isInitialized is true, any old placeholder is removed and a new one is inserted;
        // otherwise an existing placeholder is replaced at its own index.
        if (momentVM.isInitialized()) {
            SnailLogger.i(MOMENT_PUBLISH_TAG) { "$momentVM.observePublishFakeSuccess(PUBLISH_ING) called with: publishId = ${content.publishId}, item.id = ${newItem.startedAt}, index = $oldIndex" }
            // drop the old placeholder before inserting the new one
            if (oldIndex >= 0) {
                // publishId must parse as a Long here, since toLong throws on other text.
                momentVM.removePost(content.publishId.toLong(), false)
                SnailLogger.verbose(MOMENT_PUBLISH_TAG) { "$momentVM.observePublishFakeSuccess(PUBLISH_ING): delete item index = $oldIndex, publishId = ${content.publishId}" }
            }
            insertAfterPublishedItem(momentVM, newItem, feed)
        } else {
            SnailLogger.i(MOMENT_PUBLISH_TAG) { "$momentVM.observePublishFakeSuccess(PUBLISH_ING) called with: publishId = ${content.publishId}, item.id = ${newItem.startedAt}, index = $oldIndex" }
            if (oldIndex >= 0) {
                momentVM.onItemUpdated(oldIndex, newItem as StableIdItem, feed)
            } else {
                // add
                insertAfterPublishedItem(momentVM, newItem, feed)
            }
        }
    }

    /**
     * Builds a replacement item for a finished publish, then either swaps it in for the
     * placeholder or inserts it.
     */
    private fun handleResultImpl(momentVM: MomentVM<*>, param: ConsumerRequestParam) {
        val content = param.publishModel
        val state = when (param.type) {
            LaunchConfig.SUCCESS -> 1
            LaunchConfig.FAIL -> 2
            else -> return
        }
        val items = momentVM.getItemList()
        val oldIndex = items?.indexOfFirst { it is Item && it.startedAt.toString() == content.publishId } ?: -1
        var feed = FeedConverter.toFeed(content)
        val newItem = momentVM.createItem(feed) as Item
        newItem.let {
            it.publishStatus = state
            it.timestamp = content.startTime
        }
        // on success, take over the data returned by the server
        if (state == 1) {
            // Applies only on success with awemeInfo present: the item's id, image, title and
            // timestamp come from the server's feed, and that feed is the one passed to the list.
            param.result?.awemeInfo?.let { awemeInfo ->
                val logId = awemeInfo.extra?.let { Gson().fromJson(it, BaseResponse2.ServerTimeExtra::class.java) }?.logId
                newItem.setTitle(logId ?: "")
                feed = awemeInfo.feed
                feed.let { imFeed ->
                    imFeed.id?.toLongOrNull()?.let { newItem.startedAt = it }
                    imFeed.displayImages?.getOrNull(0)?.let { newItem.loadUrl(it) }
                    // Falls back to 0 when publishId is not numeric.
                    newItem.setTimeout(content.publishId.toLongOrNull() ?: 0L)
                    // Scaled by 1000, so a createTime of 5 gives a timestamp of 5000.
                    newItem.timestamp = imFeed.createTime * 1000
                }
            }
        }
        if (oldIndex >= 0) {
            SnailLogger.i(
                MOMENT_PUBLISH_TAG
            ) { "$momentVM.observerPublishSuccessOrFailed(${if (state == 1) "SUCCESS" else "FAIL"}) called with: publishId = ${content.publishId}, state = $state, newItem.feedId = ${newItem.startedAt}, index = $oldIndex" }
            // Replaces the placeholder at its index, keeping its position.
            momentVM.onItemUpdated(oldIndex, newItem as StableIdItem, feed)
        } else {
            SnailLogger.i(
                MOMENT_PUBLISH_TAG
            ) { "$momentVM.observerPublishSuccessOrFailed(${if (state == 1) "SUCCESS" else "FAIL"}) called with: publishId = ${content.publishId}, state = $state, newItem.feedId = ${newItem.startedAt}, index = $oldIndex" }

            // A failure with no placeholder goes to the top. A success goes right after the last
            // in-progress or failed item, so statuses [2, 3, 1] give index 2, and a list with
            // neither gives 0.
            val index = if (state == 2) {
                0
            } else {
                (items?.indexOfLast { (it is Item) && setOf(3, 2).contains(it.publishStatus) } ?: -1) + 1
            }
            momentVM.onItemInserted(index, newItem as StableIdItem, feed)
        }
    }

    /**
     * With statuses [2, 2, 1] the new item lands at index 2, and with no failed item it lands at
     * 0, so in-progress placeholders sit below failed ones.
     */
    private fun insertAfterPublishedItem(momentVM: MomentVM<*>, newItem: Item, feed: Feed) {
        // insert right after the last item whose progress is 2
        val index = (momentVM.getItemList()?.indexOfLast { it is Item && it.publishStatus == 2 } ?: -1) + 1
        momentVM.onItemInserted(index, newItem as StableIdItem, feed)
    }
}
