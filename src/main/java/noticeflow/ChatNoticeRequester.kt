package noticeflow

import app.chat.notice.core.ChatNoticeHandler
import app.chat.notice.core.Listener
import app.chat.notice.core.Observable
import app.im.notice.ChatNoticeItem
import app.im.notice.ChatNoticePosition
import app.im.notice.ChatNoticeType
import chatnoticetask.NoticeTriggerTask
import java.util.EnumMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The notice engine of one chat screen. Notices (ChatNoticeItem) wait in arrival order; a trigger
 * shows, at each position (top banner, bottom bar, popup) where nothing shows, the first waiting
 * notice whose type has a registered handler that lets it show. A shown notice stays until it is
 * dismissed, or until its handler's Observable tells that it went away; then the next waiting
 * notice of that position may show. Listeners hear what shows and what went away.
 *
 * hasSequence: the conversation exists on the server (remote notices are fetched only then, by
 * the view models); isSayHi: a say-hi chat. The engine runs its work on dispatcher (the main
 * thread when null), in scope.
 */
class ChatNoticeRequester @JvmOverloads constructor(
    private val scope: CoroutineScope,
    val hasSequence: Boolean,
    val isSayHi: Boolean = false,
    dispatcher: CoroutineDispatcher? = null,
) {
    private val dispatcher: CoroutineDispatcher = dispatcher ?: Dispatchers.Main.immediate
    private val handlers = HashMap<ChatNoticeType, ChatNoticeHandler<ChatNoticeItem>>()
    private val waiting = ArrayList<ChatNoticeItem>()
    private val showing = EnumMap<ChatNoticePosition, Shown>(ChatNoticePosition::class.java)
    private val listeners = ArrayList<ChatNoticeListener>()

    private inner class Shown(
        val item: ChatNoticeItem,
        val handler: ChatNoticeHandler<ChatNoticeItem>,
        val observable: Observable,
    ) : Listener {
        override fun onNotify() = onGone(this)
    }

    /** The handler of its type; a later one of the same type takes its place. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ChatNoticeItem> register(handler: ChatNoticeHandler<T>) {
        handlers[handler.type] = handler as ChatNoticeHandler<ChatNoticeItem>
    }

    fun addListener(listener: ChatNoticeListener) {
        listeners.add(listener)
    }

    /** Queues item; it shows on a later trigger. */
    fun addItem(item: ChatNoticeItem) {
        waiting.add(item)
    }

    /** Queues a plain notice of this type. */
    fun addTask(type: ChatNoticeType) = addItem(ChatNoticeItem(type))

    suspend fun addTaskAndTrigger(type: ChatNoticeType) {
        addTask(type)
        trigger()
    }

    /** Shows the waiting notices (of this type only, when one is given) where they may show. */
    suspend fun trigger(type: ChatNoticeType? = null) = triggerWithFilter { type == null || it.type == type }

    /** Shows what waits (every type). */
    suspend fun fetchNotices() = trigger()

    /** Shows the waiting notices that filter accepts, at the positions where nothing shows. */
    suspend fun triggerWithFilter(filter: (ChatNoticeItem) -> Boolean) = withContext(dispatcher) {
        for (position in ChatNoticePosition.values()) {
            for (item in waiting.filter { it.type.position == position && filter(it) }) {
                if (showing.containsKey(position)) break
                val handler = handlers[item.type] ?: continue
                if (!handler.shouldShow(item)) continue
                waiting.remove(item)
                display(item, handler)
            }
        }
    }

    /**
     * Shows item now, in place of what shows at its position (which waits again, first). With no
     * handler of its type yet it waits; when its handler declines it is dropped.
     */
    suspend fun showItem(item: ChatNoticeItem) = withContext(dispatcher) {
        val handler = handlers[item.type]
        if (handler == null) {
            waiting.add(item)
            return@withContext
        }
        if (!handler.shouldShow(item)) return@withContext
        showing[item.type.position]?.let {
            takeDown(it)
            waiting.add(0, it.item)
        }
        display(item, handler)
    }

    /**
     * Takes down the shown notices that filter accepts. With removeWaiting they are gone, and so
     * are the waiting ones that filter accepts; without it the shown ones wait again (first), to
     * show on a later trigger.
     */
    suspend fun dismissNotices(removeWaiting: Boolean = true, filter: suspend (ChatNoticeItem) -> Boolean = { true }) =
        withContext(dispatcher) {
            for (shown in showing.values.filter { filter(it.item) }.reversed()) {
                takeDown(shown)
                if (!removeWaiting) waiting.add(0, shown.item)
            }
            if (removeWaiting) waiting.removeAll(waiting.filter { filter(it) })
        }

    /**
     * A chat event (a message came in or went out) lets the waiting notices show where nothing
     * shows; true when one showed.
     */
    suspend fun enqueue(task: NoticeTriggerTask): Boolean {
        val before = ChatNoticePosition.values().map { currentType(it) }
        trigger()
        return ChatNoticePosition.values().map { currentType(it) } != before
    }

    private val paused = ArrayList<ChatNoticeItem>()

    /**
     * Takes down the shown notices that filter accepts and holds them back (they show on no trigger)
     * until resumeCurrentTask lets them wait again; e.g. a bottom banner while a sticker panel is used.
     */
    fun pauseCurrentTask(filter: (ChatNoticeItem) -> Boolean) {
        scope.launch(dispatcher) {
            for (shown in showing.values.filter { filter(it.item) }) {
                takeDown(shown)
                paused.add(shown.item)
            }
        }
    }

    /** Lets the held-back notices that filter accepts wait again (first) and shows what may show. */
    fun resumeCurrentTask(filter: (ChatNoticeItem) -> Boolean) {
        scope.launch(dispatcher) {
            val resumed = paused.filter(filter)
            paused.removeAll(resumed)
            waiting.addAll(0, resumed)
            trigger()
        }
    }

    /** The type of the notice that shows at position, or null. */
    fun currentType(position: ChatNoticePosition): ChatNoticeType? = showing[position]?.item?.type

    /** Takes down every shown notice and drops the waiting ones (the chat screen goes). */
    fun cancelAll() {
        showing.values.toList().forEach { takeDown(it) }
        waiting.clear()
    }

    private suspend fun display(item: ChatNoticeItem, handler: ChatNoticeHandler<ChatNoticeItem>) {
        // Nothing shows when the handler hands back nothing.
        val observable = handler.showNotice(item)
        if (observable == null) {
            handler.onSwitchTask(item)
            return
        }
        val position = item.type.position
        val shown = Shown(item, handler, observable)
        showing[position] = shown
        observable.addListener(shown)
        handler.onShown()
        listeners.toList().forEach { it.onSticker(item.type) }
    }

    private fun takeDown(shown: Shown) {
        shown.observable.removeListener(shown)
        showing.remove(shown.item.type.position)
        shown.handler.hide()
        shown.handler.onHidden()
        shown.handler.onSwitchTask(shown.item)
        listeners.toList().forEach { it.onBanner(shown.item.type.position) }
    }

    /** The shown notice went away by itself: the next one of its position may show. */
    private fun onGone(shown: Shown) {
        val position = shown.item.type.position
        if (showing[position] !== shown) return
        shown.observable.removeListener(shown)
        showing.remove(position)
        shown.handler.onHidden()
        shown.handler.onSwitchTask(shown.item)
        listeners.toList().forEach {
            it.onBanner(position)
            it.onTemplate(shown.item.type)
        }
        scope.launch { trigger() }
    }
}
