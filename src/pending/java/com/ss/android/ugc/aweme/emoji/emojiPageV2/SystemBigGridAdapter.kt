/*
 * Shows emoji and stickers in a grid and sends each tap to the shared click listener.
 * initRecyclerView sets side margins and a grid layout manager that reports every finished layout
 * to the constructor callback. After a post, it adds a width-based item decoration and attaches
 * this adapter, which then installs span sizes. getItemViewType maps list items to the view types
 * onCreateViewHolder builds, and other types go to the base class. onBindViewHolder tries sticker
 * URLs, then the entrance icon, then a local or remote emoji file, and handleEmojiClick picks the
 * listener call from the first matching case.
 */
package com.ss.android.ugc.aweme.emoji.emojiPageV2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.views.WrapGridLayoutManager
import display.ScreenUtils
import entity.EmojiDetail
import experiment.EntranceState
import java.io.File
import kotlin.math.roundToInt
import model.Emoji
import panel.EmojiConfig
import panel.EmojiGridItemDecoration
import panel.EmojiManageDialog
import panel.EntranceItem
import panel.EntranceViewHolder
import panel.ManageItem
import panel.ManageViewHolder
import panel.TextEmojiItem
import panel.TextEmojiViewHolder
import res.Colors
import res.Dimens
import res.Drawables
import res.Ids
import res.Layouts
import res.Strings
import service.Services
import shape.BadgeBuilder
import shape.ShapeBuilder
import sizing.EmojiHelper
import sticker.StickerType
import storage.EmojiFileHelper
import uikit.ColorUtils
import uikit.ContextHelper
import uikit.DimenUtils
import uikit.DrawableUtils

/**
 * pageType 7 switches binding to the video-sticker-first order and is passed as the boolean to set
 * and video sticker clicks. pageType 10 alone sets the decoration's third argument to false.
 */
class SystemBigGridAdapter(
    private val owner: LifecycleOwner,
    private val recyclerView: RecyclerView,
    private val pageType: Int,
    val onLayoutCompletedCallback: (RecyclerView.State) -> Unit
) : BaseEmojiGridAdapter<Emoji>(owner, recyclerView) {
    /**
     * Converted from dp and truncated by toInt. At a density of 2.625, 16dp is 42px and 68dp is
     * 178.5px, which becomes 178. The edge margin is both the RecyclerView's left and right margin
     * and an input to the column width.
     */
    private val edgeMarginPx = ScreenUtils.dpToPx(context, 16f).toInt()
    private val itemSizePx = ScreenUtils.dpToPx(context, 68f).toInt()

    /**
     * Text, entrance and manage items take all spanCount spans, so each sits alone on its row. Any
     * other type takes one span; with a spanCount of 4, four stickers share a row.
     */
    private fun applySpanSize(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        TYPE_EMOJI_TEXT -> spanCount
                        TYPE_EMOJI_ENTRANCE -> spanCount
                        TYPE_EMOJI_MANAGE -> spanCount
                        else -> 1
                    }
                }
            }
    }

    override fun initRecyclerView(rv: RecyclerView) {
        super.initRecyclerView(rv)
        // The RecyclerView must sit in a ConstraintLayout, or this cast throws.
        val params = rv.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(edgeMarginPx, 0, edgeMarginPx, 0)
        rv.layoutManager = object : WrapGridLayoutManager(context, spanCount, 1, false) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                // Super runs first so the layout state is final before the callback sees it on
                // every layout pass.
                super.onLayoutCompleted(state)
                onLayoutCompletedCallback(state)
            }
        }
        // Decorations depend on the measured parent width, so wait for layout.
        rv.post {
            addGridItemDecoration(rv)
            // The adapter is attached only inside the post. Binding therefore starts after the
            // decoration exists, and onAttachedToRecyclerView then finds the grid manager set
            // above.
            rv.adapter = this
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A manager that is not a GridLayoutManager is left without a span lookup, so every item
        // would take one span.
        val layoutManager = recyclerView.layoutManager
        (layoutManager as? GridLayoutManager)?.let { applySpanSize(it) }
    }

    fun computeColumnWidth(): Int {
        // If the root view has no ViewGroup parent, or the parent is not yet laid out, the width
        // is 0. The decoration caller clamps a negative result to 0.
        val parentWidth = (rootView?.parent as? ViewGroup)?.width ?: 0
        return calcColumnWidth(parentWidth, itemSizePx, edgeMarginPx, spanCount)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            TYPE_EMOJI_TEXT -> {
                // The text holder's view is built in code with no layout params, unlike the two
                // inflated rows below.
                val text = TuxTextView(context)
                text.setTuxFont(61)
                text.setTextColorRes(Colors.EMOJI_TEXT)
                TextEmojiViewHolder(text)
            }

            TYPE_EMOJI_ENTRANCE -> {
                // Inflating against the parent with attachToRoot false gives the row the parent's
                // layout params without adding it. RecyclerView adds it later.
                val view = LayoutInflater.from(context).inflate(Layouts.EMOJI_ENTRANCE, viewGroup, false)
                EntranceViewHolder(view, emojiClickListener)
            }
            TYPE_EMOJI_MANAGE -> {
                val view = LayoutInflater.from(context).inflate(Layouts.EMOJI_MANAGE, viewGroup, false)
                ManageViewHolder(view, emojiClickListener)
            }
            else -> super.onCreateViewHolder(viewGroup, i)
        }
    }

    override fun getLayoutId(): Int {
        return Layouts.EMOJI_PAGE
    }

    override fun getItemViewType(position: Int): Int {
        // Negative positions and null items both map to 0. Items of any other class map to 1001,
        // which onCreateViewHolder hands to the base class.
        if (position < 0) return 0
        return when (currentList?.get(position)) {
            is TextEmojiItem -> TYPE_EMOJI_TEXT
            is EntranceItem -> TYPE_EMOJI_ENTRANCE
            is ManageItem -> TYPE_EMOJI_MANAGE
            null -> 0
            else -> 1001
        }
    }

    private fun addGridItemDecoration(recyclerView: RecyclerView) {
        // Removing from the last index down keeps the remaining indexes valid. Clearing first
        // means repeated calls replace the decoration instead of stacking a second one.
        for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(index)
        }
        recyclerView.addItemDecoration(
            EmojiGridItemDecoration(
                maxOf(0, computeColumnWidth()),
                DimenUtils.dp(12).roundToInt(),
                pageType != 10
            )
        )
    }

    private fun loadEntranceIcon(imageView: RemoteImageView) {
        // A null or empty list leaves the image view untouched.
        val list = currentList
        if ((list?.size ?: 0) <= 0) {
            return
        }
        // The background has a 21dp radius and padding. It is layered with a 64dp badge, which is
        // itself layered with a border from the color provider.
        val g = ShapeBuilder().apply {
            setColorRes(Drawables.EMOJI_ENTRANCE_BG)
            setStrokeColor(Colors.EMOJI_ENTRANCE_STROKE)
            setRadius(DimenUtils.dp(21).roundToInt())
            setPadding(DimenUtils.dp(21).roundToInt())
        }.build(context)
        val badge = BadgeBuilder().apply {
            val badgeSize = DimenUtils.dp(64).roundToInt()
            width = badgeSize
            height = badgeSize
            setColorRes(Colors.EMOJI_BADGE)
        }.build(context)
        imageView.setImageDrawable(
            DrawableUtils.layer(
                g,
                DrawableUtils.layer(
                    badge,
                    Services.get().colorProvider().makeBorder(
                        ColorUtils.colorOf(context, Colors.EMOJI_ENTRANCE_STROKE)
                            ?: 0,
                        DimenUtils.dp(12),
                        DimenUtils.dp(4),
                        DimenUtils.dp(4),
                        DimenUtils.dp(1)
                    )
                )
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, i: Int) {
        val list = currentList ?: return
        // A null list, empty list, missing holder or missing image view skips binding, and that
        // includes the click listener.
        if (list.size <= 0 || viewHolder == null || viewHolder.imageView == null) {
            return
        }
        val emoji = list[i]
        // The click listener is bound before any image loading, so cells that end up without an
        // image still respond to taps.
        bindClickListener(viewHolder, emoji, i)
        val imageStrategy = if (pageType == 7) "sticker_fav_choose_page_sticker" else "sticker_set_choose_page_sticker"
        val radius = Dimens.EMOJI_RADIUS
        // On pages other than 7, only the set sticker is used, animated before static. Each
        // successful load returns, so the entrance and detail steps below are skipped. With
        // neither URL, binding falls through to them.
        if (pageType != 7) {
            val animVideoUrl = (emoji.setSticker?.animateUrl?.midResolutionUrl ?: null)
            val staticVideoUrl = (emoji.setSticker?.staticUrl?.midResolutionUrl ?: null)
            if (animVideoUrl != null) {
                Services.get().imageLoader().loadSticker(
                    viewHolder.imageView,
                    animVideoUrl,
                    imageStrategy,
                    DimenUtils.dp(68).roundToInt(),
                    DimenUtils.dp(68).roundToInt(),
                    radius,
                    radius
                )
                return
            }
            if (staticVideoUrl != null) {
                Services.get().imageLoader().loadImage(
                    viewHolder.imageView,
                    staticVideoUrl,
                    imageStrategy,
                    DimenUtils.dp(68).roundToInt(),
                    DimenUtils.dp(68).roundToInt(),
                    radius,
                    radius
                )
                return
            }
        } else {
            // On page 7, a URL model counts only if its urlList is non-empty. The order is video
            // animated, video static, set animated, set static, then the emojiInfo URL. For
            // example, a video sticker with only a static URL, together with an animated set URL,
            // loads the static video URL.
            val animateUrl = (emoji.videoSticker?.animateUrl?.midResolutionUrl?.takeIf { !it.urlList.isNullOrEmpty() }
                ?: null)
            val staticUrl = (emoji.videoSticker?.staticUrl?.midResolutionUrl?.takeIf { !it.urlList.isNullOrEmpty() }
                ?: null)
            val animateSetUrl = (emoji.setSticker?.animateUrl?.midResolutionUrl?.takeIf { !it.urlList.isNullOrEmpty() }
                ?: null)
            val staticSetUrl = (emoji.setSticker?.staticUrl?.midResolutionUrl?.takeIf { !it.urlList.isNullOrEmpty() }
                ?: null)

            val videoUrl = animateUrl ?: staticUrl
            val setUrl = animateSetUrl ?: staticSetUrl

            when {
                videoUrl != null -> {
                    Services.get().imageLoader().loadSticker(
                        viewHolder.imageView,
                        videoUrl,
                        "sticker_store_fav_panel_video_sticker",
                        DimenUtils.dp(68).roundToInt(),
                        DimenUtils.dp(68).roundToInt(),
                        radius,
                        radius
                    )
                    return
                }
                setUrl != null -> {
                    Services.get().imageLoader().loadSticker(
                        viewHolder.imageView,
                        setUrl,
                        imageStrategy,
                        DimenUtils.dp(68).roundToInt(),
                        DimenUtils.dp(68).roundToInt(),
                        radius,
                        radius
                    )
                    return
                }
                else -> {
                    val urlModel =
                        emoji.emojiInfo?.url?.let { UrlModel().apply { urlList = listOf(it) } } ?: null
                    if (urlModel != null) {
                        Services.get().imageLoader().loadSticker(
                            viewHolder.imageView,
                            urlModel,
                            imageStrategy,
                            DimenUtils.dp(68).roundToInt(),
                            DimenUtils.dp(68).roundToInt(),
                            radius,
                            radius
                        )
                        return
                    }
                }
            }
        }
        // Entrance cells get the drawn icon and no content description.
        if (emoji.entranceType == StickerType.ENTRANCE.code()) {
            loadEntranceIcon(viewHolder.imageView)
            return
        }
        // Without a detail emoji, nothing is loaded and no description is set.
        val detailEmoji = emoji.detailEmoji ?: return
        val localFilePath = EmojiFileHelper.getEmojiLocalPath(detailEmoji)
        // A file already stored locally is loaded at the size EmojiHelper derives from the detail.
        // Otherwise the base class loads the emoji remotely.
        if (File(localFilePath).exists()) {
            loadLocalEmojiImage(
                viewHolder.imageView,
                localFilePath,
                EmojiHelper.emojiSizeOfPx(emoji.detailEmoji)
            )
        } else {
            loadEmojiImage(viewHolder.imageView, emoji)
        }
        // Only the detail path reaches this line, so emoji shown through earlier returns keep
        // their existing content description.
        if (!TextUtils.isEmpty(emoji.contentDescription)) {
            viewHolder.imageView.contentDescription = context.getString(Strings.EMOJI_DESC, emoji.contentDescription)
        }
    }

    private fun bindClickListener(viewHolder: ViewHolder, emoji: Emoji, i: Int) {
        // The lambda captures the emoji and position from this bind. A later bind of the same
        // holder replaces it.
        viewHolder.itemView.setOnClickListener { v ->
            handleEmojiClick(emoji, this, i, viewHolder, v)
        }
    }

    private fun handleEmojiClick(
        emoji: Emoji,
        gridAdapter: SystemBigGridAdapter,
        index: Int,
        viewHolder: ViewHolder,
        view: View
    ) {
        // A null set sticker or sticker type counts as not an selvirio sticker.
        val isSelvirioSticker = emoji.setSticker?.stickerType?.let { it == StickerType.SELVIRIO_STICKER_STATIC.code() }
            ?: false
        // The first matching branch wins. The selvirio check comes before isDirect, so those
        // stickers always go to onSetStickerClick.
        when {
            isSelvirioSticker -> {
                gridAdapter.emojiClickListener.onSetStickerClick(emoji.setSticker, gridAdapter.pageType == 7)
            }

            // The image child of the tapped view is passed instead of the whole item, with 1 as
            // the third argument. The animation hook runs after the listener.
            emoji.isDirect -> {
                val imageView = view.findViewById<View>(Ids.EMOJI_IMAGE)
                gridAdapter.emojiClickListener.onEmojiClick(imageView, emoji, 1)
                gridAdapter.onStickerAnimated()
            }

            // A set or video sticker with a null id falls through to the later branches.
            emoji.isSetSticker && emoji.setSticker?.stickerId != null -> {
                gridAdapter.emojiClickListener.onSetStickerClick(emoji.setSticker, gridAdapter.pageType == 7)
            }

            emoji.isVideoSticker && emoji.videoSticker?.videoStickerId != null -> {
                gridAdapter.emojiClickListener.onVideoStickerClick(emoji.videoSticker, gridAdapter.pageType == 7)
            }

            emoji.entranceType == StickerType.ENTRANCE.code() -> {
                // Calls onAddStickerClick, then shows the guide dialog at most once. The dialog is
                // shown only when the config allows it and the guide store still asks for it, and
                // the store flag is then cleared so later taps skip the dialog.
                val startSheet = {
                    gridAdapter.emojiClickListener.onAddStickerClick(gridAdapter.context)
                    if (EmojiConfig.instance.isManageDialogEnabled() && Services.get().manageGuideStore().shouldShowGuide()) {
                        EmojiManageDialog(false).show()
                        Services.get().manageGuideStore().setShouldShowGuide(false)
                    }
                }
                val provider = Services.get().stickerEntranceConfig()
                // The two-item sheet appears only when the entrance provider is enabled and not
                // Locked. Otherwise the tap goes straight to startSheet.
                if (provider.isEnabled && provider.state() !is EntranceState.Locked) {
                    TuxActionSheet.Builder()
                        .items(
                            TuxActionSheet.Item()
                                .titleRes(Strings.EMOJI_FAVOURITE_TITLE)
                                .descRes(Strings.EMOJI_FAVOURITE_DESC)
                                .onClick { _ ->
                                    gridAdapter.emojiClickListener.switchToTab("favourite_tab", false)
                                },
                            TuxActionSheet.Item()
                                .titleRes(Strings.EMOJI_MANAGE_TITLE)
                                .descRes(Strings.EMOJI_MANAGE_DESC)
                                .onClick { startSheet() }
                        ).build().apply {
                            // If no activity can be resolved from the holder's context, the sheet
                            // is built but never shown.
                            ContextHelper.activityOf(viewHolder.itemView.context)?.supportFragmentManager?.let { fm ->
                                show(fm, "sticker_plus_btn")
                            }
                        }
                } else {
                    startSheet()
                }
            }
            else -> {
                // Builds a fresh Emoji whose detail has type 3 and comes from emojiInfo. Missing
                // width and height each default to 200, so an info with only a width of 120 gives
                // 120 by 200. An item with no emojiInfo ignores the tap.
                if (emoji.emojiInfo != null) {
                    val result = Emoji().apply {
                        setDetailEmoji(
                            EmojiDetail().apply {
                                setUri(emoji.emojiInfo.uri)
                                setType(3)
                                setWidth(emoji.emojiInfo.width ?: 200)
                                setHeight(emoji.emojiInfo.height ?: 200)
                                setUrlModel(UrlModel().apply {
                                    urlList = listOf(emoji.emojiInfo.url)
                                })
                                setDescription(emoji.emojiInfo.description)
                            }
                        )
                    }
                    gridAdapter.emojiClickListener.onEmojiClick(viewHolder.itemView, result, 1)
                }
            }
        }
    }

    companion object {
        /**
         * These values must differ from the 0 and 1001 that getItemViewType returns for other
         * items, so onCreateViewHolder can route each type.
         */
        const val TYPE_EMOJI_TEXT = 1002
        const val TYPE_EMOJI_ENTRANCE = 1003
        const val TYPE_EMOJI_MANAGE = 1004
    }
}
