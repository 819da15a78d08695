/*
 * Turns taps on a feed item into calls on InteractApi, reading the AbsFeedViewModel that bind
 * stores; bind must run before either click handler, since reading an unset lateinit vm throws.
 * onClickReply packs the item's uid, nickname, id, image urls and avatar, plus the view model's
 * enterFromName, into one MomentContentWrapper for the input fragment. Its listener writes each
 * text change into that same wrapper before passing it on, and on hide calls closeReply for the
 * item.
 */
package app.feed.comment

import android.view.View
import app.feed2.FeedItem
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import interact.InteractListener
import interact.MomentContentWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplyDelegate {

    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun onClickReply(view: View, item: FeedItem) {
        // Captured once, so the listener keeps using the view model bound at click time even if
        // bind runs again later.
        val viewModel = vm
        val feedId = item.itemId
        val contentWrapper = MomentContentWrapper(
                item.uid.toString(),
                item.nickname,
                feedId.toString(),
                item.uid,
                item.image?.urlList?.toList(),
                null,
                viewModel.enterFromName(),
                "click_reply",
                item.avatar,
        )

        InteractApi.get().showMomentsInputFragment(
                view.context,
                2,
                contentWrapper,
                null,
                object :
                        InteractListener {
                    override fun onHide() {
                        viewModel.closeReply(item, "close")
                    }

                    override fun onShow() = InteractListener.ListenerDefaults.onShowDefault(this)

                    override fun onTextChanged(content: String) {
                        contentWrapper.text = content
                        // Each change launches its own coroutine in a fresh scope, and every one
                        // passes the same shared wrapper instance.
                        CoroutineScope(Dispatchers.Default).launch {
                            InteractApi.get().openInteractSheet(contentWrapper)
                        }
                    }
                },
        )
    }

    override fun toString(): String {
        // Falls back to the default text until bind has run, because reading the unset vm would
        // throw.
        return if (::vm.isInitialized) vm.toString() else super.toString()
    }

    fun onClickShare(view: View, item: FeedItem) {
        InteractApi.get().shareProfileLink(
                view.context,
                vm.enterFromName(),
                "",
                item.itemId,
        )
    }

}
