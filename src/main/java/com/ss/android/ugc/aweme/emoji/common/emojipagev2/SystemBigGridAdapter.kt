/*
 * Shows sticker images as large grid cells in an emoji panel and sends each tap to the panel
 * listener. On attach, it sets side margins and a grid layout manager that passes every completed
 * layout to the callback. It then posts one reassignment of itself to the RecyclerView, removing
 * item decorations first. The isResettingAdapter flag stops the attach caused by that reassignment
 * from posting another one. Panel type 7 draws its images from video stickers, set stickers or
 * giphy links, while other panels draw only set stickers.
 */
package com.ss.android.ugc.aweme.emoji.common.emojipagev2

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.emoji.sysemoji.WrapGridLayoutManager
import dimens.dp
import emojimodel.EmojiListItem
import emojimodel.EmojiModel
import emojiresources.EmojiConstants
import emojiresources.EmojiIds
import imsettings.ChatSettings
import tracking.PanelSource
import app.util3.UiUtils
import kotlin.math.roundToInt

class SystemBigGridAdapter(
    owner: LifecycleOwner,
    context: Context,
    private val panelType: Int,
    val onLayoutCompletedCallback: (RecyclerView.State) -> Unit
) : BaseEmojiGridAdapter<EmojiListItem>(owner, context) {
    // 双边的padding
    private val sidePadding = UiUtils.dpToPx(this.context, 16f).toInt()

    private val itemSize =  UiUtils.dpToPx(this.context, 68f).toInt()// 大图item宽或高

    // True while resetAdapterAfterLayout sets this adapter again.
    private var isResettingAdapter = false


    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        (rv.layoutParams as ConstraintLayout.LayoutParams).setMargins(sidePadding, 0, sidePadding, 0)
        // A new layout manager is installed on every attach, including the attach during the
        // reset, so every layout pass reaches onLayoutCompletedCallback.
        rv.layoutManager = object :WrapGridLayoutManager(
            context, spanCount, RecyclerView.VERTICAL, false){
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                onLayoutCompletedCallback(state)
            }
        }
        if (!isResettingAdapter) {
            // Posting delays the reassignment until the current message finishes. Reassigning the
            // adapter attaches it again and runs this method a second time, but the flag is true
            // then, so no loop starts.
            rv.post { resetAdapterAfterLayout(rv, this) }
        }
    }

    private fun resetAdapterAfterLayout(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>
    ) {
        //仍挂在父布局上时才重新设置adapter
        if (recyclerView.parent != null) {
            clearItemDecorations(recyclerView)
            isResettingAdapter = true
            // The finally block resets the flag even if setting the adapter throws, so later
            // attaches still post a reset.
            try {
                recyclerView.adapter = adapter
            } finally {
                isResettingAdapter = false
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class must create holders of its ViewHolder type, or this cast fails.
        bindEmoji(holder as ViewHolder, position)
    }

    /**
     * 清除给定[RecyclerView]上的全部ItemDecoration
     */
    private fun clearItemDecorations(recyclerView: RecyclerView) {
        val count = recyclerView.itemDecorationCount
        // Removes decorations from the last index down so the remaining indices stay valid; with a
        // count of 3 it removes 2, then 1, then 0.
        for (i in count - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }
    }

    override fun getItemLayoutType(): Int = emojiresources.EmojiLayoutType.BIG_GRID

    /**
     * Returns without binding when items are null or empty, or when the holder or its imageView is
     * null; position is not bounds-checked.
     */
    fun bindEmoji(holder: ViewHolder?, position: Int) {
        val items = items ?: return
        if (items.size <= 0) return
        if (holder == null || holder.imageView == null) return

        val emoji = items.get(position)
        bindClickListener(holder, emoji, position)
        // 7 为收藏面板
        val businessType =
            if (panelType == 7) "sticker_fav_choose_page_sticker" else "sticker_set_choose_page_sticker"
        val placeHolder = EmojiConstants.PLACEHOLDER
        val enterFrom = PanelSource.STICKER_PANEL.trackName()
        if (panelType == 7) {
            // Prefers the animated mid-resolution image and falls back to the static one. validUrl
            // turns an empty URL list into null, so the fallback is taken.
            val videoStickerUrl =
                emoji.videoSticker?.animateUrl?.midResolutionUrl?.let { validUrl(it) }
                    ?: emoji.videoSticker?.staticUrl?.midResolutionUrl?.let { validUrl(it) }
            val stickerUrl = emoji.setSticker?.animateUrl?.midResolutionUrl?.let { validUrl(it) }
                ?: emoji.setSticker?.staticUrl?.midResolutionUrl?.let { validUrl(it) }
            // The giphy link is wrapped in a one-entry UrlModel and is not passed through
            // validUrl.
            val giphyUrl =
                (emoji.giphyInfo?.url?.let { giphyUrlString -> UrlModel().also { it.urlList = listOf(giphyUrlString) } })

            // Priority order is video sticker, then set sticker, then giphy; if all are null, no
            // image is bound.
            val url = videoStickerUrl ?: stickerUrl ?: giphyUrl
            // 视频贴纸使用单独的业务类型
            val urlBusinessType =
                if (videoStickerUrl != null) "sticker_store_fav_panel_video_sticker" else businessType
            url?.run {
                ChatSettings.getInstance().imageBinder().bindImage(
                    holder.imageView,
                    url,
                    urlBusinessType,
                    enterFrom,
                    68.dp.roundToInt(),
                    68.dp.roundToInt(),
                    placeholder = placeHolder,
                    errorPlaceholder = placeHolder
                )
            }
        } else {
            // Other panels use only set stickers, and they take the animated model whenever it is
            // present.
            val staticUrl = emoji.setSticker?.animateUrl?.midResolutionUrl
                ?: emoji.setSticker?.staticUrl?.midResolutionUrl
            staticUrl?.let {
                ChatSettings.getInstance().imageBinder().bindImage(
                    holder.imageView,
                    staticUrl,
                    businessType,
                    enterFrom,
                    68.dp.roundToInt(),
                    68.dp.roundToInt(),
                    placeholder = placeHolder,
                    errorPlaceholder = placeHolder
                )
            }
        }
    }

    /**
     * Returns null when urlList is null or empty, so the elvis chains in bindEmoji move on to the
     * next source.
     */
    private fun validUrl(urlModel: UrlModel): UrlModel? {
        return if (urlModel.urlList.isNullOrEmpty()) {
            null
        } else {
            urlModel
        }
    }


    private fun bindClickListener(
        holder: ViewHolder,
        finalEmoji: EmojiListItem,
        position: Int
    ) {
        holder.itemView.setOnClickListener {
            // Favourite items are checked first. Their tap passes the view found by EmojiIds.IMAGE
            // to onEmojiClicked and then refreshes the panel.
            if (finalEmoji.isFav) {
                val imageView = it.findViewById<View>(EmojiIds.IMAGE)
                panelListener.onEmojiClicked(imageView, finalEmoji, 1)
                refreshPanel()
            } else {
                // Each sticker branch needs both its flag and a non-null id. The second argument
                // is true only for panel type 7.
                if (finalEmoji.isSetSticker && finalEmoji.setSticker?.stickerId != null) {
                    panelListener.onStickerSelected(
                        finalEmoji.setSticker,
                        panelType == 7
                    )
                } else if (finalEmoji.isVideoSticker && finalEmoji.videoSticker?.videoStickerId != null) {
                    panelListener.onStickerSelected(
                        finalEmoji.videoSticker,
                        panelType == 7
                    )
                } else if (finalEmoji.giphyInfo != null) {
                    // Builds a new item from giphyInfo with category 3. Width and height default
                    // to 200 when missing, and the URL list holds the giphy URL. A tap that
                    // matches no branch does nothing.
                    val giphyEmojiItem = EmojiListItem()
                    val giphyEmojiModel = EmojiModel()
                    giphyEmojiModel.type = finalEmoji.giphyInfo?.type
                    giphyEmojiModel.category = 3
                    giphyEmojiModel.width = finalEmoji.giphyInfo?.width?: 200
                    giphyEmojiModel.height = finalEmoji.giphyInfo?.height ?: 200
                    giphyEmojiModel.urlModel = UrlModel().also { url ->
                        url.urlList = listOf(finalEmoji.giphyInfo?.url)
                    }
                    giphyEmojiModel.id = finalEmoji.giphyInfo?.id
                    giphyEmojiItem.emojiModel = giphyEmojiModel
                    panelListener.onEmojiClicked(
                        holder.itemView,
                        giphyEmojiItem,
                        1
                    )
                }
            }
        }
    }

    companion object

}
