/*
 * Collects the messages of one conversation into buffers and refreshes them in debounced batches.
 * Shared-video and sticker resources are requested again from the public resource service, and
 * message state is synced through the business's MessageOperator. append and refresh both publish
 * an event on refreshSubject. After debounceMillis without a new event, the single scheduler runs
 * refreshResources and then syncMessages, each guarded by its own AtomicBoolean so that a new
 * request waits for the previous one to call back. A successful sync publishes another event while
 * any buffer still holds messages, so a backlog is worked off batch by batch. send separately
 * fetches and stores users named by card messages on an IO coroutine.
 */
package app.im.dispatch

import app.im.config2.PublicResourceRefreshSetting
import app.im.config3.MessageTemplateSettings
import app.im.contact.UserUpdateConfig
import app.component.FallbackIconType
import app.component.IconComponent
import app.component.IconHolder
import app.component.toFallbackIconType
import app.component.copy
import app.im.reaction.MessageRefreshTracker
import app.message.ext.withFlag505
import app.sticker.preshown.StickerCategory
import chat.content.ChatContentParser
import chat.content.UserCardContent
import com.bytedance.im.core.internal.utils.TraceInfo as MessageLog
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.im.core.proto.UrlStruct
import com.bytedance.im.message.template.proto.IconType
import com.ss.android.common.util.NetworkTimeUtil
import com.ss.android.ugc.aweme.im.common.model.PublicResourceRefreshReq
import com.ss.android.ugc.aweme.im.common.model.PublicResourceRefreshResp
import com.ss.android.ugc.aweme.im.common.model.PublicResourceRequestExt
import com.ss.android.ugc.aweme.im.common.model.PublicResourceScene
import com.ss.android.ugc.aweme.im.common.model.SingleResourceRefreshReq
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.client2.MessageOperator
import im.callback.Listener
import im.message.MessageHelper
import im.message.content.SendMessageRequest
import im.message.content.StickerContent
import im.util.IMLog
import im.util.ResourcePropertyKeys
import im.util.PublicResourceApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 消息批量拉取
 * 包括消息状态、公共资源
 */
internal class MessageRefreshWorkerImpl @JvmOverloads constructor(

    private val conversationID: String,

    private val bizId: BusinessID,

    bufferCapacity: Int = MessageTemplateSettings.INSTANCE.config.refreshPageSize,

    /**
     * 消息更新防抖时间
     */
    private val debounceMillis: Long = MessageTemplateSettings.INSTANCE.config.refreshIntervalMs,

    private val messageRefreshModel: MessageOperator = MessageOperator.forBusiness(bizId),

    private val singleScheduler: Scheduler = SingleScheduler(),

    private val networkTimestamp:() -> Int = {
        (NetworkTimeUtil.currentNetworkTime() / 1000).toInt()
    },

    ) : ConversationBatch {

    // Subscription to the debounced refreshSubject. While it is set and not disposed,
    // scheduleRefresh leaves it alone, so repeated calls never stack subscriptions.
    private var requestDisposable: Disposable? = null

    // In-flight public resource request. It is written from the resource step and disposed in
    // flush, so @Volatile keeps the latest value visible to both.
    @Volatile
    private var refreshDisposable: Disposable? = null

    /**
     * 待拉取的消息列表
     */
    private val pendingMessages: MessageBuffer =
        MessageBuffer(bufferCapacity)

    /**
     * 需要同步最新状态的消息
     */
    private val refreshMessages: MessageBuffer =
        MessageBuffer(bufferCapacity)

    /**
     * 待刷新公共资源的消息，延迟初始化
     */
    private val lazyRefreshQueue by lazy { MessageBuffer(bufferCapacity) }

    // The emitted Int is never read; only the timing of events matters, because debounce turns
    // each burst into one batch run.
    private val refreshSubject: PublishSubject<Int> = PublishSubject.create()

    // True while a MessageOperator sync is outstanding. syncMessages skips its work until onItem
    // or onStatus clears it.
    private val refreshingMessages = AtomicBoolean()

    // True while a resource batch is being built or requested. It is reset on every exit path, in
    // onError of the debounced stream and in flush.
    private val refreshingResources = AtomicBoolean()

    // Subscribing at construction means the first append or refresh event is already debounced
    // instead of being dropped.
    init {
        scheduleRefresh()
    }

    // The message itself is not buffered. This only re-arms the subscription and triggers a batch
    // run for whatever is already queued.
    override fun refresh(msg: Message2) {
        scheduleRefresh()
        refreshSubject.onNext(1)
    }

    // The setting decides the route. With it enabled, messages go through the TTL check into the
    // resource queue. With it disabled, every message that is neither recalled nor deleted goes
    // straight to the sync buffer.
    override fun append(msgList: List<Message2>) {
        if (PublicResourceRefreshSetting.instance.isEnabled) {
            // One network timestamp is taken for the whole list, so every message is judged
            // against the same second.
            val (needQueue, needSend) = partitionMessages(
                msgList = msgList,
                timestamp = this.networkTimestamp()
            )
            this.lazyRefreshQueue.addAll(needQueue)
            this.refreshMessages.addAll(needSend)
        } else {
            // filterResourceMessages only drops recalled and deleted messages. The flag is set on
            // each survivor before it is queued for syncing.
            msgList.filterResourceMessages()
                .toList().apply {
                    forEach {
                        it.withFlag505(true)
                    }
                }.also {
                    this.refreshMessages.addAll(it)
                }
        }
        // scheduleRefresh must run before onNext, because a PublishSubject drops events that
        // arrive while nothing is subscribed.
        scheduleRefresh()
        refreshSubject.onNext(1)
    }

    // Disposing requestDisposable makes the next append or refresh subscribe afresh.
    // refreshingResources is reset because a disposed request never calls back, which would
    // otherwise block refreshResources for good. refreshMessages and the refreshingMessages flag
    // are left untouched.
    override fun flush() {
        requestDisposable?.dispose()
        refreshDisposable?.dispose()
        refreshingResources.set(false)
        pendingMessages.clear()
        if (PublicResourceRefreshSetting.instance.isEnabled) {
            lazyRefreshQueue.clear()
        }
    }

    // Only user-card messages (msgType 25) are looked at. Cards without a uid are (the user store
    // knows no hidden users) skipped, and duplicates collapse through toSet.
    override fun send(msgList: List<Message2>) {
        // The chain gathers the distinct, non-empty uids into a set and returns early when the set
        // is empty, so no coroutine is started.
        msgList.filter {
            it.msgType == 25
        }.map {
            ChatContentParser.parse(it) as UserCardContent?
        }.map {
            it?.uid ?: ""
        }.filter {
            it.isNotEmpty()
        }.toSet().also {
            if (it.isEmpty()) return
        }.let {
            // A new scope on the IO dispatcher with its own exception handler, so a failing fetch
            // is logged instead of reaching the thread's uncaught-exception handler.
            CoroutineScope(Dispatchers.IO
                + FetchUserInfoErrorHandler()).launch {
                val tag = "im_chat_message_usercard"
                // uids are fetched one after another, and mapNotNull drops any uid for which
                // fetchUser returns null before the batch update.
                val users = it.toList().mapNotNull { uid ->
                    IMContactApi.getInstance().userService.fetchUser(uid, null)
                }
                IMContactApi.getInstance().userService.updateUsers(users)

                it.all { uid -> IMContactApi.getInstance().userService.getUser(uid, null) != null }
            }
        }

    }


    /**
     * 调度批量刷新消息
     */
    private fun scheduleRefresh() {
        // A live subscription is kept as it is, so only the first call, or a call after disposal,
        // subscribes.
        requestDisposable?.let {
            if (!it.isDisposed) return
        }
        // Example: with debounceMillis 300, events at 0, 100 and 200 ms produce a single run at
        // about 500 ms, on the single scheduler.
        val subject = refreshSubject
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .observeOn(singleScheduler)
        requestDisposable = subject.subscribeBy(
            onError = {
                IMLog.errorWithStack(looperTag,
                    "requestSubject onError", it)
                refreshingResources.set(false)
            },
            onNext = {
                refreshResources()
                syncMessages()
            }
        )
    }

    /**
     * 刷新消息里的公共资源
     */
    private fun refreshResources() {

        // The compare-and-set lets only one resource batch run at a time. Later events skip this
        // step until the flag is cleared.
        if (!refreshingResources.compareAndSet(false, true)) {
            return
        }

        // Messages are only peeked here. They leave the queue on a successful response or when
        // none of them names a resource, and after a failure they stay queued for the next event.
        val allMessages = lazyRefreshQueue.peekBatch()
        // The flag is set on the whole batch before the requests are built. finishResourceRefresh
        // clears it again on every outcome.
        allMessages.forEach {
            it.withFlag505(true)
        }

        // Nothing is queued, so the guard is released without a request.
        if (allMessages.isEmpty()) {
            refreshingResources.set(false)
            return
        }

        // A single message can add several requests: one for each resource property key, plus one
        // from its content.
        val refreshReqList = arrayListOf<SingleResourceRefreshReq>()
        allMessages.forEach { msg ->
            //分享视频资源
            msg.propertyItemListMap.keys.forEach {
                if (ResourcePropertyKeys.isResourceKey(it)) {
                    val resourceId = ResourcePropertyKeys.parseResourceId(it)
                    if (resourceId != null) {
                        refreshReqList.add(
                            SingleResourceRefreshReq(
                                PublicResourceScene.PUBLICRESOURCESCENE_SHAREVIDEO.value,
                                resourceId, null
                            )
                        )
                    }
                }
            }
        }
        // Only SendMessageRequest and StickerContent contribute content requests. Any other
        // content type adds nothing, and the requests from its property keys stay in the list.
        allMessages.forEach { msg ->
            //分享视频消息
            when (val content = MessageHelper.parseContent(msg)) {
                is SendMessageRequest -> {
                    // A non-numeric or empty resourceId gives null, and the content request for
                    // that message is skipped.
                    val resourceId = content.imageContent.resourceId.toLongOrNull()
                    if (resourceId != null) {
                        refreshReqList.add(
                            SingleResourceRefreshReq(
                                PublicResourceScene.PUBLICRESOURCESCENE_SHAREVIDEO.value,
                                resourceId, null
                            )
                        )
                    } else {
                        //视频消息，resourceId不存在，不继续后面路径
                        return@forEach
                    }
                }
                is StickerContent -> {
                    // The sticker id is stored as a string property and must parse as a Long.
                    // Otherwise the sticker adds no request.
                    val stickerId = content.stickerInfo.content.properties["a:sticker_id"] as String?
                    var stickerIdLong = stickerId?.toLongOrNull()
                    if (stickerIdLong == null) {
                        //贴纸消息，stickerId不存在，不继续后面路径
                        return@forEach
                    }
                    refreshReqList.add(buildStickerResource(content, stickerIdLong))
                }
            }
        }

        // The batch has no resource to ask for, so it is treated as done: the messages are drained
        // and their flag is cleared without tracking.
        if (refreshReqList.isEmpty()) {
            lazyRefreshQueue.drain()
            finishResourceRefresh(allMessages, true)
            refreshingResources.set(false)
            return
        }

        // The whole batch is sent in one PublicResourceRefreshReq, whose list may repeat an id
        // when several messages share a resource.
        val subject = PublicResourceApi.getService()
            .refreshPublicResources(PublicResourceRefreshReq(refreshReqList))

        refreshDisposable = subject.subscribe(
            { rsp: PublicResourceRefreshResp? ->
                val messageList=buildMessageList(rsp, allMessages)
                MessageRefreshTracker.refreshResourcesStart(MessageLog("refresh resources"), messageList, bizId)
                lazyRefreshQueue.drain()
                finishResourceRefresh(allMessages, true)
                refreshingResources.set(false)
            },
            {
                // On failure the messages stay queued. shouldRetry false makes
                // finishResourceRefresh report them through refreshMessageStart.
                finishResourceRefresh(allMessages, false)
                refreshingResources.set(false)
            }
        )
    }

    // Syncs message state for one batch taken from refreshMessages and one taken from
    // pendingMessages, with at most one request in flight.
    private fun syncMessages() {

        if (refreshingMessages.get()) {
            return
        }

        // Only refreshMessages entries inside the sync window are sent. pendingMessages entries
        // are sent without that check.
        val refreshQueued = refreshMessages.peekBatch()
        //同步状态
        val pendingQueued = pendingMessages.peekBatch()

        // associateBy keeps the last message for each msgId, so a pending entry replaces a refresh
        // entry with the same id. Example: refresh [A(1), B(2)] plus pending [A'(1)] gives [A'(1),
        // B(2)], in first-key order.
        val syncMessages = (refreshQueued.filterSyncableMessages() + pendingQueued)
            .associateBy { it.msgId }
            .values.toList()

        // Reaching this point means the pending batch was empty and every refresh entry fell
        // outside the sync window, so those entries are dropped.
        if (syncMessages.isEmpty()) {
            refreshMessages.drain()
            return
        }

        syncMessages.forEach {
            it.withFlag505(true)
        }

        refreshingMessages.set(true)

        // The callback releases refreshingMessages. Until then, further debounced runs leave this
        // step alone.
        messageRefreshModel.refreshMessages(
            conversationID,
            syncMessages,
            object : Listener<List<Message2>> {


                override fun onItem(messageList: List<Message2>) {

                    // Clears the flag on the synced messages. Success passes shouldRetry true, so
                    // no tracking call is made.
                    finishResourceRefresh(syncMessages, true)

                    refreshingMessages.set(false)

                    // Each buffer is drained only when it contributed to this batch.
                    if (refreshQueued.isNotEmpty()) {
                        refreshMessages.drain()
                    }
                    if (pendingQueued.isNotEmpty()) {
                        pendingMessages.drain()
                    }

                    // Returned messages pass through shouldKeepMessage before being queued for a
                    // resource refresh.
                    messageList.filter {
                        shouldKeepMessage(it)
                    }.also {
                        if (it.isNotEmpty()) {
                            lazyRefreshQueue.addAll(it)
                        }
                    }

                    // Publishing here keeps the loop going until every buffer is empty, without
                    // waiting for outside events.
                    if (!pendingMessages.isEmpty() || !refreshMessages.isEmpty() || !lazyRefreshQueue.isEmpty()) {
                        refreshSubject.onNext(1)
                    }
                }

                // On failure nothing is drained and no event is published, so the same batch is
                // retried on the next append or refresh.
                override fun onStatus(error: IMError?) {
                    finishResourceRefresh(syncMessages, false)

                    refreshingMessages.set(false)
                }
            }
        )
    }

    /**
     * 过滤无需刷新内容消息
     */
    private fun List<Message2>.filterSyncableMessages(): Sequence<Message2> {
        // networkTimestamp is passed as a function, and the sequence is only evaluated when the
        // caller concatenates it.
        return asSequence().filter {
            MessageHelper.isInSyncWindow(it, networkTimestamp)
        }
    }

    // Despite the name, the only checks are that the message is neither recalled nor deleted.
    private fun List<Message2>.filterResourceMessages(): Sequence<Message2> {
        return asSequence().filter {
            !it.isRecalled
        }.filter {
            !it.isDeleted
        }
    }

    private fun partitionMessages(msgList: List<Message2>, timestamp: Int): Pair<List<Message2>, List<Message2>> {

        // 所有消息都进入第一组，第二组始终为空
        val (needQueue, needSend) = msgList .asSequence()
            .filter { !it.isRecalled }
            .filter { !it.isDeleted }
            .partition(predicate = { true })
        // Every survivor is tested by shouldRefreshMessage against the single timestamp given for
        // this call.
        return needQueue.filter { shouldRefreshMessage(it,timestamp) } to needSend
    }

    // Rewrites each message's content and resource property URLs from the response and returns
    // only the messages that changed.
    private fun buildMessageList(rsp: PublicResourceRefreshResp?, lastRefreshMessages: List<Message2>): MutableList<Message2> {

        val newList = arrayListOf<Message2>()

        // A null response or a null resource list returns an empty list, and no message is
        // touched.
        val respResources = rsp?.resources  ?: return newList

        // Resources are looked up by publicResourceId. If an id appears twice, the last entry
        // wins.
        val resourceMap = respResources.associateBy { it.publicResourceId }

        lastRefreshMessages.forEach { message2 ->
            //表示消息是否需要刷新
            var needsRefresh = false
            // Starts at Long.MAX_VALUE so that every matched resource can lower it with minOf. A
            // resource with a null ttl counts as 0 and pulls the result to 0.
            var newTTL = Long.MAX_VALUE
            val contentSource = MessageHelper.parseMessageContent(message2)
            if (contentSource is SendMessageRequest) {
                //分享视频
                val resId=contentSource.imageContent.resourceId.toLongOrNull()
                val resource = resId?.let { resourceMap[it] }
                if (resource!=null) {
                    newTTL = minOf(newTTL, resource.ttl ?: 0)

                    val newIcon = resource.fallbackIconType?.let { IconType.fromValue(it).toFallbackIconType() } ?: FallbackIconType.DEFAULT

                    val resourceUrls = resource.resourceUrls ?: emptyList()

                    val oldComponent = contentSource.imageContent.previewImage

                    // Keeps the existing preview image's other fields and swaps in the URLs and
                    // fallback icon. A fresh IconComponent is built only when there was no
                    // preview.
                    val newComponent=oldComponent?.copy(
                        urls = resourceUrls,
                        fallbackIconType = newIcon
                    ) ?: IconComponent(
                        null, resourceUrls, null, 0, 0, null,
                        newIcon
                    )

                    val oldContentInfo = contentSource.imageContent

                    val newContentInfo=oldContentInfo.copy(
                        previewImage = newComponent
                    )

                    val oldQuote=contentSource.quoteContent

                    val oldQuotePicturePreviewComponent = oldQuote.quotePreview
                    // The quote preview is updated only when one exists; a null preview stays
                    // null.
                    val newQuotePicturePreviewComponent=oldQuotePicturePreviewComponent?.copy(
                        previewImage = newComponent,
                        fallbackIcon = newIcon
                    )
                    val quoteContent = oldQuote.copy(
                        quotePreview = newQuotePicturePreviewComponent
                    )

                    val oldImageContentInfo = contentSource.contentInfo
                    val newImageContentInfo=oldImageContentInfo.copy(
                        icon = oldImageContentInfo.icon.copy(fallbackIconType = newIcon)
                    )

                    //构建新的SendMessageRequest消息
                    val requestContent = contentSource.copy(
                        imageContent = newContentInfo,
                        contentInfo = newImageContentInfo,
                        quoteContent = quoteContent
                    )
                    // The re-encoded protobuf replaces the message content in place. The same
                    // Message2 object is what the tracker later receives.
                    message2.setContentPB(requestContent.encode())
                    needsRefresh = true
                }
            } else if (contentSource is StickerContent) {
                //表情消息
                val stickerId = contentSource.stickerInfo.content.properties["a:sticker_id"] as String?
                var stickerIdLong = stickerId?.toLongOrNull()
                val resource = stickerIdLong?.let { resourceMap[it] }
                if (resource != null) {
                    newTTL = minOf(newTTL, resource.ttl ?: 0)

                    val newIcon = resource.fallbackIconType?.let { IconType.fromValue(it).toFallbackIconType() } ?: FallbackIconType.DEFAULT

                    val resourceUrls = resource.resourceUrls ?: emptyList()
                    val oldIcon=contentSource.icon
                    val newIconContent = oldIcon.copy(
                        fallbackIconType = newIcon,
                        urls = resourceUrls
                    )
                    // A resource with URLs empties the icon holder. Without URLs the holder keeps
                    // its icon with only the fallback type updated, and the icon's URLs become an
                    // empty list.
                    val newIconHolder = if (resource.resourceUrls != null) {
                        IconHolder.empty()
                    } else {
                        contentSource.iconHolder.withIcon(
                            contentSource.iconHolder.icon.copy(fallbackIconType = newIcon)
                        )
                    }
                    val stickContent=contentSource.copy(icon = newIconContent, iconHolder = newIconHolder)
                    message2.setContentPB(stickContent.encode())
                    needsRefresh = true
                }
            }

            // Property entries are matched by the resource id encoded in their key. Keys with no
            // match or no URLs are skipped.
            for ((propertyKey, propertyItems) in message2.propertyItemListMap) {

                if (!ResourcePropertyKeys.isResourceKey(propertyKey)) {
                    continue
                }

                val resourceId = ResourcePropertyKeys.parseResourceId(propertyKey)

                val resource=resourceId?.let { resourceMap[it] }

                val newResourceUrls = resource?.resourceUrls ?: continue

                // Each item's URL struct is rebuilt with uri, width, height and data size kept,
                // and only the URL list replaced. A key with no items changes nothing.
                for (item in propertyItems) {
                    item.url.also { url ->
                        item.url = UrlStruct.Builder()
                            .uri(url.uri)
                            .url_list(newResourceUrls)
                            .width(url.width)
                            .height(url.height)
                            .data_size(url.data_size)
                            .build()
                    }
                    newTTL = minOf(newTTL, resource.ttl ?: 0)
                    needsRefresh = true
                }
            }

            if (needsRefresh) {
                // The smallest ttl among the matched resources becomes the message ttl. Example:
                // resources with ttl 1700 and 1600 give 1600.
                message2.ttl = if (newTTL == Long.MAX_VALUE) 0 else newTTL
                newList.add(message2)
            }
        }
        return newList
    }
    /**
     * 构建公共资源
     */
    private fun buildStickerResource(
        contentSource: StickerContent,
        stickerIdLong: Long
    ): SingleResourceRefreshReq {

        // The sticker type property is compared as a string against each StickerCategory value to
        // pick the scene.
        val propStickerType = contentSource.stickerInfo.content.properties["a:sticker_type"] as String?
        var extReq:PublicResourceRequestExt?=null
        val sceneType: Int = when {
            propStickerType == StickerCategory.SELVIRIO_STICKER_STATIC.value.toString() -> {
                PublicResourceScene.PUBLICRESOURCESCENE_SELVIRIO.value
            }

            propStickerType == StickerCategory.VIDEO_STICKER_STATIC.value.toString() ||
                    propStickerType == StickerCategory.VIDEO_STICKER_ANIMATED.value.toString() -> {
                PublicResourceScene.PUBLICRESOURCESCENE_VIDEO2STICKER.value
            }

            else -> {
                PublicResourceScene.PUBLICRESOURCESCENE_STICKERSET.value
            }
        }
        // Only the sticker-set scene carries an extension, and only when the set id property
        // parses as a Long.
        if (sceneType == PublicResourceScene.PUBLICRESOURCESCENE_STICKERSET.value) {
            val stickerSetId = contentSource.stickerInfo.content.properties["a:sticker_set_id"] as String?
            var stickerSetIdLong = stickerSetId?.toLongOrNull()
            if (stickerSetIdLong != null) {
                extReq = PublicResourceRequestExt(
                    stickerSetIdLong
                )
            }
        }
        return SingleResourceRefreshReq(
            sceneType,
            stickerIdLong,
            extReq
        )
    }

    // Clears the flag on every message. When shouldRetry is false, the messages are also reported
    // through refreshMessageStart.
    private fun finishResourceRefresh(messages: List<Message2>, shouldRetry: Boolean) {

        messages.forEach { message ->
            message.withFlag505(false)
        }

        if (shouldRetry.not()) {
            MessageRefreshTracker.refreshMessageStart(MessageLog("refresh message resource complete"), messages, bizId)
        }
    }

    // ttl is compared with the network time in seconds. Example: ttl 1000 with now 1200 means
    // refresh.
    private fun shouldRefreshMessage(msg: Message2,timestamp: Int): Boolean {
        val ttl=msg.ttl
        val decision: Boolean = if(ttl > 0) {
            msg.ttl < timestamp
        }  else {
            // With no positive ttl, the stored "a:refreshed_res_ttl" value is used, read as an
            // Int.
            val oldTime=( msg.localExt[
                    "a:refreshed_res_ttl"] as String?)
                ?.toIntOrNull()

            // Only msgType 1805 and 1809 qualify on this path, and only when no stored time is at
            // or after now. Example: stored 1300 with now 1200 gives false; no stored value gives
            // true.
            if ((msg.msgType != 1805 && msg.msgType != 1809) || (oldTime != null && oldTime >= timestamp)) {
                false
            } else {
                true
            }
        }
        return decision
    }

    private fun shouldKeepMessage(msg: Message2): Boolean {
        return false
    }

    // Registered under the CoroutineExceptionHandler key, so the send coroutine's failures are
    // logged with the exception text.
    private inner class FetchUserInfoErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            IMLog.error(
                looperTag, "fetchUserInfo error: $exception"
            )
        }
    }

    companion object {
        /**
         * Tag shared by this class's log lines.
         */
        private const val looperTag = "MessageRefreshLooper"
    }
}
