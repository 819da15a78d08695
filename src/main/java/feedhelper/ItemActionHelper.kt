package feedhelper

import android.content.Intent
import android.view.View
import app.feed2.FeedItem
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel

/** The "more" and "share" buttons of a feed row. */
class ItemActionHelper {
    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    /** The more menu: the action is reported; the row's own cell shows the menu. */
    fun onMoreClick(view: View, item: FeedItem) {
        vm.reportFeedMenuAction(item, "click_more")
    }

    /** Shares the post's text through the system share sheet. */
    fun onShareClick(view: View, item: FeedItem) {
        vm.reportFeedShare(item)
        val text = item.textContent?.toString() ?: item.nickname.orEmpty()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        runCatching { view.context.startActivity(Intent.createChooser(send, null)) }
    }
}
