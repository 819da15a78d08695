/*
 * Shows a chat message's reactions in a panel, switching between an emoji tip, a horizontal
 * reaction list and a separate big sticker view passed in from outside rootView. bindMessage
 * stores the message in IMReactionViewModel, asks it for a ReactionState and hands that to
 * updateUI, which compares it with currentState to choose what to show and whether to animate,
 * then records it. The touch listener, installed on the first bind with reactions, sends taps
 * through shouldReact's block check and 600 ms debounce; react then sends the selected reaction
 * and notifies callback. reset returns the panel to UnInit so the next bind shows content without
 * animation.
 */
package prividor

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.fake.MessageReactions
import app.drawable.BackgroundBuilder
import app.im.config2.RemoveReactionGuidance
import app.im.reaction3.MessageReaction
import app.reaction.toUrlModel
import app.ui.layout.BubbleStyleRegistry
import app.ui.layout.BubbleStyler
import app.ui.layout.ContentViewContainer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.model.StickerType
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.reactioncontainer.IMReactionViewModel
import debounce.DebounceUtils
import dalvitec.ReactionAnimations
import gesture.GestureListenerBase
import im.client2.ConversationApi
import im.client2.ImClient
import im.lighten.withCacheChoice
import im.util.IMLog
import im.util.PopupHelper
import imageconfig.ImageLoaders
import imageurl.UrlListUtils
import im.helper.MessageHelper
import panel.item.ReactionAdapter
import reactionconfig.ReactionConstants
import reactionmodel.ReactionEntry
import reactionmodel.toRows
import reactionprefs.ReactionPrefs
import resources.PriviDorIds
import androidx.core.content.ContextCompat
import util.DimensionUtils
import kotlin.math.roundToInt

/**
 * Panel showing the reactions of a chat message.
 */
class PriviDorView(
    private val activityContext: Context,
    private val rootView: ViewGroup,
    private val msgBubble: ContentViewContainer,
    private val bigSelvirioView: SmartImageView?,
    private val isLeft: Boolean,
    private val isCompact: Boolean,
    private val bizId: BusinessID,
    private val callback: PriviDor.PanelCallback,
) : PriviDor {

    // Context and UI components
    private val context: Context = rootView.context
    /**
     * May be absent from the layout; it gets the styled drawable only when viewSwitcher is null,
     * and disableClipping skips it when missing.
     */
    private val container: ViewGroup? = rootView.findViewById(PriviDorIds.reactionContainer)
    /**
     * The !! makes construction throw if the layout lacks this view; its visibility is set only in
     * updateEmojiTip.
     */
    private val emojiIconTip: TuxTextView = rootView.findViewById<TuxTextView>(PriviDorIds.emojiIconTip)!!
    private val iconView: TuxIconView = rootView.findViewById<TuxIconView>(PriviDorIds.reactionIcon)!!
    /**
     * Required like the tip; init gives it the adapter and a horizontal layout manager, and
     * updateUI requests a layout on it after every state change.
     */
    private val reactionRecyclerView: RecyclerView = rootView.findViewById<RecyclerView>(PriviDorIds.reactionRecyclerView)!!

    // Adapter and view switcher
    private val adapter = ReactionAdapter(context)
    /**
     * Child 0 holds the emoji tip and child 1 the reaction list, going by which child
     * updateEmojiTip and the list branches of updateUI select. Whether it exists also picks the
     * background scheme in applyBackground.
     */
    private val viewSwitcher: ViewSwitcher? = rootView.findViewById(PriviDorIds.viewSwitcher)
    private val reactionView: View? = rootView.findViewById(PriviDorIds.reactionView)
    private val reactionBar: View? = rootView.findViewById(PriviDorIds.reactionBar)

    // State management
    private val viewModel = IMReactionViewModel()
    /**
     * Read only by updateEmojiTip: while false the tip never shows and rootView is hidden in the
     * NoReactions state. Taps still work.
     */
    private var enabled = true
    /**
     * Holds the latest big sticker show or hide animation so updateUI can cancel it; the cancel
     * listeners then snap the view to that animation's end state.
     */
    private var animator: ValueAnimator? = null
    /**
     * Created once in setupTouchListener; a non-null value stops later binds from installing a
     * second touch listener.
     */
    private var touchDetector: GestureDetectorCompat? = null

    // Touch handling
    private var lastTouchTime = 0L
    /**
     * lastTouchTime is stamped by shouldReact and copied here after each handled tap, so the
     * difference between the two is the gap since the previous tap.
     */
    private var downTime = 0L
    /**
     * onUp runs checkConversation only while this is false.
     */
    private var isHidden = false

    // Current panel state
    private var currentState: IMReactionViewModel.ReactionState = IMReactionViewModel.ReactionState.UnInit.instance
    /**
     * Set through markReady; when true the tip text stays hidden even if the user has never
     * reacted.
     */
    private var isReady = false

    init {
        reactionRecyclerView.apply {
            adapter = this@PriviDorView.adapter
            // With no item animator, list updates are not animated by RecyclerView itself;
            // animated transitions come from the adapter calls in updateUI.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    // PUBLIC INTERFACE IMPLEMENTATION

    override fun bindMessage(
        msg: Message2,
        reactions: MessageReactions,
        selectedReaction: MessageReaction,
    ) {
        // An empty reaction set hides the panel and returns before updateUI, applyBackground and
        // setupTouchListener, so currentState keeps its old value and this call installs no touch
        // listener.
        when (reactions) {
            is MessageReactions.NoReactions -> {
                rootView.visibility = View.GONE
                return
            }
            is MessageReactions.Reactions -> {
                rootView.visibility = View.VISIBLE
                // Align the reaction view to the end or start side depending on the message
                reactionView?.let { targetView ->
                    val lp = targetView.layoutParams
                    if (lp is FrameLayout.LayoutParams) {
                        // Messages sent by the current user align the panel to the end, others to
                        // the start; params that are not FrameLayout params are left untouched.
                        lp.gravity = if (MessageHelper.isSelfMessage(msg)) Gravity.END else Gravity.START
                        targetView.layoutParams = lp
                    }
                }
                // With a reaction selected, clipping is turned off on rootView, its parent, the
                // container and the list so their children may draw outside their bounds.
                if (selectedReaction != MessageReaction.NoReaction.INSTANCE) {
                    disableClipping()
                }
                // Stored before updateUI because shouldReact and checkConversation later read the
                // message back from the view model.
                viewModel.message = msg
                updateUI(reactions.isLastReceivedMessage, viewModel.buildReactionState(selectedReaction, reactions))
            }
        }
        applyBackground()
        setupTouchListener()
    }

    /**
     * Does nothing when the view model's selected reaction equals the empty reaction. Otherwise
     * records in ReactionPrefs that the user has reacted, which updateEmojiTip consults, sends the
     * reaction tagged with from, then notifies callback.
     */
    override fun react(showPopup: Boolean, from: String) {
        if (viewModel.selectedReaction == ReactionConstants.emptyReaction()) return

        if (showPopup) PopupHelper.INSTANCE.showPopupByType(context)
        ReactionPrefs.setReacted(true)
        viewModel.sendReaction(from)
        callback.onReact()
    }

    override fun reset() {
        viewModel.clearReactions()
        // Back to UnInit, so the next bindMessage takes the non-animated transitions in updateUI.
        currentState = IMReactionViewModel.ReactionState.UnInit.instance
    }

    override fun markReady(isReady: Boolean) {
        this.isReady = isReady
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    // UI UPDATE LOGIC

    private fun updateUI(
        isLastReceivedMessage: Boolean,
        newState: IMReactionViewModel.ReactionState
    ) {
        // Logs old and new state on every call, including transitions that change nothing.
        IMLog.debug("IMPriviDor", "initUI $currentState -> $newState")

        // Cancel any ongoing animations and clear resources
        animator?.cancel()
        // Cancelling first lets the cancel listeners put a running big sticker animation at its
        // end state before the new state is drawn; the adapter is released before any new data is
        // set.
        adapter.release()

        // Transitions out of UnInit pass false for animation, so the first bind shows content at
        // once. Transitions from every other state animate, except BigSelvirio to BigSelvirio, which
        // redraws without animation.
        when (val oldState = currentState) {
            // From UnInit state
            IMReactionViewModel.ReactionState.UnInit.instance -> when (newState) {
                IMReactionViewModel.ReactionState.UnInit.instance -> {
                    // Still uninitialized, no UI update needed
                }
                IMReactionViewModel.ReactionState.NoReactions.instance -> {
                    updateEmojiTip(isLastReceivedMessage)
                    bigSelvirioView?.visibility = View.GONE
                }
                is IMReactionViewModel.ReactionState.ReactionList -> {
                    // The big sticker view is hidden whenever the list shows, so the two never
                    // appear together.
                    rootView.visibility = View.VISIBLE
                    viewSwitcher?.displayedChild = 1
                    bigSelvirioView?.visibility = View.GONE
                    reactionRecyclerView.visibility = View.VISIBLE
                    // hasOtherReaction is true on the left side or when any entry's reaction type
                    // value is not 1; for example, on the right with only type 1 entries it is
                    // false. toRows() is computed twice here, once for each argument.
                    adapter.setData(
                        newState.reactions.toRows(),
                        newState.isTruncated,
                        hasOtherReaction(newState.reactions.toRows()),
                        false
                    )
                }
                is IMReactionViewModel.ReactionState.BigSelvirio -> {
                    // The big sticker lives outside rootView, so the panel itself is hidden while
                    // it shows.
                    rootView.visibility = View.GONE
                    showBigSelvirio(newState.selvirio, false)
                }
            }

            // From NoReactions state
            IMReactionViewModel.ReactionState.NoReactions.instance -> when (newState) {
                IMReactionViewModel.ReactionState.UnInit.instance -> {
                }
                IMReactionViewModel.ReactionState.NoReactions.instance -> {
                    // Still no reactions, update tip visibility
                    updateEmojiTip(isLastReceivedMessage)
                    bigSelvirioView?.visibility = View.GONE
                }
                is IMReactionViewModel.ReactionState.ReactionList -> {
                    rootView.visibility = View.VISIBLE
                    viewSwitcher?.displayedChild = 1
                    bigSelvirioView?.visibility = View.GONE
                    reactionRecyclerView.visibility = View.VISIBLE
                    adapter.setData(
                        newState.reactions.toRows(),
                        newState.isTruncated,
                        hasOtherReaction(newState.reactions.toRows()),
                        true
                    )
                }
                is IMReactionViewModel.ReactionState.BigSelvirio -> {
                    rootView.visibility = View.GONE
                    // Unlike the first bind from UnInit, the sticker fades and grows in here.
                    showBigSelvirio(newState.selvirio, true)
                }
            }

            // From ReactionList state
            is IMReactionViewModel.ReactionState.ReactionList -> when (newState) {
                IMReactionViewModel.ReactionState.UnInit.instance -> {
                }
                IMReactionViewModel.ReactionState.NoReactions.instance -> {
                    updateEmojiTip(isLastReceivedMessage)
                    bigSelvirioView?.visibility = View.GONE
                }
                is IMReactionViewModel.ReactionState.ReactionList -> {
                    rootView.visibility = View.VISIBLE
                    viewSwitcher?.displayedChild = 1
                    bigSelvirioView?.visibility = View.GONE
                    reactionRecyclerView.visibility = View.VISIBLE
                    adapter.setData(
                        newState.reactions.toRows(),
                        newState.isTruncated,
                        hasOtherReaction(newState.reactions.toRows()),
                        true
                    )
                }
                is IMReactionViewModel.ReactionState.BigSelvirio -> {
                    rootView.visibility = View.VISIBLE
                    viewSwitcher?.displayedChild = 1
                    // The list is animated out first. The first callback shows the big selvirio and
                    // the second hides rootView. Nothing changes on screen if reactionView is
                    // null.
                    reactionView?.let { reactionView ->
                        adapter.hideDataV2Animation(
                            reactionView,
                            reactionRecyclerView,
                            oldState.reactions.toRows(),
                            oldState.isTruncated,
                            { showBigSelvirio(newState.selvirio, true) },
                            { rootView.visibility = View.GONE }
                        )
                    }
                }
            }

            // From BigSelvirio state
            is IMReactionViewModel.ReactionState.BigSelvirio -> when (newState) {
                IMReactionViewModel.ReactionState.UnInit.instance -> {
                }
                IMReactionViewModel.ReactionState.NoReactions.instance -> {
                    updateEmojiTip(isLastReceivedMessage)
                    // hideBigSelvirio always animates, unlike showBigSelvirio, which takes a flag.
                    hideBigSelvirio()
                }
                is IMReactionViewModel.ReactionState.ReactionList -> {
                    rootView.visibility = View.VISIBLE
                    viewSwitcher?.displayedChild = 1
                    hideBigSelvirio()
                    // The list comes in through the adapter's V2 animation instead of setData;
                    // with no reactionView nothing is loaded into the list.
                    reactionView?.let { reactionView ->
                        adapter.setDataV2Animation(
                            newState.reactions.toRows(),
                            reactionView,
                            reactionRecyclerView,
                            newState.isTruncated,
                            hasOtherReaction(newState.reactions.toRows())
                        )
                    }
                }
                is IMReactionViewModel.ReactionState.BigSelvirio -> {
                    // Redrawn without animation, so a new sticker replaces the old one in place at
                    // full size.
                    rootView.visibility = View.GONE
                    showBigSelvirio(newState.selvirio, false)
                }
            }
        }

        // Update current state
        currentState = newState

        // Request layout update
        reactionRecyclerView.requestLayout()
    }

    private fun updateEmojiTip(isLastReceivedMessage: Boolean) {
        // The tip shows only when all hold: this is the last received message, the panel is
        // enabled, and RemoveReactionGuidance is neither mode two nor mode one after a prior
        // reaction. For example, in mode one once the user has reacted, rootView is hidden even on
        // the last received message.
        if (isLastReceivedMessage && enabled &&
            !(RemoveReactionGuidance.instance.isModeTwo() ||
                    (RemoveReactionGuidance.instance.isModeOne() && ReactionPrefs.hasReacted()))
        ) {
            rootView.visibility = View.VISIBLE
            viewSwitcher?.displayedChild = 0
            // The tip text stays hidden once the user has reacted or markReady(true) has been called.
            // The icon on the switcher's first child is still shown.
            emojiIconTip.visibility = if (ReactionPrefs.hasReacted() || isReady) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            rootView.visibility = View.GONE
        }
    }

    // BIG SELVIRIO METHODS

    private fun showBigSelvirio(selvirio: MessageReaction.SelviRioReaction, needAnimation: Boolean) {
        // Without a big sticker view nothing is shown and callback.onShowBigSelvirio is not
        // called.
        val bigIcon = bigSelvirioView ?: return

        bigIcon.visibility = View.VISIBLE
        bigIcon.alpha = 1f

        callback.onShowBigSelvirio(selvirio)

        // load
        val sticker = if (selvirio.url.url_list.size == 1) {
            // A single URL is loaded directly; any other count, including an empty list, goes
            // through the image URL model.
            ImageLoaders.loadUrl(selvirio.url.url_list.first())
        } else {
            ImageLoaders.loadModel(UrlListUtils.toImageUrlModel(selvirio.url.toUrlModel()))
        }
            .resize(DimensionUtils.dpToPx(72).roundToInt(), DimensionUtils.dpToPx(72).roundToInt())
            .callerId("IMPriviDor")
        // The image is decoded at 72 dp square, the size the view's layout params reach at the end
        // of the show animation, and is cached as a stable sticker in ARGB_8888.
        sticker.withCacheChoice(StickerType.STABLE_STICKER).bitmapConfig(Bitmap.Config.ARGB_8888).into(bigIcon).display()

        if (needAnimation) {
            // 动画显示
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // Three separate listeners: start makes the view visible at alpha 0 before it
                // grows, end restores full alpha, and cancel, which updateUI triggers on the next
                // state change, jumps to full alpha and the full 72 dp size.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        bigIcon.alpha = 0f
                        bigIcon.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        bigIcon.alpha = 1f
                        bigIcon.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        bigIcon.alpha = 1f
                        bigIcon.layoutParams = bigIcon.layoutParams.apply {
                            width = DimensionUtils.dpToPx(72).roundToInt()
                            height = DimensionUtils.dpToPx(72).roundToInt()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })

                // Each frame scales width, height and alpha together by the progress, which runs
                // from 0 to 1 over 300 ms.
                addUpdateListener { updateShowScale(it) }
                interpolator = ReactionAnimations.defaultInterpolator()
                duration = 300
                start()
            }
        } else {
            bigIcon.alpha = 1f
            bigIcon.visibility = View.VISIBLE

            // The size is set outright because an earlier hide leaves the layout params at 0 by 0,
            // and without this the sticker would stay invisible.
            bigIcon.layoutParams = bigIcon.layoutParams.apply {
                width = DimensionUtils.dpToPx(72).roundToInt()
                height = DimensionUtils.dpToPx(72).roundToInt()
            }
        }
    }

    /**
     * Turns progress into pixels: if dpToPx(72) rounds to 144, progress 0.5 gives 72 px and alpha
     * 0.5. Animated values that are not Float are ignored.
     */
    private fun updateShowScale(animation: ValueAnimator) {
        bigSelvirioView?.let { view ->
            (animation.animatedValue as? Float)?.let { progress ->
                view.alpha = progress
                view.layoutParams = view.layoutParams.apply {
                    width = (DimensionUtils.dpToPx(72).roundToInt() * progress).toInt()
                    height = (DimensionUtils.dpToPx(72).roundToInt() * progress).toInt()
                }
            }
        }
    }

    /**
     * Returns at once when there is no big sticker view. Otherwise runs from 1 to 0 over 300 ms,
     * shrinking width, height and alpha together, and ends GONE; a cancel also leaves it GONE at
     * zero size, so any later show must restore the size.
     */
    private fun hideBigSelvirio() {
        val bigIcon = bigSelvirioView ?: return

        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    bigIcon.alpha = 1f
                    bigIcon.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    bigIcon.alpha = 0f
                    bigIcon.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    bigIcon.alpha = 0f
                    bigIcon.layoutParams = bigIcon.layoutParams.apply {
                        width = 0
                        height = 0
                    }
                    bigIcon.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            addUpdateListener { updateHideScale(it) }
            interpolator = ReactionAnimations.defaultInterpolator()
            duration = 300
            start()
        }
    }

    /**
     * Mirror of updateShowScale with progress falling from 1 to 0, so the view ends at 0 by 0
     * pixels.
     */
    private fun updateHideScale(animation: ValueAnimator) {
        bigSelvirioView?.let { view ->
            (animation.animatedValue as? Float)?.let { progress ->
                view.alpha = progress
                view.layoutParams = view.layoutParams.apply {
                    width = (DimensionUtils.dpToPx(72).roundToInt() * progress).toInt()
                    height = (DimensionUtils.dpToPx(72).roundToInt() * progress).toInt()
                }
            }
        }
    }

    // HELPER METHODS

    private fun hasOtherReaction(reactions: List<ReactionEntry>) =
        isLeft || reactions.any { it.reaction.type.value != 1 }

    /**
     * Two background schemes: with a viewSwitcher, rootView gets none and the bar, reaction view
     * and list each get a bubble-styled GradientDrawable; without one, rootView gets a 40 dp
     * rounded solid background and the container the styled drawable.
     */
    private fun applyBackground() {
        val bubbleStyler = BubbleStyleRegistry.styleProvider()
        val bubbleStyle = bubbleStyler.styleFor(context)
        // Padding is reset to zero on each bind, replacing any padding from the layout.
        rootView.setPadding(0, 0, 0, 0)

        // 创建圆角背景
        val bubbleBackground = BackgroundBuilder().apply {
            radius(DimensionUtils.dpToPx(40))
            solidColor(ContextCompat.getColor(context, BubbleStyleRegistry.palette().backgroundColorRes()))
        }.build(context)

        // 应用气泡样式
        val styledDrawable = BubbleStyler.apply(GradientDrawable(), bubbleStyle)

        // 根据不同布局设置背景
        if (viewSwitcher != null) {
            rootView.background = null
            reactionBar?.background = styledDrawable
            // Each view gets its own drawable instance, since one Drawable holds a single callback
            // and is not meant to be shared between views.
            reactionView?.background = BubbleStyler.apply(GradientDrawable(), bubbleStyle)
            reactionRecyclerView.background = BubbleStyler.apply(GradientDrawable(), bubbleStyle)
        } else {
            rootView.background = bubbleBackground
            container?.background = styledDrawable
        }
    }

    private fun setupTouchListener() {
        // Serves double tap, long press and, outside NoReactions, single tap. shouldReact runs
        // first, and downTime then catches up to its stamp, so taps at 10000 and 10400 ms leave
        // the second one ignored (400 < 600) while still moving downTime to 10400.
        val onUp = {
            if (shouldReact(rootView) && !isHidden && !isCompact) {
                checkConversation()
            }
            downTime = lastTouchTime
        }

        // In the NoReactions state a single tap sends the selected reaction tagged click_reaction
        // without a popup; react itself returns if nothing is selected.
        val onClick = {
            if (currentState == IMReactionViewModel.ReactionState.NoReactions.instance) {
                if (shouldReact(rootView)) {
                    react(false, "click_reaction")
                }
                downTime = lastTouchTime
            } else onUp()
        }

        // The lambdas read fields when called, so the listener from the first bind keeps working
        // for later messages and states.
        if (touchDetector == null) {
            touchDetector = createGestureDetector(onClick, onUp, onUp).also { detector ->
                rootView.setOnTouchListener { _, event ->
                    detector.onTouchEvent(event)
                    // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture
                    // flowing to the detector.
                    true
                }
            }
        }
    }

    /**
     * Builds a detector that routes single tap, double tap and long press to the given actions.
     */
    private fun createGestureDetector(
        singleTap: () -> Unit,
        doubleTap: () -> Unit,
        onLongPress: () -> Unit,
    ): GestureDetectorCompat {
        return GestureDetectorCompat(
            context,
            GestureListener(singleTap, doubleTap, onLongPress)
        )
    }

    /**
     * Adapts the three actions to the detector's callbacks; long press also runs the base class
     * handling after its action.
     */
    private class GestureListener(
        private val singleTapAction: () -> Unit,
        private val doubleTapAction: () -> Unit,
        private val longPressAction: () -> Unit,
    ) : GestureListenerBase() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            singleTapAction()
            return true
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            doubleTapAction()
            return true
        }

        override fun onLongPress(event: MotionEvent) {
            longPressAction()
            super.onLongPress(event)
        }
    }

    /**
     * The cast requires rootView to have a ViewGroup parent and throws otherwise. Nothing in this
     * class turns clipping back on.
     */
    private fun disableClipping() {
        val updateClipState = { view: ViewGroup ->
            view.clipChildren = false
            view.clipToPadding = false
        }

        updateClipState(rootView.parent as ViewGroup)
        updateClipState(rootView)
        container?.let(updateClipState)
        updateClipState(reactionRecyclerView)
    }

    private fun checkConversation() {
        // Returns without effect when no message has been bound or no conversation is found for
        // the message under bizId; only group chats where the user is a member go further.
        val me = viewModel.message ?: return

        val cm = ImClient.companion.forBusiness(bizId).getConversation(me.conversationId) ?: return
        if (cm.isGroupChat && cm.isMember) {
            cm.isDissolved
        }
    }

    private fun shouldReact(view: View): Boolean {
        // A blocked peer, looked up by the user id taken from the conversation id, rejects the tap
        // before lastTouchTime is stamped, so a blocked tap leaves the debounce timing as it was.
        viewModel.message?.let {
            val userId = ConversationApi.getUidFromConversationId(it.conversationId).toString()
            val user = IMContactApi.IMContactApiCompanion.getInstance().userService.getUser(userId, null)
            if (user != null && user.isBlock == true) return false
        }

        lastTouchTime = System.currentTimeMillis()
        // Rejected when the debounce helper reports a fast click on the view or when less than 600
        // ms passed since downTime; while downTime is still 0, the first tap always passes the gap
        // check.
        if (DebounceUtils.isFastClick(view) || lastTouchTime - downTime < 600) {
            return false
        }

        return true
    }

    companion object {
    }
}
