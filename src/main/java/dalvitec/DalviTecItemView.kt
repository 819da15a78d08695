/*
 * A recyclable reaction chip that shows one emoji and, optionally, its count, and animates their
 * appearance. bind() resets the views from the last use, fills in the emoji text, font and count,
 * and may start one of two animations. A first reaction with count 1 adds a measured overlay copy
 * of the emoji and runs an add animation. When that animation starts, it runs the swap animation
 * on the copy. Any other animated entry runs the swap animation on the emoji itself. The show and
 * hide methods share contentAnimator and read counterShown, which bind() records, so bind() must
 * run before them; detach() cancels the add and swap animations and removes the overlay.
 */
package dalvitec

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.im.reaction3.MessageReaction
import com.bytedance.tux.input.TuxTextView
import reactionmodel.ReactionEntry
import reactionanim.AddAnimatorFactory
import im.util.IMLog
import resources.R
import util.DimensionUtils
import emojianim.AnimatorUtils
import tuxfont.TuxFontProvider
import java.util.Locale

class DalviTecItemView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    private val contentContainer: LinearLayout

    private val emojiView: TuxTextView

    private val countView: TuxTextView

    /**
     * The running show or hide animation; every show or hide call and bind() cancels it first, so
     * at most one drives alpha and scale at a time.
     */
    private var contentAnimator: Animator? = null

    /**
     * Overlay copy of the emoji, added as a direct child of this FrameLayout. detach() clears it,
     * and so does CleanupRealEmojiListener, but only for a swap started with showCounter true.
     */
    private var realEmojiView: TuxTextView? = null

    private var addAnimator: Animator? = null

    private var swapAnimator: Animator? = null

    /**
     * Copy of showCounter from the last bind(); the show and hide methods change countView only
     * when it is true, so a count that bind() set to GONE is never made visible by them.
     */
    private var counterShown = false

    init {
        // The layout is inflated into this view, and the three lookups use !!, so a layout without
        // these ids throws here.
        inflate(context, R.layout.item_emoji_reaction, this)
        contentContainer = findViewById<LinearLayout>(R.id.ll_item_dm_reaction_content)!!
        emojiView = findViewById<TuxTextView>(R.id.emoji_iv_dm)!!
        countView = findViewById<TuxTextView>(R.id.reaction_count)!!
        // Clipping is turned off on both levels so scaled or offset children, including the
        // overlay copy, can draw past their parent's bounds while animating.
        clipChildren = false
        clipToPadding = false
        contentContainer.clipChildren = false
        contentContainer.clipToPadding = false
        // Width wraps the chip's content, while the height matches the parent row.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun bind(reactionEntry: ReactionEntry, showCounter: Boolean) {
        // Cancelled before the reset below, so a running fade cannot write its own alpha and scale
        // over the values restored for the new entry.
        contentAnimator?.cancel()
        // A first-reaction add animation still running from an earlier bind is stopped before
        // anything is reset, so its end listeners cannot later remove the new overlay copy and
        // leave the old one attached.
        if (reactionEntry.isAnimation && reactionEntry.count == 1 && reactionEntry.isReactionCountChange) {
            detach()
        }
        IMLog.debug(
            TAG,
            "bind, item=$reactionEntry, reaction=${reactionEntry.reaction}, " +
                    "counter=$showCounter",
        )
        // Recycled views can keep alpha 0, scale 0 or INVISIBLE from an earlier hide or animation,
        // so every bind restores full values.
        emojiView.apply {
            visibility = View.VISIBLE
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        countView.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        counterShown = showCounter

        // For any other reaction type the method returns after the reset, leaving the text, count
        // and count visibility from the previous bind unchanged.
        if (reactionEntry.reaction !is MessageReaction.BaseReaction) {
            return
        }

        emojiView.text = (reactionEntry.reaction as MessageReaction.BaseReaction).value
        // The font depends on the device manufacturer and on whether the emoji text equals the
        // provider's default font name; createEmojiCopy repeats the same rule so the overlay copy
        // renders like this view.
        if (Build.MANUFACTURER?.lowercase(Locale.ROOT) == "samsung" && (reactionEntry.reaction as MessageReaction.BaseReaction).value == TuxFontProvider.get().getDefaultFontName()) {
            emojiView.setTuxFont(71)
        } else {
            emojiView.setTuxFont(61)
        }

        // GONE removes the count from layout, so the chip narrows to the emoji alone.
        countView.visibility = if (showCounter) View.VISIBLE else View.GONE
        // The span covers every digit, e.g. count 12 gives text "12" with the span over indices 0
        // to 2.
        val spannable = SpannableStringBuilder(reactionEntry.count.toString())
        spannable.setSpan(EmojiSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        countView.text = spannable
        if (reactionEntry.isSelf) {
            countView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            countView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        IMLog.debug(
            TAG,
            "bind isAnimation: ${reactionEntry.isAnimation}; isReactionCountChange: " +
                    "${reactionEntry.isReactionCountChange}, isSelf: ${reactionEntry.isSelf}",
        )
        if (reactionEntry.isAnimation) {
            // Only an entry whose count changed and is now exactly 1 takes the add path. Any other
            // animated entry, e.g. count 3, gets the swap animation on emojiView itself.
            if (reactionEntry.count == 1 && reactionEntry.isReactionCountChange) {
                // The item is measured here because it may not have been laid out since this bind.
                // The copy's width and margins come from the current measured widths of the whole
                // item and of the emoji.
                val widthSpec = MeasureSpec.makeMeasureSpec(
                    DimensionUtils.toPixels(10000f), MeasureSpec.AT_MOST
                )
                val heightSpec = MeasureSpec.makeMeasureSpec(
                    DimensionUtils.toPixels(10000f), MeasureSpec.AT_MOST
                )
                measure(widthSpec, heightSpec)
                val measuredWidth = measuredWidth
                val emojiViewWidth = emojiView.measuredWidth

                // Messages from self align the copy to the end edge, others to the start edge.
                realEmojiView = createEmojiCopy(
                    reactionEntry.isMessageFromSelf, emojiView, measuredWidth, emojiViewWidth
                )
                addView(realEmojiView)
                val animator = AddAnimatorFactory.createAddAnimator(
                    this
                )
                // The start listener hides the count and launches the swap on the overlay copy;
                // the end listener shows the count again.
                animator.addListener(HideCountOnStartListener(showCounter, this))
                animator.addListener(ShowCountOnEndListener(showCounter, this))
                animator.start()
                // Kept so detach() can cancel it.
                addAnimator = animator
            } else {
                animateRealEmoji(emojiView, showCounter)
            }
        }
    }

    /**
     * Cancelling a started animator also delivers onAnimationEnd, so the end listeners still run:
     * the count is shown again, and the emoji is made visible again when the swap was started with
     * showCounter true.
     */
    fun detach() {
        IMLog.debug(TAG, "detach")
        swapAnimator?.cancel()
        swapAnimator = null
        addAnimator?.cancel()
        addAnimator = null
        removeView(realEmojiView)
        realEmojiView = null
    }

    /**
     * Alpha and scale share one value going from 1 to 0. The start listener makes the views
     * visible so content hidden without animation can still fade. At the end the views stay
     * VISIBLE with alpha 0; nothing resets them on cancel.
     */
    fun hideContentWithAnimation() {
        IMLog.debug(TAG, "hideContentWithAnimation")
        contentAnimator?.cancel()
        contentAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    emojiView.visibility = View.VISIBLE
                    if (counterShown) {
                        countView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener { animation: ValueAnimator ->
                val alpha = animation.animatedValue as Float
                emojiView.alpha = alpha
                emojiView.scaleX = alpha
                emojiView.scaleY = alpha
                if (counterShown) {
                    countView.alpha = alpha
                    countView.scaleX = alpha
                    countView.scaleY = alpha
                }
            }
            interpolator = FontItemView.getFadeInterpolator()
            duration = 300
            start()
        }
    }

    /**
     * INVISIBLE keeps the views' layout space, so the chip width does not change while hidden.
     */
    fun hideContentNoAnimation() {
        IMLog.debug(TAG, "hideContentNoAnimation")
        contentAnimator?.cancel()
        emojiView.visibility = View.INVISIBLE
        if (counterShown) {
            countView.visibility = View.INVISIBLE
        }
    }

    /**
     * Three animators run together for 300 ms: emoji and count scale from 0 to 1, the emoji's
     * alpha follows the keyframes 0, 1.2, 1, and the count's alpha goes from 0 to 1.
     */
    fun showContentWithAnimation() {
        IMLog.debug(TAG, "showContentWithAnimation")
        contentAnimator?.cancel()
        val animator1 = ValueAnimator.ofFloat(0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    emojiView.visibility = View.VISIBLE
                    if (counterShown) {
                        countView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener { animation: ValueAnimator ->
                val scale = animation.animatedValue as Float
                emojiView.scaleX = scale
                emojiView.scaleY = scale
                if (counterShown) {
                    countView.scaleX = scale
                    countView.scaleY = scale
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                // On cancel, scale snaps to 1, so a show interrupted by a later call leaves the
                // content fully sized rather than part-way.
                override fun onAnimationCancel(animation: Animator) {
                    emojiView.scaleX = 1f
                    emojiView.scaleY = 1f
                    if (counterShown) {
                        countView.scaleX = 1f
                        countView.scaleY = 1f
                    }
                }

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            interpolator = FontItemView.getRevealInterpolator()
        }
        val animator2 = ObjectAnimator.ofFloat(emojiView, "alpha", 0f, 1.2f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) {
                    emojiView.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            interpolator = FontItemView.getFadeInterpolator()
        }
        // This alpha runs even when counterShown is false; a GONE count is not drawn, so it has no
        // visible effect.
        val animator3 = ObjectAnimator.ofFloat(countView, "alpha", 0f, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) {
                    countView.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            interpolator = FontItemView.getFadeInterpolator()
        }
        AnimatorSet().apply {
            playTogether(animator1, animator2, animator3)
            // The set's duration applies to all three children, overriding any default on each.
            duration = 300
            start()
        }.also {
            contentAnimator = it
        }
    }

    /**
     * Restores every value a hide call can change, for the emoji always and for the count only
     * when it is shown.
     */
    fun showContentNoAnimation() {
        IMLog.debug(TAG, "showContentNoAnimation")
        contentAnimator?.cancel()
        emojiView.alpha = 1f
        emojiView.scaleX = 1f
        emojiView.scaleY = 1f
        emojiView.visibility = View.VISIBLE
        if (counterShown) {
            countView.alpha = 1f
            countView.scaleX = 1f
            countView.scaleY = 1f
            countView.visibility = View.VISIBLE
        }
    }

    /**
     * Called for emojiView itself and, from HideCountOnStartListener, for the overlay copy. The
     * listeners always act on this item's emojiView and realEmojiView, not on the passed view. The
     * new animator replaces swapAnimator without cancelling the previous one.
     */
    private fun animateRealEmoji(view: TuxTextView, showCounter: Boolean) {
        val animator = AnimatorUtils.createRealEmojiAnimator(view)
        animator.addListener(HideEmojiOnStartListener(showCounter, this))
        animator.addListener(CleanupRealEmojiListener(showCounter, this))
        animator.start()
        swapAnimator = animator
    }

    /**
     * Builds a same-text, centered copy whose width equals the emoji's width. Example: holder 60
     * px, emoji 24 px, 2 dp = 6 px gives marginStart 6 and marginEnd 60 - 24 - 6 = 30.
     */
    private fun createEmojiCopy(
        isRightAligned: Boolean,
        emojiView: TuxTextView,
        holderWidth: Int,
        emojiViewWidth: Int,
    ): TuxTextView {
        val emoji = emojiView.text.toString()
        val emojiCopy = TuxTextView(emojiView.context).apply {
            if (Build.MANUFACTURER?.lowercase(Locale.ROOT) == "samsung" && emoji == TuxFontProvider.get().getDefaultFontName()) {
                setTuxFont(71)
            } else {
                setTuxFont(61)
            }
            gravity = Gravity.CENTER
            text = emoji
        }
        val layoutParams = LayoutParams(
            emojiViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (isRightAligned) {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            marginStart = DimensionUtils.toPixels(2f)
            marginEnd = holderWidth - emojiViewWidth - DimensionUtils.toPixels(2f)
        }
        emojiCopy.layoutParams = layoutParams
        return emojiCopy
    }

    /**
     * While the swap plays, the real emoji is hidden so only the animated view shows; this happens
     * only when the count is displayed.
     */
    private class HideEmojiOnStartListener(
        private val showCounter: Boolean,
        private val itemView: DalviTecItemView,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (showCounter) {
                itemView.emojiView.visibility = View.INVISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) = Unit

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * At the end of the swap, with the count displayed, the real emoji returns and the overlay
     * copy is detached and forgotten.
     */
    private class CleanupRealEmojiListener(
        private val showCounter: Boolean,
        private val itemView: DalviTecItemView,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            if (showCounter) {
                itemView.emojiView.visibility = View.VISIBLE
                itemView.removeView(itemView.realEmojiView)
                itemView.realEmojiView = null
            }
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Besides hiding the count, it starts the swap on the overlay copy with showCounter fixed to
     * true. That way the copy's cleanup always restores emojiView and removes the copy. If
     * detach() has already cleared the copy, no swap starts.
     */
    private class HideCountOnStartListener(
        private val showCounter: Boolean,
        private val itemView: DalviTecItemView,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (showCounter) {
                itemView.countView.visibility = View.INVISIBLE
            }
            itemView.realEmojiView?.run {
                itemView.animateRealEmoji(this, true)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Brings back the count that HideCountOnStartListener hid, only when bind() asked for a count.
     */
    private class ShowCountOnEndListener(
        private val showCounter: Boolean,
        private val itemView: DalviTecItemView,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            if (showCounter) {
                itemView.countView.visibility = View.VISIBLE
            }
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    companion object {

        /**
         * Log tag for every IMLog call in this view.
         */
        private const val TAG = "DalviTecItemView"
    }
}
