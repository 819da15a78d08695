/*
 * Builds and hides a long-press overlay for a chat message. The overlay has a card of horizontally
 * scrolling reactions, three masks around the message and a horizontal action bar. Construction
 * inflates the layout and picks one of two card bodies, depending on whether the sticker panel
 * service reports itself enabled. It then sizes the card and wires the action bar and the mask
 * clicks. In the sticker variant, a slider switch config is applied once layout allows; moving the
 * switch stores the chosen position in the service and flips the card between the emoji list, a
 * creation entry and a sticker list. hide() runs one combined fade-and-scale animation and leaves
 * the view invisible.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ViewFlipper

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.view.TextSliderSwitch
import com.ss.android.ugc.aweme.im.common.view.TextSliderSwitch.SwitchState
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.AwemeUtils

import actionbar.ActionBarAdapter
import app.actionsheet.SelvirioPanelAdapter
import app.actionsheet.EmojiPanelAdapter
import app.selvirio.SelviRioExtKt.isSelviRioEnabled
import app.compat.CompatHelper
import debounce.DebounceUtils
import app.drawable.BackgroundBuilder
import drawing.HexagonIcon
import imageconfig.ImageLoaders
import imsdk.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import anim.Interpolators as AnimationInterpolators
import app.im.reaction3.MessageReaction
import servicelocator.CurrentUserService
import service.locator.ServiceLocator
import app.sticker.preshown.SelviRioSticker
import app.sticker.preshown.LoadState as SelviRioState
import span.TextStyleSpan as FontSpan
import theme.ChatTheme
import app.sticker2.SelviRioBannerTracker
import util.DimensionUtils
import resource.ResourceUtils
import app.util3.UiUtils as ScreenUtils

/**
 * Popup shown when long-pressing a chat message: emoji reactions, SelviRio stickers
 * and an SelviRio creation entry, above an action bar.
 */
class IMChatRoomLongPressPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ── State ──

    private var state = VisibilityState.HIDDEN

    /**
     * Holds the most recent hide animation so hide() can ignore calls while it is still running.
     * It is never reset, but an ended animator reports isRunning as false, so a later hide() is
     * not blocked by it.
     */
    private var currentAnimator: Animator? = null

    /**
     * Dropped to null when the hide animation ends.
     */
    private var dismissListener: PopupCallback? = null

    // ── Adapters ──

    private val emojiAdapter = EmojiPanelAdapter(emptyList()) { onUserSelected(it) }
    /**
     * Starts with two empty lists; updateSelviRioList later replaces its selvirioList when the
     * right side of the switch has loaded stickers.
     */
    private val stickerAdapter = SelvirioPanelAdapter(emptyList(), emptyList()) { onUserChanged(it) }
    /**
     * Attached to the action bar in setupActionBar.
     */
    private val actionAdapter = ActionBarAdapter(context)

    // ── Service ──

    private val aiMozService = IMStickerApi.get().getStickerPanel()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Resolved through the service locator on first access rather than during construction.
     */
    private val user: User by lazy {
        ServiceLocator.instance().get(CurrentUserService::class.java).getCurrentUser()
    }

    // ── Views ──

    private val selectionPanel: CardView
    /**
     * These view fields are assigned in init from the inflated layout. Each lookup uses !!, so a
     * layout that lacks any of these ids throws during construction.
     */
    private val actionBarContainer: View
    private val actionBar: RecyclerView
    private val maskContainer: View
    private val maskAboveMessage: View
    private val maskBelowMessage: View
    private val messageMask: View

    // ── Init ──

    init {
        // Inflate layout
        CompatHelper.getSafeLayoutInflater(context)
            .inflate(R.layout.im_chat_room_long_press_popup, this)

        // Find views
        selectionPanel = findViewById(R.id.long_press_popup_reaction_selection_panel)!!
        actionBarContainer = findViewById(R.id.long_press_popup_action_bar_container)!!
        actionBar = findViewById(R.id.long_press_popup_action_bar)!!
        maskContainer = findViewById(R.id.long_press_popup_mask_view_container)!!
        maskAboveMessage = findViewById(R.id.long_press_popup_mask_view_above_message)!!
        maskBelowMessage = findViewById(R.id.long_press_popup_mask_view_below_message)!!
        messageMask = findViewById(R.id.long_press_popup_message_mask)!!

        // initViews reads selectionPanel and setupActionBar reads actionBar, actionBarContainer
        // and both outer masks, so both calls must stay after the lookups above.
        initViews()
        setupActionBar()

        // Clicking any of the masks dismisses the popup
        for (v in listOf(maskAboveMessage, messageMask, maskBelowMessage)) {
            // Every mask gets its own listener, but onMaskClick ignores which view was tapped and
            // hides with the default reason.
            v.setOnClickListener { onMaskClick(v) }
        }
    }

    /**
     * Declared after init, so this initializer runs only once init has finished; nothing in init
     * reads it. hide() passes it to createPivotAnimator to choose the edge the card shrinks
     * toward.
     */
    private var pivotSide = PivotSide.FROM_START

    // ── View init ──

    private fun initViews() {
        // The card body comes from this ViewStub. Its layout resource is set in one of the
        // branches below, and a ViewStub can be inflated only once.
        val vsContent = findViewById<ViewStub>(R.id.card_content_stub)!!

        // Edge fade gradients
        val bgColor = ResourceUtils.resolveColor(context, R.attr.reaction_panel_background) ?: 0
        val gradientLeft = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(bgColor, 0)
        )
        val gradientRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(bgColor, 0)
        )

        val contentView: View
        // Both branches assign contentView, which is measured after the if/else.
        if (aiMozService.isEnabled()) {
            // ── SelviRio enabled: full panel with sticker section ──
            vsContent.layoutResource = R.layout.long_press_popup_card_content_selvirio
            contentView = vsContent.inflate()
            contentView.findViewById<View>(R.id.card_content_fade_start)!!.setBackgroundDrawable(gradientLeft)
            contentView.findViewById<View>(R.id.card_content_fade_end)!!.setBackgroundDrawable(gradientRight)

            // Setup the text slider switch (emoji ↔ selvirio)
            val sliderSwitch = contentView.findViewById<TextSliderSwitch>(R.id.selvirio_switch)!!
            val createHeroImage = contentView.findViewById<SmartImageView>(R.id.selvirio_create_image)!!
            // The creation banner URL comes from the service config and is loaded into the hero
            // image of the creation entry.
            val createBannerUrl = aiMozService.getConfig().getCreateYoursImageUrl(context)
            ImageLoaders.load(createBannerUrl)
                .into(createHeroImage)
                .display()

            // Only when this extra check passes is the panel's reaction label restyled with its
            // text, a resolved color (0 if it does not resolve) and font 102.
            if (isSelviRioEnabled(aiMozService)) {
                val offLabel = selectionPanel.findViewById<TuxTextView>(R.id.reaction_label)!!
                offLabel.setText(R.string.reaction_label_text)
                val offColor = ResourceUtils.resolveColor(
                    offLabel.getContext(),
                    R.attr.reaction_label_color
                ) ?: 0
                offLabel.setTextColor(offColor)
                offLabel.setTuxFont(102)
            }

            // Apply the slider config once the switch is laid out
            if (ViewCompat.isLaidOut(sliderSwitch) && !sliderSwitch.isLayoutRequested) {
                sliderSwitch.applyConfig(buildSwitchConfig())
            } else {
                sliderSwitch.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener first means later layout passes do not rebuild and
                        // reapply the config.
                        v.removeOnLayoutChangeListener(this)
                        sliderSwitch.applyConfig(buildSwitchConfig())
                    }
                })
            }

            // Emoji list
            val emojiList = contentView.findViewById<RecyclerView>(R.id.emoji_list)!!
            emojiList.adapter = emojiAdapter
            val emojiLayout = LinearLayoutManager(emojiList.context)
            // Orientation 0 gives a horizontal list; the sticker list and the compact emoji list
            // below are set up the same way.
            emojiLayout.setOrientation(0)
            emojiList.layoutManager = emojiLayout

            // Sticker list
            val stickerList = contentView.findViewById<RecyclerView>(R.id.selvirio_list)!!
            // This adapter's items are replaced through updateSelviRioList when the switch moves
            // to the right with stickers loaded.
            stickerList.adapter = stickerAdapter
            val stickerLayout = LinearLayoutManager(stickerList.context)
            stickerLayout.setOrientation(0)
            stickerList.layoutManager = stickerLayout
        } else {
            // ── SelviRio disabled: compact emoji-only panel ──
            vsContent.layoutResource = R.layout.long_press_popup_card_content_emoji
            contentView = vsContent.inflate()

            // Fixed height of 60dp
            val lp1 = contentView.layoutParams
            // The compact card is fixed at 60dp, converted to pixels and rounded.
            lp1.height = DimensionUtils.dpToPx(60).roundToInt()
            contentView.layoutParams = lp1

            contentView.findViewById<View>(R.id.card_content_fade_start)!!.setBackgroundDrawable(gradientLeft)
            contentView.findViewById<View>(R.id.card_content_fade_end)!!.setBackgroundDrawable(gradientRight)

            // Center the emoji list vertically
            val emojiParent = contentView.findViewById<View>(R.id.emoji_list)!!
            if (emojiParent != null) {
                val lp2 = emojiParent.layoutParams
                if (lp2 is FrameLayout.LayoutParams) {
                    lp2.gravity = 16
                }
                emojiParent.layoutParams = lp2
            }

            // Emoji-only list
            val emojiList = contentView.findViewById<RecyclerView>(R.id.emoji_list)!!
            // In this branch only the emoji adapter is attached; the sticker adapter and the
            // slider switch are never set up.
            emojiList.adapter = emojiAdapter
            val emojiLayout = LinearLayoutManager(emojiList.context)
            emojiLayout.setOrientation(0)
            emojiList.layoutManager = emojiLayout
        }

        // Measure the content view to calculate width
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The card width is the smaller of 340dp and the screen width minus 20dp on each side.
        // Example: a 1080 px screen with 20dp equal to 60 px gives a bound of 960 px, so if 340dp
        // came to 1020 px the card would be 960 px wide.
        val maxWidth = DimensionUtils.dpToPx(340).roundToInt()
        val screenMaxWidth = ScreenUtils.getScreenWidth(context) - DimensionUtils.dpToPx(20).roundToInt() * 2
        val finalWidth = Math.min(maxWidth, screenMaxWidth)

        // Set CardView width
        val lp = selectionPanel.layoutParams
        lp.width = finalWidth
        selectionPanel.layoutParams = lp
    }

    // ── Public API ──

    /**
     * Hide the reaction popup with the given dismiss reason.
     * dismissReason values: -3 = default, 9 = SelviRio creation entry clicked
     */
    fun hide(dismissReason: Int = -3) {
        // A popup that is neither marked visible nor shown returns here. A second call during
        // the fade is stopped by the running-animator check below.
        if (state != VisibilityState.VISIBLE && visibility != View.VISIBLE) return
        if (currentAnimator?.isRunning == true) return  // guard: already animating

        // Marking the popup HIDDEN before starting means that, once the fade has also made the
        // view INVISIBLE, the first check returns early.
        state = VisibilityState.HIDDEN

        // The card scale-out, both outer mask fades and the action bar slide start together. The
        // duration and interpolator set on this set apply to all of them. The message mask is not
        // animated.
        val anim = AnimatorSet()
        anim.playTogether(
            createPivotAnimator(selectionPanel, pivotSide),
            createFadeOutAnimator(maskAboveMessage),
            createFadeOutAnimator(maskBelowMessage),
            createFadeSlideAnimator(actionBarContainer)
        )
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(a: Animator) {}
            override fun onAnimationCancel(a: Animator) {}
            override fun onAnimationEnd(a: Animator) {}
            override fun onAnimationRepeat(a: Animator) {}
        })
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(a: Animator) {}
            override fun onAnimationCancel(a: Animator) {}
            override fun onAnimationRepeat(a: Animator) {}
            // This runs when the set finishes, and also after a cancel. Afterwards the view is
            // INVISIBLE, so it keeps its layout space, and the dismiss callback is cleared.
            override fun onAnimationEnd(a: Animator) {
                dismissListener = null
                visibility = View.INVISIBLE
            }
        })
        anim.interpolator = AnimationInterpolators.getInterpolator()
        anim.duration = 250L
        anim.start()
        // Stored after start() so that the isRunning guard sees it on the next hide() call.
        currentAnimator = anim
    }

    // ── Sticker loading ──

    private fun updateSelviRioList(list: List<SelviRioSticker>, view: RecyclerView) {
        // Only a SelvirioPanelAdapter receives the new list; the spacing decoration below is
        // replaced whatever the adapter is.
        val adapter = view.getAdapter()
        if (adapter is SelvirioPanelAdapter) {
            adapter.selvirioList = list
            adapter.updateItems()
        }
        val rtl = AwemeUtils.isRtl()
        // All existing decorations are removed before one is added, so switching to the sticker
        // side again does not stack spacing. The new decoration uses the current list size and
        // layout direction.
        while (view.getItemDecorationCount() > 0) {
            view.removeItemDecorationAt(0)
        }
        view.addItemDecoration(SpacingItemDecoration(list.size, rtl))
    }

    // ── Animation helpers ──

    private fun createFadeSlideAnimator(view: View): AnimatorSet {
        // Fades the view out while moving it down by its own height; a view with height 0 only
        // fades.
        val anim = AnimatorSet()
        anim.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(view, "translationY", 0.0f, view.height.toFloat())
        )
        return anim
    }

    private fun createFadeOutAnimator(view: View): ObjectAnimator {
        // Starts at 0.9, the alpha that setupActionBar gives the outer masks when a theme color
        // resolves, so the fade does not jump.
        return ObjectAnimator.ofFloat(view, "alpha", 0.9f, 0.0f)
    }

    private fun createPivotAnimator(view: View, pivot: PivotSide): AnimatorSet {
        // Pivot X is set in the start callback, after pivot Y: 0 for FROM_START, otherwise the
        // card's width at that moment.
        return createScaleOutAnimator(view) {
            view.setPivotX(
                if (pivot == PivotSide.FROM_START) 0.0f else view.getWidth().toFloat()
            )
        }
    }

    private fun createScaleOutAnimator(view: View, onStart: () -> Unit): AnimatorSet {
        // The card fades out while shrinking to 80% on both axes.
        val anim = AnimatorSet()
        anim.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f),
            ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f)
        )
        anim.addListener(object : Animator.AnimatorListener {
            // Pivots are set when the animation starts rather than when it is built, so they use
            // the view's size at that time; pivot Y at the bottom edge makes the card shrink
            // toward its bottom.
            override fun onAnimationStart(a: Animator) {
                view.setPivotY(view.getHeight().toFloat())
                onStart()
            }
            override fun onAnimationCancel(a: Animator) {}
            override fun onAnimationEnd(a: Animator) {}
            override fun onAnimationRepeat(a: Animator) {}
        })
        return anim
    }

    // ── Callbacks ──

    private fun onMaskClick(view: View) {
        hide()
    }

    private fun onReactionClick(view: View) {
        // Taps that isFastClick flags within its 1000 ms window are ignored; an accepted tap hides
        // the popup with the creation-entry reason.
        if (!DebounceUtils.isFastClick(view, 1000L)) {
            hide(9)
        }
    }

    private fun onSliderChanged(
        switchState: SwitchState,
        switchPanel: ViewFlipper,
        switchRecyclerView: RecyclerView
    ) {
        // Left stores position 0 and shows flipper child 0. Right stores position 1, then shows
        // child 2 when stickers are loaded or child 1, the creation entry, when none exist yet.
        // Any other load state on the right leaves the flipper on its current child.
        when (switchState) {
            SwitchState.LEFT -> {
                aiMozService.setPosition(0)
                switchPanel.setDisplayedChild(0)
            }
            SwitchState.RIGHT -> {
                aiMozService.setPosition(1)
                val sticker = aiMozService.getCurrentSticker()
                if (sticker is SelviRioState.Loaded) {
                    // User has SelviRio stickers loaded
                    val stickerList = sticker.stickers
                    updateSelviRioList(stickerList, switchRecyclerView)
                    switchPanel.setDisplayedChild(2)
                } else if (sticker == SelviRioState.NotCreated) {
                    // User needs to create SelviRio
                    SelviRioBannerTracker.trackShowSelvirioCreationBanner(SelviRioBannerTracker.INSTANCE, "long_press", null, null, 6, null)
                    val emptyView = switchPanel.findViewById<View>(R.id.selvirio_create_entry)!!
                    // The listener is set each time the right side is chosen with no stickers;
                    // each new listener replaces the previous one.
                    emptyView.setOnClickListener { view -> onReactionClick(view) }
                    switchPanel.setDisplayedChild(1)
                }
            }
            else -> {}
        }
    }

    private fun onUserChanged(item: MessageReaction) {
    }

    private fun onUserSelected(item: MessageReaction) {
    }

    // ── Slider config ──

    private fun buildSwitchConfig(): TextSliderSwitch.Config {
        // These lookups search inside selectionPanel, so they need the sticker card that initViews
        // inflated. The flipper and the list found here are captured by the switch callback.
        val switchPanel = selectionPanel.findViewById<ViewFlipper>(R.id.reaction_flipper)!!
        val switchRecyclerView = switchPanel.findViewById<RecyclerView>(R.id.selvirio_list)!!
        val isAiMozEnabled = isSelviRioEnabled(aiMozService)

        val builder = TextSliderSwitch.Config.Builder()
            .setState(
                if (aiMozService.getCount() == 0) SwitchState.LEFT else SwitchState.RIGHT
            )
            .setLeftText(SpannableString("\uD83D\uDE0D")) // heart-eyes emoji
            .setRightText(if (isAiMozEnabled) {
                // When the extra check passes, the right side shows the localized switch text with
                // font span 62 over its whole length. Otherwise it shows a hexagon logo, or no
                // logo at all if the primary color attribute does not resolve.
                val s = SpannableString.valueOf(
                    context.getString(R.string.selvirio_switch_text)
                )
                s.setSpan(
                    FontSpan(62),
                    0, s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s
            } else null)
            .setRightLogo(if (!isAiMozEnabled) {
                val logoColor = ResourceUtils.resolveColor(context, R.attr.switch_primary_color)
                if (logoColor == null) null
                else TextSliderSwitch.RightLogoConfig(HexagonIcon(logoColor), 41, 17)
            } else null)
            .setSwitchBg(
                BackgroundBuilder().apply {
                    setColorAttr(R.attr.switch_background)
                    // 30dp corner radius on the switch track.
                    setCornerRadius(DimensionUtils.dpToPx(30))
                }.build(context)
            )
            .setSliderBg(ContextCompat.getDrawable(context, R.drawable.switch_slider_background))
            .setCallback { switchState -> onSliderChanged(switchState, switchPanel, switchRecyclerView) }
            .setOpacityConfig(
                TextSliderSwitch.OpacityConfig(
                    ResourceUtils.resolveColor(context, R.attr.switch_secondary_color) ?: 0,
                    ResourceUtils.resolveColor(context, R.attr.switch_primary_color) ?: 0,
                    255,
                    153
                )
            )

        return builder.build()
    }

    // ── Action bar ──

    private fun setupActionBar() {
        // The action bar is a horizontal list in normal order, not reversed.
        actionBar.setLayoutManager(LinearLayoutManager(context, 0, false))
        actionBar.setAdapter(actionAdapter)
        // If the theme background color does not resolve, the method stops here: the adapter is
        // already attached, but no backgrounds are set and the masks keep their default alpha.
        val bgColor = ResourceUtils.resolveColor(context, ChatTheme.current().getBackgroundColorAttr()) ?: return
        actionBarContainer.setBackgroundColor(bgColor)
        actionBar.setBackgroundColor(bgColor)
        maskAboveMessage.setBackgroundColor(bgColor)
        maskBelowMessage.setBackgroundColor(bgColor)
        // The outer masks get 0.9 alpha, which is the value createFadeOutAnimator starts from.
        maskAboveMessage.setAlpha(0.9f)
        maskBelowMessage.setAlpha(0.9f)
    }

    private companion object

    // ── Supporting types ──

    interface PopupCallback

    /**
     * hide() goes ahead when this is VISIBLE or when the view itself is visible.
     */
    enum class VisibilityState {
        VISIBLE,
        HIDDEN
    }

    /**
     * Selects which horizontal edge of the card stays fixed while it shrinks during hide().
     */
    enum class PivotSide {
        FROM_START,
        FROM_END
    }
}
