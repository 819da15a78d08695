package preload

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import mediapreload.MediaPreloader
import messagelist.LoadTrigger
import preloadutil.PreloadItemUtils

/**
 * The message list's plain preload (the per-scene limits off): once a scroll settles, the photos
 * of the messages on screen and of the PreloadLimit.count() after them.
 */
object PreloadHelper {
    @JvmStatic
    fun onScroll(view: RecyclerView, state: Int, ability: MessageListAbility) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first < 0) return
        val messages = ability.messages
        val end = minOf(layoutManager.findLastVisibleItemPosition() + 1 + PreloadLimit.count(), messages.size)
        if (first >= end) return
        val items = messages.subList(first, end).flatMap { PreloadItemUtils.collectItems(it) }
        MediaPreloader.preload(items, LoadTrigger.ON_MESSAGE_SCROLL, items.size, 0) { }
    }
}
