/*
 * Opens a feed's detail page. It builds an app deep link from the feed's id, its author and the
 * view model's entry source, then starts it as a view intent limited to this app's package.
 */
package feedhelper

import android.content.Intent
import android.net.Uri
import android.view.View
import app.feed2.FeedItem
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import deeplink.SnailHost

/** Opens a feed's detail page (a user's moments at that post) through the app's deep link. */
class DetailHelper {
    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun openDetail(view: View, item: FeedItem) {
        val context = view.context ?: return
        val uri = Uri.Builder()
            .scheme("snssdk" + App.get().getAppId())
            .authority(SnailHost.post_detail_page.name)
            .appendQueryParameter("aweme_id", item.itemId.toString())
            .appendQueryParameter("user_id", item.uid.toString())
            .appendQueryParameter("enter_from", vm.getEnterFrom().name)
            .build()
        // Any failure to start the activity, such as no activity matching the link, is caught, so
        // a tap does not crash the list.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
        }
    }
}
