/*
 * Shows a row of recommended stickers above the chat input box and fades it in and out. The first
 * bind inflates the layout once. Each bind then turns the data into adapter items, swaps in a new
 * adapter and fades the banner in. When the Giphy V2 config is on, each bind also starts a timer
 * that shows a slow-network toast. The timer is cancelled once enough animated gifs have rendered,
 * or when the banner starts fading out. The dismissing flag is shared by the fade-in, the fade-out
 * and that timer.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.config.GiphyRecommendationV2Config
import app.im.config.InputBoxUiOptHolder
import app.im.config.TypingRecommendationHolder
import app.im.stickers.DalveNoItem
import stickerlisteners.DalveNoHolderListener as ConsumerRequestContent
import stickerlisteners.DalveNoListener as EventReporter
import com.bytedance.snail.R
import app.ui.collapse.CollapseAnimator
import app.ui.collapse.SessionController
import theme.ThemeColors
import theme.ThemeProvider
import dimens.updateSpacing as applyPadding
import dimens.dp
import uiext.findActivity as getFragmentActivity
import com.bytedance.tux.sheet.sheet.TuxSheet
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo
import com.ss.android.ugc.aweme.im.common.model.SetSticker
import com.ss.android.ugc.aweme.im.common.model.VideoSticker
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import dalveno.adapter.DalveNoAdapter
import ui.toast.ToastBuilder2 as ToastBuilder

/**
 * 输入框上方的推荐贴纸 banner view
 */
class RecommendedStickerBanner<T>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val chatNoticeAnimationDelegate: SessionController = CollapseAnimator(),
) : LinearLayout(context, attrs, defStyle), LifecycleObserver, SessionController by chatNoticeAnimationDelegate {

    /**
     * Two-argument form used when the view is inflated from XML; it keeps the default style and
     * animation delegate.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Lets setup run only on the first bind, so the layout is never inflated twice into this view.
     */
    private var initialized = false
    /**
     * Slow-network toast job from the latest bind; bindAdapter, dismissWithAnimation and
     * SelectionCounter all cancel it.
     */
    private var dismissJob: Job? = null
    // 标记 banner 是否正在执行收起动画
    private var dismissing = false

    /**
     * Stored by bind and passed into each new adapter.
     */
    private var onClickCallback: EventReporter? = null
    private var itemExposureTracker: ConsumerRequestContent? = null

    /**
     * Resolved on first use. It needs setup to have inflated the layout first, or the !! throws.
     */
    private val recyclerView by lazy<RecyclerView> {
        findViewById<RecyclerView>(R.id.suggestion_list)!!
    }

    /**
     * Read once from config and then reused for both the fade-in and the fade-out.
     */
    private val animationDuration by lazy { TypingRecommendationHolder.instance.typingRecommendationConfig.animationDuration }

    /**
     * Inflates the layout into this LinearLayout, adds padding when the input-box UI option is
     * off, and sets the theme background colour if it resolves.
     */
    private fun setup() {
        val root = inflate(context, R.layout.recommendation_sticker_banner, this)
        // 给 rv 的内部加 padding
        if (!InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) {
            recyclerView.applyPadding(
                top = 12.dp.roundToInt(),
                bottom = 4.dp.roundToInt(),
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(SpacingDecoration())
        ThemeColors.resolve(root.context, ThemeProvider.current().backgroundColor)?.let { root.setBackgroundColor(it) }
    }

    /**
     * With Giphy V2 on, the old timer is always cancelled and a new one starts only for non-empty
     * data. For example, 3 gifs start a timer and give a counter of size 3, while an empty list
     * leaves no timer running.
     */
    private fun <T> bindAdapter(data: List<T>, animationStartElapsedMs: Long) {
        val renderListener = if (GiphyRecommendationV2Config.INSTANCE.isEnabled) {
            dismissJob?.cancel()
            if (data.isNotEmpty()) {
                dismissJob = startPoorNetworkFeedback(animationStartElapsedMs)
            }
            SelectionCounter(data.size)
        } else {
            null
        }
        // Items of any other type are dropped, so the adapter can hold fewer items than the data
        // size used by the counter.
        val items = data.mapNotNull { item ->
            when (item) {
                is SetSticker -> DalveNoItem.SetItem(item, 72.dp.roundToInt())
                is VideoSticker -> DalveNoItem.VideoItem(item)
                is IMGiphyInfo -> DalveNoItem.GiphyItem(item)
                else -> null
            }
        }
        // A fresh adapter is built on every bind, not updated in place.
        val adapter = DalveNoAdapter(items, onClickCallback, itemExposureTracker, renderListener)
        recyclerView.adapter = adapter
    }

    /**
     * Stores the callbacks before bindAdapter, because the new adapter reads them. It then fades
     * the banner in and calls onReady.
     */
    fun bind(
        data: List<T>,
        animationStartElapsedMs: Long,
        itemExposureTracker: ConsumerRequestContent,
        onClickCallback: EventReporter,
    ) {
        // Lazy one-time setup; it must run before recyclerView is touched.
        if (!initialized) {
            setup()
            initialized = true
        }
        this.itemExposureTracker = itemExposureTracker
        this.onClickCallback = onClickCallback
        bindAdapter(data, animationStartElapsedMs)
        showBanner()
        onReady()
    }

    private var onCloseListener: (() -> Unit)? = null

    /** What closing the banner runs (its panel hides it and tells the panel's owner). */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /** Closes the banner: runs the close listener, if one is set. */
    fun close() {
        onCloseListener?.invoke()
    }

    /** Fades the banner out, then takes it off the screen and tells the notice's listeners that it has gone. */
    fun hide() {
        dismissWithAnimation {
            visibility = GONE
            notifyListeners()
        }
    }

    /**
     * 以动画移除 Banner，收起完成后执行 [onDismissed]。
     */
    fun dismissWithAnimation(onDismissed: () -> Unit) {
        // A second call during a running fade-out is ignored, so its onDismissed is not queued
        // again.
        if (dismissing) return
        dismissing = true
        dismissJob?.cancel()
        // The end action runs only if this fade completes. A later showBanner replaces it, so
        // onDismissed is skipped.
        animate().alpha(0f).setDuration(animationDuration).withEndAction {
            onDismissed()
            dismissing = false
        }.start()
    }

    /**
     * 以动画展示 Banner
     */
    private fun showBanner() {
        alpha = 0f
        // The fade-in replaces any running fade-out, whose end action then never runs.
        dismissing = false
        visibility = VISIBLE
        animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .start()
    }

    /**
     * 开始计时，如果在规定的时间内未被取消，提示网络慢
     * @param animationStartElapsedMs 动画开始启动时的时间
     * @return 提示任务；拿不到 activity 时为 null
     */
    private fun startPoorNetworkFeedback(animationStartElapsedMs: Long): Job? {
        val config = TypingRecommendationHolder.instance.typingRecommendationConfig
        // toastDuration is in seconds, so a value of 3 gives 3000 ms.
        val maxVisibleMs = TimeUnit.SECONDS.toMillis(config.toastDuration.toLong())
        // The time already spent since the animation started is subtracted. With a start of 10000
        // and now at 10500, 3000 becomes 2500 ms. A start of 0 or less uses the full span.
        val remainingPoorNetworkDelayMs = if (animationStartElapsedMs > 0) {
            maxVisibleMs + animationStartElapsedMs - SystemClock.elapsedRealtime()
        } else {
            maxVisibleMs
        }

        // 有 quick chat sheet 时优先在 sheet 上展示 toast
        val fallbackActivity = context.getFragmentActivity() ?: return null
        // The sheet is looked up once, when the timer starts, not when the toast shows.
        val sheet = fallbackActivity.supportFragmentManager.findFragmentByTag("quick_chat_sheet") as? TuxSheet

        // Runs on the activity's lifecycle scope, so it is also cancelled when that activity is
        // destroyed.
        return fallbackActivity.lifecycleScope.launch(Dispatchers.Main) {
            // A zero or negative remainder skips the wait and the toast shows at once.
            if (remainingPoorNetworkDelayMs > 0) {
                delay(remainingPoorNetworkDelayMs)
            }
            // No toast if the job was cancelled or the banner is fading out.
            if (isActive && !dismissing) {
                if (sheet != null) {
                    ToastBuilder(sheet)
                        .setMessageRes(R.string.common_network_slow_tip)
                        .show()
                } else {
                    ToastBuilder(fallbackActivity)
                        .setMessageRes(R.string.common_network_slow_tip)
                        .show()
                }
            }
        }
    }

    /**
     * 统计已渲染的动图数量
     * 如果 <= 5，达到总数后取消 dismissJob
     * 如果 > 5，达到 5 个后取消 dismissJob
     */
    private inner class SelectionCounter(val size: Int) : DalveNoAdapter.GiphyRenderListener {
        /**
         * Counts only animated renders, for this adapter's lifetime.
         */
        private var counter = 0
        override fun onGiphyRendered(position: Int, giphy: IMGiphyInfo, isDynamic: Boolean) {
            // Static renders still reach the checks but do not raise the count.
            if (isDynamic) counter++
            if (size <= 5) {
                if (counter >= size) {
                    dismissJob?.cancel()
                }
            } else {
                if (counter >= 5) {
                    dismissJob?.cancel()
                }
            }
        }
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * The first and last items get a wider outer margin, and each inner gap is the sum of two
         * sides. For example, with the input-box UI off that is 16 dp at the outer edges and 6 + 6
         * = 12 dp between items; with it on, 8 dp and 4 + 4 = 8 dp.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // With a single item, only this first-item branch applies, so both sides use the
            // first-item values.
            if (position == 0) {
                // 第一项左右间距
                outRect.left = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 8.dp.roundToInt() else 16.dp.roundToInt()
                outRect.right = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 4.dp.roundToInt() else 6.dp.roundToInt()
            } else if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.left = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 4.dp.roundToInt() else 6.dp.roundToInt()
                outRect.right = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 8.dp.roundToInt() else 16.dp.roundToInt()
            } else {
                // 中间项左右间距
                outRect.left = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 4.dp.roundToInt() else 6.dp.roundToInt()
                outRect.right = if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled) 4.dp.roundToInt() else 6.dp.roundToInt()
            }
        }
    }

    enum class PressMode {
        NORMAL,
        LONG_PRESS,
    }
}
