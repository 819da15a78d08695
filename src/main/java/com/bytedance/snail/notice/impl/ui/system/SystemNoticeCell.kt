/*
 * Binds one system notice item into a list row: its title, rich content with the formatted time,
 * an optional right-hand image and an unread dot. onBind stores the item in currentItem, which
 * onShow and onClick later read, so a bind must come before either. A tap on the image tries the
 * image's own link and falls back to the row link. A link that opens marks the row read through
 * the page's view model and reports a click event.
 */
package com.bytedance.snail.notice.impl.ui.system

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import common.isFastClick
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.tux.input.TuxTextView
import dimens.dp
import ui.image.ImageViewExtensionsKt
import kotlin.math.roundToInt
import app.systemnotice.SystemNoticeListItem
import app.resource2.IdResIds
import noticeres.LayoutIds
import noticeres.ViewIds
import notice.tracking.NoticeTracker
import noticetext.TextBindingHelper as RichTextUtils
import app.util3.UiUtils

class SystemNoticeCell : PowerCell2<SystemNoticeListItem>(), View.OnClickListener {
    override fun getLayoutId(): Int = LayoutIds.systemNoticeCell


    /**
     * Set only in onBind; reading it before the first bind throws.
     */
    private lateinit var currentItem: SystemNoticeListItem
    // The page's view model, from the page the list is on.
    private val viewModel get() = (fragment as SystemNoticeFragment).viewModel

    override fun onBind(item: SystemNoticeListItem) {
        currentItem = item
        val title = item.title
        val contentText = item.content
        val time = RichTextUtils.formatTime(item.recentTime)
        val imageUrl = item.rightImgUrl?.urlList?.firstOrNull()
        val showImage = !TextUtils.isEmpty(imageUrl)

        itemView.findViewById<TuxTextView>(ViewIds.title)!!.setText(title)
        // Width handed to the content binder: screen width less 108.dp when an image is shown,
        // less 56.dp otherwise. For example, if getScreenWidth gives 1080 and 108.dp rounds to
        // 324, the result is 756.
        val rightMargin =
            if (showImage) UiUtils.getScreenWidth(itemView.context) - 108.dp.roundToInt() else UiUtils.getScreenWidth(
                itemView.context
            ) - 56.dp.roundToInt()
        val contentTextView = itemView.findViewById<TuxTextView>(ViewIds.content)!!
        RichTextUtils.bindContent(contentTextView, contentText.toString(), time, rightMargin, IdResIds.resId)
        itemView.findViewById<SmartImageView>(ViewIds.image)!!.apply {
            if (showImage) {
                visibility = View.VISIBLE
                item.rightImgUrl?.let { ImageViewExtensionsKt.loadUrlModel(this, it) }
            } else {
                visibility = View.GONE
            }
            // Set even when the image is hidden; onClick tells an image tap from a row tap by
            // comparing the clicked view.
            setOnClickListener(this@SystemNoticeCell)
        }
        val unreadDot = itemView.findViewById<ImageView>(ViewIds.unread)!!
        unreadDot.visibility = if (item.isUnread) View.VISIBLE else View.GONE

        itemView.setOnClickListener(this)
    }

    override fun onShow() {
        super.onShow()
        // Reports a show event with the bound item's data and the row's current adapter position.
        NoticeTracker.INSTANCE.reportNotificationMessage(
            "notification_page",
            "show",
            adapterPosition,
            currentItem.data,
            true
        )
    }

    override fun onClick(v: View) {
        // Repeated quick taps are dropped before any link is tried.
        if (v.isFastClick()) {
            return
        }

        val imageView = itemView.findViewById<SmartImageView>(ViewIds.image)!!
        // An empty or failing image link falls through to the row's schemaUrl.
        if (v == imageView && openUrl(currentItem.rightSchemaUrl, v)) {
            return
        }
        openUrl(currentItem.schemaUrl, v)
    }

    /**
     * Returns true only when url is non-empty and parsing and launching throw nothing; an
     * exception is caught and gives false.
     */
    private fun openUrl(url: String, view: View): Boolean {
        url.takeIf { it.isNotEmpty() }?.let {
            kotlin.runCatching {
                var data = Uri.parse(it)
                // Rewrite "aweme" links to this app's own scheme
                if (data.scheme == "aweme") {
                    val imodel = App.holder.appKey.getAppId()
                    // Only the scheme changes; for an app id of 42 it becomes snssdk42, and host,
                    // path and query stay as they were.
                    data = data.buildUpon().scheme("snssdk$imodel").build()
                }
                context?.startActivity(Intent(Intent.ACTION_VIEW, data))
            }.onSuccess {
                // Uses the position at click time both to mark the item read and for tracking.
                viewModel.markItemRead(adapterPosition)
                NoticeTracker.INSTANCE.reportNotificationMessage(
                    "notification_page",
                    "click",
                    adapterPosition,
                    currentItem.data,
                    true
                )
                return true
            }
        }
        return false
    }
}
