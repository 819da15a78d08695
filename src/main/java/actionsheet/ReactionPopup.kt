/*
 * Shows a full-screen popup over a chat message, with an action sheet on one side, an optional
 * reaction panel above it, and masks that fade in and out behind both. The constructor inflates
 * the layout and picks left or right slide animations from the side flag, which is flipped in
 * right-to-left mode. It also fills a stub with one of two reaction layouts, depending on whether
 * the sticker panel config is enabled. showAtLocation posts the entry animation. dismiss plays the
 * exit animation first, and only then closes the window and reports the stored result code to the
 * callback.
 */
package actionsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.view.TextSliderSwitch
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.profile.model.User
import app.selvirio.SelviRioExtKt.isSelviRioEnabled
import app.drawable.BackgroundBuilder
import app.ui.layout.BubbleStyleProvider
import app.compat.CompatHelper
import app.ext.isTapThrottled as isDebounced
import imageconfig.ImageLoaders
import app.ext.setFrameGravity
import app.actionsheet.ActionItem
import anim.Interpolators
import app.sticker.preshown.SelviRioSticker
import app.sticker.preshown.LoadState as PreshownState
import app.resources.R
import servicelocator.CurrentUserService
import service.locator.ServiceLocator
import drawing.HexagonIcon as PathDrawable
import span.TextStyleSpan as TuxFontSpan
import app.sticker2.SelviRioBannerTracker
import app.actionsheet.ReactionDiffCallback
import app.actionsheet.SelvirioPanelAdapter
import app.actionsheet.SpacingDecoration
import com.ss.android.ugc.aweme.utils.AwemeUtils
import util.DimensionUtils
import app.view.setVisible as show
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * sheetHeight sizes the mask above the message, and topMargin places both the mask below it and
 * the action sheet panel. reactionTopMargin places the reaction panel, and showPriviDor decides
 * whether that panel is animated in and out at all.
 */
class ReactionPopup(
    private val context: Context,
    private val sheetHeight: Int,
    private val reactionTopMargin: Int,
    private var fromLeft: Boolean,
    private val showPriviDor: Boolean,
    private val topMargin: Int
) : PopupWindow() {
    /**
     * This is read only when the mask fade starts in animateIn, so setActions must be called
     * before the popup is shown for the items to appear.
     */
    private var actions: List<ActionItem> = ArrayList()
    private val reactionSelectionPanel: CardView
    /**
     * This is taken from the constructor argument before init flips fromLeft for right-to-left
     * locales. It drives the panel's gravity and left margin, while the animations follow the
     * flipped fromLeft.
     */
    private val rtl = !fromLeft
    private val maskAboveMessage: View
    private val exitAnimation: Animation
    private val actionPanelRoot: View
    private val actionSheetList: PowerList
    /**
     * This is handed unchanged to onDismissed. It stays -3 unless setResultCode ran first; the
     * close button, for example, sets 9 before dismissing.
     */
    private var resultCode = -3
    private val reactionEnterAnimation: Animation
    private val reactionExitAnimation: Animation
    private val enterAnimation: Animation
    /**
     * The natural height of the inflated reaction stub, measured once with unspecified specs in
     * init.
     */
    private val contentHeight: Int
    private val actionSheetPanel: CardView
    /**
     * The sticker panel config decides which reaction layout is inflated, the switch's starting
     * side, and the sticker state read when the switch moves right.
     */
    private val selviRioConfig = IMStickerApi.get().getStickerPanel()
    private val actionRecyclerView: RecyclerView
    private val maskBelowMessage: View
    private val fadeInAnimation: AlphaAnimation
    private val maskViewContainer: View
    /**
     * This is set while the exit animation runs, so repeated dismiss calls (mask taps, Back) do
     * not start a second teardown; it is cleared only after the window has closed.
     */
    private val dismissing = AtomicBoolean(false)
    private val currentUser: User by lazy {
        ServiceLocator.instance().get(CurrentUserService::class.java).getCurrentUser()
    }
    private var callback: Callback2? = null
    private val maskTitleBar: View

    /**
     * onShowStart fires just before the entry animation and onDismissStart right after the exit
     * animation is started. onDismissed fires after the window has closed and receives resultCode.
     */
    interface Callback2 {
        fun canDismiss(): Boolean
        fun onDismissed(i: Int)
        fun onDismissStart()
        fun onShowStart()
    }

    init {
        // The content view must be set first, because every findViewById below searches it.
        this.contentView = View.inflate(context, R.layout.action_sheet_layout, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A focusable popup receives key input, so Back reaches the overridden dismiss and plays
        // the exit animation.
        isFocusable = true
        // The side is mirrored in right-to-left mode, so fromLeft = true there loads
        // enter_from_right and exit_to_right below.
        if (AwemeUtils.isRtl()) {
            this.fromLeft = !this.fromLeft
        }
        maskViewContainer = contentView.findViewById<View>(R.id.mask_view_container)!!
        maskTitleBar = contentView.findViewById<View>(R.id.mask_view_title_bar)!!
        maskAboveMessage = contentView.findViewById<View>(R.id.mask_view_above_message)!!
        maskBelowMessage = contentView.findViewById<View>(R.id.mask_view_below_message)!!
        actionSheetPanel = contentView.findViewById<View>(R.id.action_sheet_panel) as CardView
        actionSheetList = (contentView.findViewById<View>(R.id.action_sheet_list) as PowerList).apply {
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL))
        }
        if (this.fromLeft)
            enterAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_from_left)
        else
            enterAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_from_right)
        exitAnimation =
                if (this.fromLeft)
                    AnimationUtils.loadAnimation(context, R.anim.exit_to_left)
                else
                    AnimationUtils.loadAnimation(context, R.anim.exit_to_right)
        reactionSelectionPanel = contentView.findViewById<View>(R.id.reaction_selection_panel) as CardView
        if (this.fromLeft)
            reactionEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_from_left)
        else
            reactionEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_from_right)
        if (this.fromLeft)
            reactionExitAnimation = AnimationUtils.loadAnimation(context, R.anim.exit_to_left)
        else
            reactionExitAnimation = AnimationUtils.loadAnimation(context, R.anim.exit_to_right)
        // Any tap on the mask dismisses the popup, but only while it is still showing.
        maskViewContainer.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        val reactionFrameLayoutParam = reactionSelectionPanel.layoutParams as? FrameLayout.LayoutParams
        reactionSelectionPanel.layoutParams = reactionFrameLayoutParam
        val reactionStub = reactionSelectionPanel.findViewById<ViewStub>(R.id.reaction_stub)!!
        // An unresolved attribute falls back to 0, which is fully transparent. Each gradient runs
        // from this colour to transparent in opposite directions for the left and right edge
        // views.
        val bg = AwemeUtils.getColor(context, R.attr.reaction_bg) ?: 0
        val bgLeftToRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(bg, Color.TRANSPARENT)
        )
        val bgRightToLeft = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(bg, Color.TRANSPARENT)
        )
        val stubView: View
        // The enabled branch inflates the layout with the switch and the sticker views. The other
        // branch inflates the plain reaction row instead.
        if (selviRioConfig.isEnabled) {
            reactionStub.layoutResource = R.layout.reaction_ai_moji
            stubView = reactionStub.inflate()
            stubView.findViewById<View>(R.id.reaction_left)!!.setBackgroundDrawable(bgLeftToRight)
            stubView.findViewById<View>(R.id.reaction_right)!!.setBackgroundDrawable(bgRightToLeft)
            val selviRioSwitch =
                reactionSelectionPanel.findViewById<TextSliderSwitch>(R.id.ai_moji_switch)!!
            val selviRioIcon = reactionSelectionPanel.findViewById<SmartImageView>(R.id.ai_moji_icon)
            ImageLoaders.load(selviRioConfig.getConfig().getCreateYoursImageUrl(context)).into(selviRioIcon).display()
            // The label text, colour and font are set only when the panel counts as enabled by
            // isSelviRioEnabled, which is a separate check from selviRioConfig.isEnabled.
            if (isSelviRioEnabled(selviRioConfig)) {
                reactionSelectionPanel.findViewById<TuxTextView>(R.id.ai_moji_text)!!.apply {
                    setText(R.string.ai_moji_label)
                    val color = AwemeUtils.getColor(this.context, R.attr.reaction_text) ?: 0
                    setTextColor(color)
                    setTuxFont(102)
                }
            }
            // The switch config is applied at once if the switch already has a finished layout.
            // Otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(selviRioSwitch) && !selviRioSwitch.isLayoutRequested) {
                selviRioSwitch.applyConfig(buildSwitchConfig())
            } else {
                selviRioSwitch.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the config apply only once, even
                        // though layout changes can fire many times.
                        view.removeOnLayoutChangeListener(this)
                        selviRioSwitch.applyConfig(buildSwitchConfig())
                    }
                })
            }
        } else {
            reactionStub.layoutResource = R.layout.reaction_plain
            stubView = reactionStub.inflate()
            // The plain row is forced to 60dp tall, and its recycler is centred vertically when
            // its parent is a FrameLayout.
            stubView.layoutParams = (stubView.layoutParams as ViewGroup.LayoutParams).also {
                it.height = DimensionUtils.dp(60).roundToInt()
            }
            stubView.findViewById<View>(R.id.reaction_left)!!.setBackgroundDrawable(bgLeftToRight)
            stubView.findViewById<View>(R.id.reaction_right)!!.setBackgroundDrawable(bgRightToLeft)
            stubView.findViewById<View>(R.id.reaction_selection_recycler_view)?.also {
                it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).also {
                    if (it is FrameLayout.LayoutParams) {
                        it.gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }
        }
        // Measuring with UNSPECIFIED in both directions gives the stub's wrap-content height
        // before it is laid out; that height is stored in contentHeight.
        stubView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        contentHeight = stubView.measuredHeight
        val maskAbove = maskAboveMessage
        var lp = maskAbove.layoutParams
        // The upper mask is sheetHeight tall, and the lower mask starts topMargin down from the
        // top. Together they cover the area above and below those two offsets.
        lp.height = sheetHeight
        maskAbove.layoutParams = lp
        lp = maskBelowMessage.layoutParams as FrameLayout.LayoutParams
        (lp as FrameLayout.LayoutParams).topMargin = topMargin
        maskBelowMessage.layoutParams = lp
        fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.interpolator = Interpolators.easeOut()
        val inflater = CompatHelper.getSafeLayoutInflater(context)
        // The action panel is inflated straight into the content view root, so its views are found
        // through contentView next.
        inflater.inflate(R.layout.action_panel, this.contentView as ViewGroup)
        actionPanelRoot = this.contentView.findViewById<View>(R.id.action_panel_root)!!
        actionRecyclerView = this.contentView.findViewById<View>(R.id.action_rv) as RecyclerView
        // 0 is the horizontal orientation, so actions scroll sideways.
        actionRecyclerView.layoutManager = LinearLayoutManager(context, 0, false)
        val config = BubbleStyleProvider.getConfig()
        val actionBgColor = AwemeUtils.getColor(context, BubbleStyleProvider.getStyle().backgroundColorAttr())
        // The bubble background colour is used for the panel and both masks only when the style
        // attribute resolves. The masks are then left at 90% opacity.
        if (actionBgColor != null) {
            actionPanelRoot.setBackgroundColor(actionBgColor)
            maskAboveMessage.setBackgroundColor(actionBgColor)
            maskBelowMessage.setBackgroundColor(actionBgColor)
            maskAboveMessage.alpha = 0.9f
            maskBelowMessage.alpha = 0.9f
        }
        val topLine = this.contentView.findViewById<View>(R.id.top_action_line)!!
        topLine.visibility = if (config.showTopActionLine()) View.VISIBLE else View.GONE
    }

    val actionPowerList: PowerList
        get() = actionSheetList

    fun setActions(actions: List<ActionItem>) {
        this.actions = actions
    }

    fun setResultCode(ret: Int) {
        resultCode = ret
    }

    /**
     * The animation is posted to the parent's queue, so it starts on a later frame, after the
     * window has been added.
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        postShowAnimation(parent)
    }

    private fun postShowAnimation(parent: View) {
        parent.post { runShowAnimation(this) }
    }

    private fun runShowAnimation(popup: ReactionPopup) {
        popup.callback?.onShowStart()
        popup.animateIn()
    }

    /**
     * The mask fades from 0 to 1 over 250 ms. The panels are positioned, filled and slid in as
     * soon as the fade starts, not when it ends.
     */
    private fun animateIn() {
        maskViewContainer.alpha = 0.0f
        maskViewContainer.visibility = View.VISIBLE
        maskViewContainer.animate().alpha(1f).setDuration(250).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(parentAnimation: Animator) {
                    // In the rtl case the sheet aligns to the end with no left margin; otherwise
                    // it aligns to the start with a 40dp left margin.
                    actionSheetPanel.setFrameGravity(if (rtl) Gravity.END else Gravity.START)
                    val lp = actionSheetPanel.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = topMargin
                    lp.leftMargin =
                            DimensionUtils.dp(if (rtl) 0 else 40).roundToInt()
                    actionSheetPanel.layoutParams = lp
                    actionSheetPanel.startAnimation(enterAnimation)
                    // The whole list is replaced with the current actions each time the popup
                    // animates in.
                    actionSheetList.state.replaceAll(actions, null)
                    actionSheetPanel.show()

                    // The reaction panel gets its own top margin and the same enter animation
                    // object as the sheet, and it is shown only when showPriviDor is set.
                    if (showPriviDor) {
                        reactionSelectionPanel.layoutParams = (reactionSelectionPanel.layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.topMargin = reactionTopMargin
                        }
                        reactionSelectionPanel.startAnimation(enterAnimation)
                        reactionSelectionPanel.visibility = View.VISIBLE
                    }
                }
            }
        ).start()
    }

    /**
     * The caller's listener is called when the sheet's exit animation ends, not when the 250 ms
     * mask fade ends. The mask's own end callback does nothing.
     */
    private fun animateOut(listener: Animator.AnimatorListener) {
        maskViewContainer.animate().alpha(0.0f).setDuration(250).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationStart(outAnimation: Animator) {
                    exitAnimation.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation) {
                                // The mask's Animator is forwarded, so the listener gets an
                                // Animator even though a view Animation triggered it.
                                listener.onAnimationEnd(outAnimation)
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationStart(animation: Animation) {
                            }
                        }
                    )

                    actionSheetPanel.startAnimation(exitAnimation)

                    if (showPriviDor) {
                        reactionSelectionPanel.startAnimation(exitAnimation)
                    }
                }
            }
        ).start()
    }

    /**
     * Teardown happens in this order: mark dismissing, start the exit animations, tell the
     * callback; the window closes only in the end listener.
     */
    override fun dismiss() {
        if (dismissing.get()) return
        dismissing.set(true)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // super.dismiss closes the window before onDismissed runs. The flag is cleared
                // last, so a dismiss call made from inside onDismissed returns early.
                super@ReactionPopup.dismiss()
                callback?.onDismissed(resultCode)
                dismissing.set(false)
            }
        }
        animateOut(listener)
        // This runs right after the mask animation is started, possibly before the panel exit
        // animations have begun.
        callback?.onDismissStart()
    }

    fun setCallback(callback: Callback2?) {
        this.callback = callback
    }

    fun getReactionSelectionPanel(): CardView {
        return reactionSelectionPanel
    }

    fun getReactionRecyclerView(): RecyclerView {
        // The cast fails if the inflated reaction layout has no view with this id.
        return reactionSelectionPanel.findViewById<View>(R.id.reaction_selection_recycler_view) as RecyclerView
    }

    fun getSelviRioRecyclerView(): RecyclerView? {
        // This returns null when the sticker panel config is disabled, because only the enabled
        // layout holds this recycler.
        if (!selviRioConfig.isEnabled) {
            return null
        }
        return reactionSelectionPanel.findViewById<RecyclerView>(R.id.ai_moji_recycler)
    }

    // 构造预期的switch配置
    private fun buildSwitchConfig(): TextSliderSwitch.Config {
        // The flipper's children are shown by index: 0 for the left side, 1 for the creation
        // banner, and 2 for the sticker list.
        val flipper = reactionSelectionPanel.findViewById<ViewFlipper>(R.id.switch_flipper)!!
        val selviRioRecycler = flipper.findViewById<RecyclerView>(R.id.ai_moji_recycler)!!
        val isSelviRioEnabled = isSelviRioEnabled(selviRioConfig)
        return TextSliderSwitch.Config.Builder().apply {
            // A config count of 0 starts the switch on the left; any other count starts it on the
            // right.
            setState(if (selviRioConfig.count == 0) TextSliderSwitch.SwitchState.LEFT else TextSliderSwitch.SwitchState.RIGHT)
            setRightText(SpannableString("\uD83D\uDE0D"))
            // The left text is set only when the panel counts as enabled, and its span covers the
            // whole string.
            setLeftText(if (isSelviRioEnabled) SpannableString.valueOf(context.getString(R.string.ai_moji_right)).apply {
                setSpan(TuxFontSpan(62), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else null)
            // ai moji在右侧
            setRightLogo(if (!isSelviRioEnabled) {
                // The right logo is built only when the panel does not count as enabled and the
                // logo colour attribute resolves; otherwise it is null.
                AwemeUtils.getColor(context, R.attr.ai_moji_logo)?.let {
                    TextSliderSwitch.RightLogoConfig(PathDrawable(it), 41, 17)
                }
            } else null)
            setSliderBg(BackgroundBuilder().also {
                it.setColor(R.attr.reaction_slider)
                it.setRadius(DimensionUtils.dp(30))
            }.build(context))
            setSwitchBg(ContextCompat.getDrawable(context, R.drawable.switch_bg))
            // Every switch move saves the side as position 0 or 1. Moving right switches the
            // flipper only for the Loaded or NotCreated sticker states; any other state keeps the
            // current child.
            setCallback {
                when (it) {
                    TextSliderSwitch.SwitchState.LEFT -> {
                        selviRioConfig.setPosition(0)
                        flipper.displayedChild = 0
                    }
                    TextSliderSwitch.SwitchState.RIGHT -> {
                        selviRioConfig.setPosition(1)
                        val preshown = selviRioConfig.currentSticker
                        if (preshown is PreshownState.Loaded) {
                            updateSelviRioList(preshown.stickers, selviRioRecycler)
                            flipper.displayedChild = 2
                        } else if (preshown == PreshownState.NotCreated) {
                            // Before showing the creation banner, this records that the banner was
                            // shown and wires its close button.
                            SelviRioBannerTracker.trackShowSelvirioCreationBanner(SelviRioBannerTracker.INSTANCE, "long_press", null, null, 6, null)
                            flipper.findViewById<View>(R.id.ai_moji_close)!!.setOnClickListener(::onCloseClick)
                            flipper.displayedChild = 1
                        }
                    }
                    else -> {}
                }
            }
            // The two colours fall back to 0 when their attributes do not resolve.
            setOpacityConfig(TextSliderSwitch.OpacityConfig(
                AwemeUtils.getColor(context, R.attr.ai_moji_text_on) ?: 0,
                AwemeUtils.getColor(context, R.attr.ai_moji_logo) ?: 0,
                0xFF,
                0x99,
            ))
        }.build()
    }

    private fun onCloseClick(it: View) {
        // Taps repeated within 1000 ms are ignored, so the result code and dismiss run once per
        // burst.
        if (it.isDebounced(1000L)) return
        // The code must be set before dismiss, because onDismissed reads it only after the exit
        // animation ends.
        setResultCode(9)
        dismiss()
    }

    private fun updateSelviRioList(list: List<SelviRioSticker>, recyclerView: RecyclerView) {
        // If the adapter is missing or of another type, the items are not updated, but the spacing
        // below is still rebuilt.
        val adapter = recyclerView.adapter as? SelvirioPanelAdapter
        if (adapter != null) {
            // updateItems diffs the new list against the adapter's current items.
            adapter.selvirioList = list
            adapter.updateItems()
        }
        val isRtl = AwemeUtils.isRtl()
        // All existing decorations are cleared first, so repeated switches to the right side do
        // not stack spacing.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // The decoration gets the new item count and the current direction, so its spacing matches
        // this list.
        recyclerView.addItemDecoration(SpacingDecoration(list.size, isRtl))
    }

    companion object
}
