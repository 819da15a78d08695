/*
 * Shows one emoji string with an EmojiSpan in a TuxTextView and, when highlighted, gives it a
 * rounded filled background. A click that the parent RecyclerView does not throttle plays an
 * AnimatorUtils animator on the view. The listener hears of the selection only when that animation
 * ends, as a DalviTec reaction built from the bound emoji.
 */
package app.actionsheet

import android.animation.Animator
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimatorUtils
import app.ext.isTapThrottled
import design.DesignTokens
import util.DimensionUtils
import app.drawable.BackgroundBuilder
import app.im.reaction3.MessageReaction
import com.bytedance.tux.input.TuxTextView
import dalvitec.EmojiSpan

class EmojiViewHolder(itemView: TuxTextView, onEmojiSelectedListener: ReactionSelectListener) :
    RecyclerView.ViewHolder(itemView) {

    private val emojiView: TuxTextView = itemView

    /**
     * Set by bind and read only when an animation ends, so bind must run before any selection is
     * reported.
     */
    private lateinit var emoji: String

    init {
        itemView.setOnClickListener {
            // Drop taps that come in too soon after the previous one
            if ((this.itemView.parent as RecyclerView).isTapThrottled(500)) return@setOnClickListener

            playAnimation(emojiView, onEmojiSelectedListener)
        }
    }

    fun bind(text: String) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The span runs from 0 to text.length. For a two-char surrogate-pair emoji that is 0..2.
        spannableStringBuilder.setSpan(EmojiSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        emojiView.text = spannableStringBuilder

        this.emoji = text
    }

    fun setHighlighted(highlight: Boolean) {
        // Passing false sets the background to null, which clears an earlier highlight when the
        // holder is reused.
        emojiView.background = if (!highlight) {
            null
        } else {
            val backgroundB = BackgroundBuilder()
            backgroundB.setFillColor(DesignTokens.colorBackground)
            backgroundB.setCornerRadius(DimensionUtils.dpToPx(8))
            backgroundB.build(emojiView.context)
        }
    }

    private class EmojiAnimationListener(
        private val listener: ReactionSelectListener,
        private val holder: EmojiViewHolder
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            // Reads holder.emoji at the end of the animation, so if bind ran in the meantime, the
            // newer emoji is reported.
            listener.onSelected(MessageReaction.BaseReaction.DalviTec(holder.emoji))
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    private fun playAnimation(textView: TuxTextView, listener: ReactionSelectListener) {
        val animator =
            AnimatorUtils.createAnimator(textView)
        // Each accepted click gets its own listener, so each started animation reports one
        // selection when it ends.
        animator.addListener(EmojiAnimationListener(listener, this))
        animator.start()
    }
}
