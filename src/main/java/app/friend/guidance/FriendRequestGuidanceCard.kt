/*
 * Builds a swipe-in card that shows one pending friend request (sender name, avatar, optional
 * messages) with accept and later actions, and animates itself in and out. The constructor
 * inflates the layout and wires every view through initViews, but analytics only begin when the
 * host calls playEnterAnimation. Accept, later and close each go through dismiss, which tells the
 * cardListener first and then plays the exit animation. When that animation ends, the card hides
 * itself and reports onExitFinished. The host must set mobMap before the tracker is first used,
 * because the tracker copies that map when it is created.
 */
package app.friend.guidance

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.anim.listener.AnimationEndListener
import app.compat.CompatHelper
import app.ext.getDisplayName
import app.ext.renderItems
import app.ext.toUser
import app.friend.report.RequestReporter
import app.friend.tracker.GuidanceTracker
import app.storage3.configLayoutParams
import app.storage3.resolveViewFlag
import app.ui.hide
import com.bytedance.snail.R
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.snail.friend.api.model.response.RequestGuidanceInfo
import com.bytedance.snail.friend.api.model.response.RequestMessageInfo
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.base.utils.DeviceUtils
import com.ss.android.ugc.aweme.utils.AwemeUtils
import im.util.AppContextHolder
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dimens.dp
import motion.MotionSpec
import relationmodel.ReportParams
import ui.drawable.GradientRoundRectDrawable
import ui.image.ImageViewExtensionsKt
import guidancecard.CardListener

/**
 * Friend Request Guidance Card with border effect.
 */
@SuppressLint("ViewConstructor")
class FriendRequestGuidanceCard(
    val info: RequestGuidanceInfo,
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, set, defStyle) {
    /**
     * inflate with a non-null root attaches the layout to this card and returns the card, so
     * rootView is the card itself, not a child. This initializer must stay above the init block so
     * the views exist when initViews runs.
     */
    private val rootView = CompatHelper.getSafeLayoutInflater(
        context
    ).inflate(R.layout.friend_request_guidance_card, this)
    /**
     * The tracker is created lazily and reads mobMap once, on its first use. A mobMap assigned
     * after the first track or accept call is ignored.
     */
    private val tracker by lazy { GuidanceTracker(info, mobMap) }
    private val titleTv: TuxTextView by lazy { rootView.requireViewById<TuxTextView>(R.id.title) }
    private val subtitleTv: TuxTextView by lazy { rootView.requireViewById<TuxTextView>(R.id.subtitle) }
    private val requestContentLayout: LinearLayout by lazy { rootView.requireViewById<LinearLayout>(R.id.request_content) }
    private val avatarView: SuxAvatarView by lazy { rootView.requireViewById<SuxAvatarView>(R.id.avatar) }
    private val acceptBtn: TuxButton by lazy { rootView.requireViewById<TuxButton>(R.id.accept) }
    private val laterBtn: TuxButton by lazy { rootView.requireViewById<TuxButton>(R.id.later) }
    private val closeBtn: View by lazy { rootView.requireViewById<View>(R.id.close) }
    private val borderView: View by lazy { rootView.requireViewById<View>(R.id.border) }
    private val scrollView: View by lazy { rootView.requireViewById<View>(R.id.scroll) }

    var cardListener: CardListener? = null
    /**
     * This is initialized after the init block runs, so nothing reached from initViews may touch
     * the tracker.
     */
    var mobMap: Map<String, String> = mutableMapOf()

    init {
        // Everything is wired at construction, so the request is reported as soon as the card is
        // built, even if it is never shown.
        initViews()
    }

    private fun initViews() {
        RequestReporter.report(info.providerContent)
        initCloseBtn()
        initTexts()
        initAvatar()
        initAcceptBtn()
        initLaterBtn()
        initRequestContent()
        initBorder()
        // rootView is this card, so this listener catches taps anywhere on the card that no child
        // handles.
        rootView.setOnClickListener { onRootClick(it) }
    }
    private fun initBorder() {
        borderView.background = BorderDrawable()
    }

    private fun initCloseBtn() {
        closeBtn.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(it: View) {
        // The close action only runs when resolveViewFlag returns non-null. It dismisses the card
        // and records the same "later" event as the later button.
        it.resolveViewFlag()?.let {
            dismiss()
            tracker.track("later")
        }

    }

    private fun initAvatar() {
        setupAvatarSize(context)
        ImageViewExtensionsKt.bindAvatar(avatarView, info.providerContent.avatarThumbUrl)
    }

    private fun initTexts() {
        titleTv.text = info.providerContent.getDisplayName()
        subtitleTv.text = AppContextHolder.getString(R.string.subtitle)
    }

    private fun initLaterBtn() {
        laterBtn.text = AppContextHolder.getString(R.string.later)
        laterBtn.setOnClickListener {
            onLaterClick(it)
        }
    }

    private fun onLaterClick(it: View) {
        it.resolveViewFlag()?.let {
            dismiss()
            tracker.track("later")
        }
    }

    private fun initAcceptBtn() {
        acceptBtn.text = App.inst.getString(R.string.accept)
        acceptBtn.background = GradientRoundRectDrawable().setRadius(Int.MAX_VALUE)
        acceptBtn.setOnClickListener {
            onAcceptClick(it)
        }
    }

    /**
     * Taps are acted on only when resolveViewFlag returns non-null.
     */
    private fun onAcceptClick(it: View) {
        it.resolveViewFlag()?.let {
            val providerUser = info.providerContent.toUser()
            // The relation sync runs on a new main-thread scope that is not tied to this view, so
            // it is launched regardless of the card's exit or removal.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                InteractApi.get().relationConfig?.sync(ReportParams(1, providerUser))
            }
            // dismiss starts the card's exit animation, and fadeOutAccept fades the button
            // background over the same period, so both effects run together.
            dismiss()
            fadeOutAccept()
            tracker.accept()
        }
    }

    private fun initRequestContent() {
        val messages = info.requestMessages
        // Null and empty message lists are handled the same way: the scroll area is hidden and no
        // item views are created.
        if (messages.isNullOrEmpty()) {
            scrollView.hide()
            return
        }
        requestContentLayout.renderItems(
            messages, R.layout.request_message_item, ::initContent
        )
    }

    // Enlarges and bolds the sender name, which comes last in RTL layouts.
    private fun initContent(tuxTextView: TuxTextView, item: RequestMessageInfo) {
        val nameRatio = 1.06f
        val displayNamePrefix = info.providerContent.getDisplayName() + ": "
        val len = displayNamePrefix.length
        val contentPrefix = if (AwemeUtils.isRtl()) {
            item.message + " :" + info.providerContent.getDisplayName()
        } else {
            info.providerContent.getDisplayName() + ": " + item.message
        }
        // In both branches the highlighted run has the length of the name plus two separator
        // characters. For example, with the name "Ann", len is 5. LTR gives "Ann: hi" with span
        // 0..5, and RTL gives "hi :Ann" (length 7) with span 2..7.
        val spanStart = if (AwemeUtils.isRtl()) contentPrefix.length - len else 0
        val spanEnd = if (AwemeUtils.isRtl()) contentPrefix.length else len
        val spannableString = SpannableString(contentPrefix)
        spannableString.setSpan(
            RelativeSizeSpan(nameRatio), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tuxTextView.text = spannableString
    }

    private fun setupAvatarSize(context: Context) {
        // The avatar is forced to 100dp only on devices reporting a small navigation bar.
        // Otherwise the size from the layout is kept.
        if (DeviceUtils.isSmallNavigationBar(context)) {
            avatarView.configLayoutParams {
                width = 100.dp.roundToInt()
                height = 100.dp.roundToInt()
            }
        }

    }

    /**
     * When preloaded is false, the fade waits 300ms and the slide and tilt wait 400ms, so the card
     * appears at 300ms and lands by 600ms. When preloaded is true, all three effects start at once
     * and finish at 200ms. The "show" event is tracked as soon as the animation starts.
     */
    fun playEnterAnimation(preloaded: Boolean) {
        val set = AnimationSet(true)
        set.addAnimation(createAlphaAnimation(preloaded))
        set.addAnimation(createRotateInAnimation(preloaded))
        set.addAnimation(createTranslateInAnimation(preloaded))
        startAnimation(set)
        tracker.track("show")
    }

    private fun createAlphaAnimation(preloaded: Boolean) = AlphaAnimation(0f, 1f).apply {
        duration = 200L
        startOffset = if (preloaded) 0L else 300L
        interpolator = MotionSpec.Standard.interpolator()
    }

    /**
     * The pivot is the card's bottom-left corner, so the card swings down from 20 degrees to
     * level.
     */
    private fun createRotateInAnimation(preloaded: Boolean) = RotateAnimation(
        20f, 0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
    ).apply {
        duration = 200L
        startOffset = if (preloaded) 0L else 400L
    }

    /**
     * The card starts 1.2 card-widths to the right, fully off its own bounds, and slides in to its
     * resting position.
     */
    private fun createTranslateInAnimation(preloaded: Boolean) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        1.2f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f
    ).apply {
        duration = 200L
        startOffset = if (preloaded) 0L else 400L
    }

    /**
     * The tilt ends at 300ms and the slide ends at 500ms, so onAnimationEnd fires about 500ms
     * after dismiss. The card is hidden only then, and the listener is told the exit has finished.
     */
    private fun playExitAnimation() {
        val set = AnimationSet(true)
        set.addAnimation(createRotateOutAnimation())
        set.addAnimation(createTranslateOutAnimation())

        set.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                this@FriendRequestGuidanceCard.hide()
                this@FriendRequestGuidanceCard.cardListener?.onExitFinished()
            }
        })
        startAnimation(set)
    }

    private fun createRotateOutAnimation() = RotateAnimation(
        0f, -20f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
    ).apply {
        duration = 200L
        startOffset = 100L
        interpolator = MotionSpec.Standard.interpolator()
    }

    /**
     * The card moves one full width to the left, mirroring the entry from the right.
     */
    private fun createTranslateOutAnimation() = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        -1f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f
    ).apply {
        duration = 400L
        startOffset = 100L
    }

    private fun fadeOutAccept() {
        // The fade animates the integer alpha range 0..255 used by Drawable.setAlpha, from opaque
        // to transparent in 200ms.
        val animator = ValueAnimator.ofInt(255, 0).setDuration(200)
        animator.interpolator = MotionSpec.Standard.interpolator()
        animator.addUpdateListener(::onFadeUpdate)
        animator.start()
    }

    private fun onFadeUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Int
        // mutate gives this button its own drawable state, so changing the alpha does not affect
        // other views that share the same drawable constant state.
        acceptBtn.background.mutate().alpha = alpha
    }

    private fun onRootClick(v: View?) {

    }

    private fun dismiss() {
        // The listener hears of the dismissal before the exit animation starts. Its onExitFinished
        // callback comes later, from playExitAnimation.
        cardListener?.onCardDismissed(this@FriendRequestGuidanceCard)
        playExitAnimation()
    }

    companion object

}
