/*
 * Saves a short snapshot of inbox session view objects per user, keyed by filter category and
 * source, so a later getVoList can rebuild the list from Keva bytes. Indicators arrive from
 * InboxSessionMediator and are either stored at once through storeDmDataIndicatorNow or buffered
 * in pendingIndicators until flushBuffer writes them. Storage trims, filters, copies and sanitizes
 * each list before Java serialization. onPause starts the timers and subscriptions, while onResume
 * cancels them and clears the repo. cachedVoList is shared by the read and write paths, so a write
 * that matches the last read or written list is skipped.
 */
package elvovik.settings

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.message.content.BaseContent
import com.ss.android.ugc.aweme.im.message.content.SystemContent

import app.snail.session.SessionLifecycle

import app.inbox.InboxFilter
import app.inbox.MessageCategory

import app.im.session2.ConversationExtra
import app.im.session2.BaseConversationItem.ConversationType2

import app.meta.ActivityStack2

import app.bulletin.BulletinBoardSubscriberSessionVO
import app.bulletin.DefaultSessionVO
import app.bulletin.GroupChatSessionVOWrapper
import app.bulletin.MessageRequestCellVO
import app.bulletin.SingleChatSessionVOWrapper

import app.chat.vo.ChatStatus
import app.chat.vo.MiddleViewVO
import app.chat.vo.VOActivityStatusContentType
import app.chat.vo.VOCellBlockStatus
import app.chat.vo.VOCellMuteStatus
import app.chat.vo.VOCellNormalStatus
import app.chat.vo.VOContentType
import app.chat.vo.VODraftMessageContentType
import app.chat.vo.VOLastMessageContentType
import app.chat.vo.VOReadTextContentType
import app.chat.vo.VORecommendedContentType
import app.chat.vo.VOSayHiContentType
import app.chat.vo.VOTypingStatusContentType

import session.BulletinSessionView
import session.SessionVO

import app.chat.vo.left.LeftViewVO

import app.chat.vo.right.ExtraInfo
import app.chat.vo.right.ExtraRightViewContent
import app.chat.vo.right.MutedAvatar
import app.chat.vo.right.NoSessionAvatar
import app.chat.vo.right.RightViewContent
import app.chat.vo.right.RightViewHidden
import app.chat.vo.right.RightViewVO

import elvovik.settings.ElvoVikSettings.INSTANCE as VOSnapshotConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import observer.SessionObserver

import dmdata.DmDataIndicator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import chat.session2.CoroutineLauncher

import dmlog.DmScheduler

import im.util.AccountUtil

import mediator.InboxSessionMediator

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.min

class VOSnapshotProcessor : SessionLifecycle, SessionObserver {

    /**
     * Holds every Rx subscription made in onPause; onResume clears it so the next onPause can
     * subscribe again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only indicators whose source is in this list and whose category is in allowedCategories may
     * be buffered or stored by the debounced path.
     */
    private val allowedSources: List<Int> =
        listOf(InboxFilter.ALL.code)
    private val allowedCategories: List<Int> = listOf(
        MessageCategory.ALL.code,
        MessageCategory.PRIMARY.code
    )
    /**
     * The periodic flush coroutine, kept so cancelTasks can stop its endless loop.
     */
    private var task: Job? = null
    private val userId: String
        get() = AccountUtil.getCurrentUid()
    /**
     * Re-read on each access, so a change of logged-in user moves every read and write to that
     * user's own repo.
     */
    private val repoName: String
        get() = "VIEW_OBJECT_KEVA$userId"

    private val keva: Keva
        get() = Keva.getRepo(repoName)

    /**
     * Latest buffered indicator per (category, source) pair; a newer one replaces the older value
     * but keeps the pair's first insertion position, so flushes run in first-arrival order.
     */
    private val pendingIndicators = LinkedHashMap<Pair<Int, Int>, DmDataIndicator>()
    /**
     * Last list read or written, compared by element equality in storeVoList to skip rewriting
     * unchanged data.
     */
    private var cachedVoList: List<SessionVO>? = null

    /**
     * Writes one indicator right away, unlike cacheIndicator, which only buffers it for a later
     * flushBuffer.
     */
    fun storeDmDataIndicatorNow(dmDataIndicator: DmDataIndicator) {
        if (!VOSnapshotConfig.isBaseFlagEnabled) {
            DmScheduler.info(LOGGER_NAME, "not in exp group, storeDmDataIndicatorNow failed")
            return
        }
        val category = dmDataIndicator.category
        val source = dmDataIndicator.source

        // A category or source of -1 cannot form a cache key, so such indicators are dropped
        // without logging.
        if (category == -1 || source == -1) {
            return
        }
        DmScheduler.debug(LOGGER_NAME, "storeDmDataIndicatorNow: $category $source")
        DmScheduler.tracer().start("storeDmDataIndicator")
        try {
            storeVoList(extractVoList(dmDataIndicator), category, source)
        } catch (ex: Exception) {
            DmScheduler.error(LOGGER_NAME, ex)
            // Any failure wipes the whole repo, not just this key, so no stale or half-written
            // snapshot of any filter survives.
            keva.clear()
        }
        DmScheduler.tracer().end("storeDmDataIndicator")
    }

    /**
     * Returns an empty list when the flag is off, the user is logged out, nothing is stored, or
     * decoding fails.
     */
    fun getVoList(category: Int, source: Int): List<SessionVO> {
        if (!VOSnapshotConfig.isBaseFlagEnabled) {
            DmScheduler.info(LOGGER_NAME, "not in exp group, get fail")
            return listOf()
        }
        if (!AccountUtil.isLogin()) {
            DmScheduler.info(LOGGER_NAME, "not login, get fail")
            return listOf()
        }
        val tracer = DmScheduler.tracer()
        tracer.start("SessionRefactor-VOSnapshotProcessor_get")
        tracer.start("SessionRefactor-VOSnapshotProcessor_get_bytes")
        // A missing key yields the empty default, which the size check below turns into an empty
        // result.
        val bytes = keva.getBytes(buildCacheKey(category, source), byteArrayOf())
        tracer.end("SessionRefactor-VOSnapshotProcessor_get_bytes")
        DmScheduler.debug(LOGGER_NAME, "getVOList byte size : ${bytes.size}")
        if (bytes.isEmpty()) return listOf()
        val byteArrayInputStream = ByteArrayInputStream(bytes)

        // The stream is given the classes that appear in the stored VO graph; any exception thrown
        // while reading lands in the catch below, which clears the repo.
        @Suppress("UNCHECKED_CAST")
        val objectInputStream = SafeObjectInputStream(
            byteArrayInputStream,
            DefaultSessionVO::class.java, SessionVO::class.java, BulletinSessionView::class.java,
            GroupChatSessionVOWrapper::class.java,
            MessageRequestCellVO::class.java, SingleChatSessionVOWrapper::class.java,
            ConversationExtra::class.java, BulletinBoardSubscriberSessionVO::class.java,
            UrlModel::class.java, IMUser::class.java,
            IMContact::class.java, ArrayList::class.java,
            java.lang.Integer::class.java, Number::class.java,
            LeftViewVO::class.java, MiddleViewVO::class.java, ChatStatus::class.java,
            VOContentType::class.java, VOCellMuteStatus::class.java, VOCellBlockStatus::class.java,
            VOCellNormalStatus::class.java, VOTypingStatusContentType::class.java,
            VODraftMessageContentType::class.java, VORecommendedContentType::class.java,
            VOSayHiContentType::class.java, VOReadTextContentType::class.java,
            VOLastMessageContentType::class.java, VOActivityStatusContentType::class.java,
            RightViewVO::class.java, RightViewContent::class.java,
            ExtraInfo::class.java, ExtraRightViewContent::class.java,
            MutedAvatar::class.java, NoSessionAvatar::class.java,
            RightViewHidden::class.java,
            SystemContent::class.java, SystemContent.Key::class.java,
            Array<SystemContent.Key>::class.java, BaseContent::class.java, Enum::class.java,
            ConversationType2::class.java
        )
        val vos: List<SessionVO> = try {
            tracer.start("SessionRefactor-VOSnapshotProcessor_read_stream")
            val list = objectInputStream.readObject() as? List<SessionVO> ?: run {
                tracer.end("SessionRefactor-VOSnapshotProcessor_read_stream")
                emptyList()
            }
            // Restored items come from an older snapshot, so each is flagged as needing a refresh
            // before display.
            list.forEach {
                it.needsRefresh = true
            }
            // Recording what was read lets an identical store that follows return early without
            // serializing.
            cachedVoList = list
            list
        } catch (ex: Exception) {
            DmScheduler.error(LOGGER_NAME, ex)
            keva.clear()
            listOf()
        } finally {
            tracer.end("SessionRefactor-VOSnapshotProcessor_read_stream")
            objectInputStream.close()
            byteArrayInputStream.close()
            tracer.end("SessionRefactor-VOSnapshotProcessor_get")
        }
        return vos
    }

    /**
     * For example, category 2 and source 3 give the key "VO_LIST_CACHE_2_3".
     */
    private fun buildCacheKey(category: Int, source: Int): String {
        return VO_LIST_KEVA_KEY_PREFIX + category + "_" + source
    }

    private fun isAllowedIndicator(indicator: DmDataIndicator): Boolean {
        return allowedSources.contains(indicator.source) && allowedCategories.contains(indicator.category)
    }

    /**
     * Snapshot tasks run only between onPause and onResume, and only when the base flag is on; the
     * mediator listener is added so leaveInbox can flush.
     */
    override fun onPause() {
        if (!VOSnapshotConfig.isBaseFlagEnabled) return
        initScheduleSaveTask()
        initVoUpdateTask()
        initSwitchBackgroundStoreTask()
        InboxSessionMediator.instance.addListener(this)
    }

    /**
     * Stops all writers first, then deletes every key in the current user's repo, so a snapshot
     * lasts only while the inbox is paused.
     */
    override fun onResume() {
        cancelTasks()
        InboxSessionMediator.instance.removeListener(this)
        disposables.clear()
        keva.clear()
    }

    /**
     * Flushes on a coroutine so the buffered serialization does not run on the caller's thread.
     */
    override fun leaveInbox() {
        CoroutineLauncher.launch {
            if (VOSnapshotConfig.isAvatarFlagEnabled) {
                DmScheduler.debug(LOGGER_NAME, "store vo when leave inbox")
                flushBuffer()
            }
        }
    }

    /**
     * Only allowed pairs are kept; any other indicator is logged and ignored.
     */
    fun cacheIndicator(dmDataIndicator: DmDataIndicator) {
        if (isAllowedIndicator(dmDataIndicator)) {
            pendingIndicators[dmDataIndicator.category to dmDataIndicator.source] = dmDataIndicator
        } else {
            DmScheduler.warn(LOGGER_NAME, "what the hell is this data??? $dmDataIndicator")
        }
    }

    /**
     * Writes each buffered pair's list, then empties the buffer; flushing an empty buffer does
     * nothing.
     */
    fun flushBuffer() {
        if (!VOSnapshotConfig.isBaseFlagEnabled) {
            DmScheduler.info(LOGGER_NAME, "not in exp group, store buffer to Keva failed.")
            return
        }
        pendingIndicators.forEach { (dMask, dmDataIndicator) ->
            storeVoList(extractVoList(dmDataIndicator), dMask.first, dMask.second)
        }
        pendingIndicators.clear()
    }

    /**
     * Keeps at most voListSize items, for example 20 of 35, drops recommended single chats, and
     * serializes copies so the live VOs passed in are not mutated.
     */
    private fun storeVoList(vos: List<SessionVO>, category: Int, source: Int) {
        if (!AccountUtil.isLogin()) {
            DmScheduler.info(LOGGER_NAME, "not login, store fail")
            return
        }
        DmScheduler.debug(LOGGER_NAME, "store vo list: $category,$source ${vos.size}")
        DmScheduler.tracer().start("SessionRefactor-VOSnapshotProcessor_store")
        // With the card flag on, avatars stay; otherwise every kept item is copied and its avatar
        // nulled before storage.
        val newVos = when {
            VOSnapshotConfig.isCardFlagEnabled -> vos.subList(
                0,
                min(
                    VOSnapshotConfig.snapshot.voListSize,
                    vos.size
                )
            )

            else -> vos.subList(0, min(VOSnapshotConfig.snapshot.voListSize, vos.size)).map {
                it.copy().apply {
                    avatar = null
                }
            }
        }
        // The second copy() ensures sanitizeSerializable edits fresh objects, even in the
        // card-flag branch, where subList is only a view of the original list.
        val filteredVoList = newVos.filterNot {
            it is SingleChatSessionVOWrapper && it.isRecommendedChat
        }.map { it.copy() }
        // List equality is element by element, so an equal list, including two empty ones, skips
        // the write.
        if (cachedVoList == filteredVoList) {
            DmScheduler.debug(LOGGER_NAME, "same data ignore the update")
            return
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        try {
            filteredVoList.sanitizeSerializable()
            objectOutputStream.writeObject(filteredVoList)
            cachedVoList = filteredVoList
        } catch (e: Exception) {
            DmScheduler.error(LOGGER_NAME, e)
            keva.clear()
        } finally {
            objectOutputStream.close()
            byteArrayOutputStream.close()
        }
        // The stream is already closed here, so the buffer holds everything writeObject produced.
        val bytes = byteArrayOutputStream.toByteArray()
        DmScheduler.debug(LOGGER_NAME, "byte size : ${bytes.size}")
        keva.storeBytes(buildCacheKey(category, source), bytes)
        DmScheduler.tracer().end("SessionRefactor-VOSnapshotProcessor_store")
    }

    /**
     * Fields that would break Java serialization are replaced: avatars and readText become null,
     * while text-like content fields become an empty string.
     */
    private fun List<SessionVO>.sanitizeSerializable() = forEach { vo ->
        val avatar = vo.avatar
        if (avatar !is Serializable) vo.avatar = null
        val content = vo.content
        if (content !is Serializable) vo.content = ""
        if (vo is BulletinSessionView) {
            val readText = vo.readText
            if (readText !is Serializable) vo.readText = null

            // The left and middle views may be null; the safe calls then skip their fields without
            // error.
            val leftView = vo.getLeftViewVO()
            val leftAvatar = leftView?.avatar
            if (leftAvatar !is Serializable) leftView?.avatar = null

            val middleView = vo.getMiddleViewVO()
            val voContentType = middleView?.contentType
            val voContentType2 = voContentType?.content
            if (voContentType2 !is Serializable) voContentType?.content = ""
            val newRequestHint = middleView?.newRequestHint
            if (newRequestHint !is Serializable) middleView?.newRequestHint = ""
        }
    }

    /**
     * The first flush waits one delayDuration, then repeats every delayDuration until task is
     * cancelled.
     */
    private fun initScheduleSaveTask() {
        DmScheduler.debug(LOGGER_NAME, "store schedule task init")
        task = CoroutineLauncher.launch {
            delay(VOSnapshotConfig.delayDuration)
            while (true) {
                DmScheduler.info(LOGGER_NAME, "loop task store")
                flushBuffer()
                delay(VOSnapshotConfig.delayDuration)
            }
        }
        // Every mediator indicator goes into the buffer, so the periodic flush always writes the
        // latest data per allowed pair.
        disposables += InboxSessionMediator.instance.indicators.subscribeBy(onNext = { indicator ->
            cacheIndicator(indicator)
        })
    }

    /**
     * Debouncing waits until no new indicator has arrived for voListDebounceDuration milliseconds,
     * so with 500 a burst of updates is stored once, using the last indicator.
     */
    private fun initVoUpdateTask() {
        if (!VOSnapshotConfig.isPollFlagEnabled) return
        DmScheduler.debug(LOGGER_NAME, "store when vo update task init")
        disposables += InboxSessionMediator.instance.indicators.debounce(
            VOSnapshotConfig.snapshot.voListDebounceDuration,
            TimeUnit.MILLISECONDS
        ).subscribeBy(onNext = {
            DmScheduler.debug(LOGGER_NAME, "try to store when vo update: $it")
            if (!isAllowedIndicator(it)) {
                return@subscribeBy
            }
            if (!VOSnapshotConfig.isHideFlagEnabled || InboxSessionMediator.instance.isStoreAllowed) {
                DmScheduler.debug(LOGGER_NAME, "can store: $it")
                storeDmDataIndicatorNow(it)
            }
        })
    }

    /**
     * Only a switch into the background triggers a flush; returning to the foreground emits false
     * and is ignored.
     */
    private fun initSwitchBackgroundStoreTask() {
        if (!VOSnapshotConfig.isBannerFlagEnabled) return
        DmScheduler.debug(LOGGER_NAME, "store when switch background task init")
        disposables += ActivityStack2.observeBackground().subscribe { isBackground ->
            if (!isBackground) return@subscribe
            DmScheduler.debug(LOGGER_NAME, "try store the vo snapshot when switch background")
            CoroutineLauncher.launch {
                flushBuffer()
            }
        }
    }

    /**
     * Buffered indicators are dropped without being written, since onResume clears the repo right
     * after.
     */
    private fun cancelTasks() {
        task?.cancel()
        task = null
        pendingIndicators.clear()
    }

    /**
     * Entries whose original is not a SessionVO are skipped; an indicator with no such entries
     * yields an empty list, which storeVoList still writes unless the cached list is also empty.
     */
    private fun extractVoList(
        indicator: DmDataIndicator,
    ): List<SessionVO> {
        return indicator.entries.mapNotNull {
            it.original as? SessionVO
        }
    }

    companion object {

        private const val LOGGER_NAME = "SessionRefactor-VOSnapshotProcessor"

        private const val VO_LIST_KEVA_KEY_PREFIX = "VO_LIST_CACHE_"
    }
}
