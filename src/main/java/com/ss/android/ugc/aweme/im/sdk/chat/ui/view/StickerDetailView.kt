/*
 * Shows a detail panel for a GIF or sticker message inside a TuxSheet and reports the user's
 * choice by dismissing that sheet. The caller builds the view, then calls either bindGif or
 * bindSticker. Both go through bindImage, which sizes and loads the preview and wires the share,
 * close and report controls. Every click handler closes the enclosing sheet with a value such as
 * Save, Share or Report, so the sheet's owner carries out the action. The child views are looked
 * up once at construction and then shared by both bind paths.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bytedance.im.core.model.Message2
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxCompoundIconTextView
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.base.model.UrlModel
import app.ext.StringFormatter
import com.ss.android.ugc.aweme.im.common.model.StickerType
import com.ss.android.ugc.aweme.im.message.content.GifContent
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import util.DimensionUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import imageconfig.ImageLoaders
import im.lighten.withCacheChoice
import im.fresco.FrescoUtils
import sticker.LongPressPopupProvider
import messaging.MessageHelper
import com.bytedance.snail.R
import app.im.config.GiphyFavSettingHolder
import sheet.SheetState
import reply.sticker.SimilarStickerGrid
import app.sticker.preshown.StickerCategory
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class StickerDetailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so the
     * inflation must stay above the findViewById fields; otherwise those lookups return null and
     * the !! throws.
     */
    init {
        View.inflate(context, R.layout.sticker_detail_view, this)
    }

    /**
     * Each !! makes a layout that lacks one of these ids fail as soon as the view is constructed,
     * not later when it is bound.
     */
    private val doubleLineTitleGroup: View = findViewById<View>(R.id.double_line_title_group)!!
    private val singleLineTitle: TuxTextView = findViewById<TuxTextView>(R.id.single_line_title)!!
    private val bottomTitle: TuxTextView = findViewById<TuxTextView>(R.id.bottom_title)!!
    private val watchVideoText: TuxTextView = findViewById<TuxTextView>(R.id.watch_video_text)!!
    private val stickerImage: SmartImageView = findViewById<SmartImageView>(R.id.sticker_image)!!
    private val ctaFirst: TuxButton = findViewById<TuxButton>(R.id.cta_first)!!
    private val reportIcon: TuxIconView = findViewById<TuxIconView>(R.id.detail_report_icon)!!
    private val crossIcon: TuxIconView = findViewById<TuxIconView>(R.id.detail_cross_icon)!!
    private val authorText: TuxCompoundIconTextView = findViewById<TuxCompoundIconTextView>(R.id.detail_author_text)!!
    private val ctaSecond: TuxButton = findViewById<TuxButton>(R.id.cta_second)!!

    /**
     * The animated flag chooses the cache by sticker type, and the image is decoded into a square
     * of boxSize on each side; bindImage passes its computed image height for this.
     */
    private fun loadStickerImage(stickerInfo: UrlModel, boxSize: Int, isAnimate: Boolean) {
        val stickerType = if (isAnimate) StickerType.ANIMATED_STICKER else StickerType.STATIC_STICKER
        stickerImage.hierarchy.setPlaceholderImage(
            R.drawable.quote_placeholder,
            ScalingUtils.ScaleType.FIT_CENTER,
        )
        ImageLoaders.load(stickerInfo).withCacheChoice(stickerType).context(context).into(stickerImage)
            .resize(boxSize, boxSize)
            .display()
    }

    private fun bindImage(height: Int, width: Int, stickerInfo: UrlModel, isOwner: Boolean, isAnimate: Boolean) {
        // Height is the aspect ratio times a 180dp width, capped at 73% of screen height. For
        // example, at a density of 3 with height 400 and width 200: 2 × 540 = 1080, which is under
        // a cap of 1752 on a 2400px screen. A zero or negative dimension falls back to a plain
        // 180dp.
        val imageHeight = if (width > 0 && height > 0) {
            val scaledHeight = (height.toFloat() / width) * DimensionUtils.dp2px(180).roundToInt()
            min(scaledHeight, StringFormatter.getScreenHeight(context) * 0.73f).toInt()
        } else {
            DimensionUtils.dp2px(180).roundToInt()
        }

        // minimum height is 140dp
        val minimumHeight = DimensionUtils.dp2px(140).roundToInt()
        // Short images keep their own height, and the shortfall below 140dp is split into top and
        // bottom margins. For example, with imageHeight 300 and a minimum of 420, the padding is
        // 60 on each side. The top margin is added to the one already set, while the bottom margin
        // is replaced.
        val finalHeight = max(imageHeight, minimumHeight)
        val verticalPadding = if (finalHeight > imageHeight) {
            (finalHeight - imageHeight) / 2
        } else {
            0
        }
        stickerImage.layoutParams = (stickerImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.height = imageHeight
            bottomMargin = verticalPadding
            topMargin += verticalPadding
        }
        loadStickerImage(stickerInfo, imageHeight, isAnimate)
        stickerImage.hierarchy.roundingParams = RoundingParams.fromCornersRadius(
            DimensionUtils.dp2px(8),
        )

        // The first button always closes the sheet with Share, whichever bind path is used.
        ctaFirst.setButtonVariant(1)
        ctaFirst.text = context.getText(R.string.sticker_detail_first_action)
        ctaFirst.setOnClickListener {
            onCtaFirstClick()
        }
        crossIcon.setOnClickListener {
            onCrossClick()
        }

        // The owner's report icon is made INVISIBLE, not GONE, so it keeps its space in the
        // layout, and it gets no click listener.
        if (isOwner) {
            reportIcon.visibility = View.INVISIBLE
        } else {
            reportIcon.setOnClickListener {
                onReportClick()
            }
        }
    }

    /**
     * Treats every GIF as animated and decides ownership from the message itself. It returns this
     * so calls can be chained.
     */
    fun bindGif(
        gif: GifContent,
        message: Message2,
        similarStickerGrid: SimilarStickerGrid?,
    ): StickerDetailView {
        bindImage(gif.height, gif.width, gif.url, MessageHelper.isSelfMessage(message), true)

        doubleLineTitleGroup.visibility = View.GONE
        singleLineTitle.visibility = View.GONE
        watchVideoText.visibility = View.GONE

        val sourceUrl = message.ext["a:src"] as String?
        bottomTitle.visibility = View.GONE
        // The second button is shown only while the Giphy favourite setting is on; otherwise it is
        // hidden.
        if (GiphyFavSettingHolder.INSTANCE.isGiphyFavEnabled()) {
            ctaSecond.setButtonVariant(0)
            ctaSecond.text = context.getText(R.string.sticker_detail_second_action)
            ctaSecond.setOnClickListener {
                onGifCtaClick()
            }
        } else {
            ctaSecond.isVisible = false
        }

        val stickerCollectionGroup = findViewById<LinearLayout>(R.id.sticker_collection_group)!!
        val similarStickerGridView = similarStickerGrid?.view
        // The similar-sticker group is shown only when both the grid and its view exist. Sending
        // from the grid closes the sheet with SendSimilar, and its dismiss action closes it with
        // the expanded sheet state.
        if (similarStickerGrid == null || similarStickerGridView == null) {
            stickerCollectionGroup.isVisible = false
        } else {
            similarStickerGrid.onSendGifListener = {
                TuxSheet.dismissFromContent(this, SendSimilar)
            }
            similarStickerGrid.dismissAction = {
                TuxSheet.dismissFromContent(this, SheetState.ExpandedState.INSTANCE)
            }
            stickerCollectionGroup.isVisible = true
            stickerCollectionGroup.addView(
                similarStickerGridView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                    topMargin = DimensionUtils.dp2px(16).roundToInt()
                },
            )
        }

        return this
    }

    /**
     * Named arguments are used here because bindImage takes height before width. A missing size
     * becomes 0, which makes bindImage use the 180dp default. The sticker counts as animated only
     * when its sticker_type extra equals the string value of either animated category.
     */
    fun bindSticker(sticker: LongPressPopupProvider, isOwner: Boolean): StickerDetailView {
        val stickerType = sticker.message.ext["a:sticker_type"] as String?
        bindImage(
            width = sticker.stickerInfo.size?.width ?: 0,
            height = sticker.stickerInfo.size?.height ?: 0,
            stickerInfo = FrescoUtils.toUrlModel(sticker.stickerInfo.url),
            isOwner = isOwner,
            isAnimate = (stickerType == StickerCategory.VIDEO_STICKER_ANIMATED.value.toString()) ||
                (stickerType == StickerCategory.ANIMATED.value.toString()),
        )

        ctaSecond.setButtonVariant(0)
        ctaSecond.text = context.getText(R.string.sticker_detail_second_action)
        ctaSecond.setOnClickListener {
            onStickerCtaClick()
        }

        watchVideoText.setOnClickListener {
            onWatchVideoClick()
        }

        // A missing author or name leaves the text empty, but the click listener is still
        // attached.
        authorText.text = sticker.author?.name?.let {
            context.getString(R.string.sticker_detail_author, it)
        } ?: ""
        authorText.setOnClickListener {
            onAuthorClick()
        }

        return this
    }

    /**
     * Stickers and GIFs both close the sheet with Save, so the host handles both saves the same
     * way.
     */
    private fun onStickerCtaClick() {
        TuxSheet.dismissFromContent(this, Save)
    }

    private fun onWatchVideoClick() {
        TuxSheet.dismissFromContent(this, WatchVideo)
    }

    private fun onAuthorClick() {
        TuxSheet.dismissFromContent(this, EnterProfile)
    }

    private fun onGifCtaClick() {
        TuxSheet.dismissFromContent(this, Save)
    }

    private fun onCtaFirstClick() {
        TuxSheet.dismissFromContent(this, Share)
    }

    // Dismisses with the sheet's default source
    private fun onCrossClick() {
        TuxSheet.dismissFromContent(this)
    }

    /**
     * Reached only for non-owners, because bindImage attaches this listener only in that case.
     */
    private fun onReportClick() {
        TuxSheet.dismissFromContent(this, Report)
    }
}
