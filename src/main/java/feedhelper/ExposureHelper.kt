package feedhelper

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.TimelineItem
import app.feed2.CommentItem
import app.feed2.FeedItem
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.ss.android.ugc.aweme.profile.model.User
import deeplink.SnailHost

/** Taps on users in the list (opens their profile) and the current account. */
class ExposureHelper {
    private lateinit var vm: AbsFeedViewModel
    private var lastUid: Long = 0L

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun currentUid(): Long = AccountApi.ACCOUNT_API.getApi().curUserId?.toLongOrNull() ?: 0L

    fun onUserClick(view: View, genre: Long, position: String, item: TimelineItem, enterMethod: String) {
        val uid = when (item) {
            is FeedItem -> item.uid
            is CommentItem -> item.authorUid
            else -> genre
        }
        openProfile(view, item, position, uid)
    }

    /** Opens the user's profile page through the app's deep link. */
    fun openProfile(view: View, item: TimelineItem, position: String, id: Long) {
        val context = view.context ?: return
        val uri = Uri.Builder()
            .scheme("snssdk" + App.get().getAppId())
            .authority(SnailHost.profile_page.name)
            .appendQueryParameter("uid", id.toString())
            .appendQueryParameter("enter_from", vm.getEnterFrom().name)
            .appendQueryParameter("position", position)
            .build()
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName))
        }
    }

    /** Another account signed in: the list belongs to the previous one and is cleared. */
    fun onUserChanged(user: User?) {
        val uid = user?.uid?.toLongOrNull() ?: return
        if (lastUid != 0L && lastUid != uid) vm.clearItems()
        lastUid = uid
    }
}
