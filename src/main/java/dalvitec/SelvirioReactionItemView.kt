/*
 * Renders one message reaction as an image plus a count inside a RecyclerView row, and animates it
 * in, out, or as a newly added first reaction. bind resets the views and loads the image, then
 * picks one of two entry animations. For a first reaction whose count just changed, it adds a
 * temporary copy of the image on top and runs the reaction animator on the whole item. At that
 * animator's start it runs an appear animation on the copy while the real image stays hidden, and
 * it swaps them back at the end. The show and hide methods drive alpha and scale through
 * currentAnimator, which is separate from viewAnimator and countAnimator; detach cancels only the
 * latter two and drops the copy. countVisible remembers whether the last bind showed the count, so
 * later show and hide calls leave a GONE count alone.
 */
package dalvitec

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.im.core.proto.UrlStruct
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.model.StickerType
import app.im.reaction3.MessageReaction
import app.reaction.toUrlModel
import reactionmodel.ReactionEntry
import im.lighten.withCacheChoice
import im.util.IMLog
import imageconfig.ImageLoaders
import resources.R
import reactionanim.ReactionItemAnimators
import util.DimensionUtils
import viewanim.ViewAnimators
import kotlin.math.roundToInt

/**
 * Sets its own RecyclerView layout params in init, wrapping its width and filling the row height.
 */
class SelvirioReactionItemView(context: Context) : FrameLayout(context) {

    private val contentLayout: LinearLayout
    private val selvirioImageView: SmartImageView
    private val reactionCountView: TuxTextView
    private val selvirioContainer: FrameLayout
    /**
     * Second image added to selvirioContainer only on the first-reaction path of bind; it is
     * removed and cleared when an appear animation with isAnimate true ends, or by detach.
     */
    private var floatingImageView: SmartImageView? = null

    /**
     * Animation started by the show and hide methods; each of them, and bind, cancels it before
     * touching the views, so only one of these runs at a time.
     */
    private var currentAnimator: Animator? = null
    /**
     * Appear animation from startAppearAnimation, running on either the real image or the floating
     * copy.
     */
    private var viewAnimator: Animator? = null
    /**
     * Item-level reaction animator, set only on the first-reaction path of bind.
     */
    private var countAnimator: Animator? = null
    /**
     * Mirrors the isAnimate flag of the last bind; when false the count is GONE and the show and
     * hide paths leave it untouched.
     */
    private var countVisible = false

    init {
        inflate(context, R.layout.item_selvirio_reaction, this)
        // Clipping is turned off here and on contentLayout so that scaled content and the floating
        // copy are not cut at these layout bounds.
        clipChildren = false
        clipToPadding = false

        contentLayout = findViewById<LinearLayout>(R.id.ll_item_dm_reaction_content)!!
        contentLayout.clipChildren = false
        contentLayout.clipToPadding = false
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )

        selvirioImageView = findViewById<SmartImageView>(R.id.selvirio_iv_dm)!!
        reactionCountView = findViewById<TuxTextView>(R.id.reaction_count)!!
        selvirioContainer = findViewById<FrameLayout>(R.id.selvirio_iv_container)!!
    }

    /**
     * isAnimate decides whether the count is shown at all, while item.isAnimation decides whether
     * any entry animation runs; a reaction of any other type leaves the view as it was.
     */
    fun bind(item: ReactionEntry, isAnimate: Boolean) {
        if (item.reaction !is MessageReaction.SelviRioReaction) {
            return
        }
        // A first-reaction entry animation still running from an earlier bind is stopped before
        // anything is reset, so its end listeners cannot later remove the new floating copy or
        // change the count's visibility.
        if (item.isAnimation && item.count == 1 && item.isReactionCountChange) {
            detach()
        }
        // Alpha and scale go back to 1 because an earlier show or hide may have left them anywhere
        // between 0 and 1.
        selvirioImageView.visibility = View.VISIBLE
        selvirioImageView.alpha = 1f
        selvirioImageView.scaleX = 1f
        selvirioImageView.scaleY = 1f
        reactionCountView.alpha = 1f
        reactionCountView.scaleX = 1f
        reactionCountView.scaleY = 1f
        currentAnimator?.cancel()
        selvirioImageView.visibility = View.VISIBLE
        countVisible = isAnimate
        reactionCountView.visibility = if (isAnimate) View.VISIBLE else View.GONE
        // The span covers the whole number, e.g. count 12 gives the text "12" with the span over
        // indices 0 to 2.
        val count = item.count.toString()
        val str = SpannableStringBuilder(count)
        str.setSpan(EmojiSpan(), 0, count.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        reactionCountView.setText(str)
        reactionCountView.setTypeface(if (item.isSelf) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
        loadImage((item.reaction as MessageReaction.SelviRioReaction).url, selvirioImageView)
        IMLog.debug("SelvirioReactionItemView", "isAnimation: ${item.isAnimation}; isReactionCountChange: ${item.isReactionCountChange}, isSelf: ${item.isSelf}")
        if (item.isAnimation) {
            // First reaction just added: the real image keeps its place while a copy of the same
            // image, sized by selvirio_reaction_size, sits in the same container and carries the
            // appear animation.
            if (item.count == 1 && item.isReactionCountChange) {
                val iv = SmartImageView(context)
                val size = iv.resources.getDimension(R.dimen.selvirio_reaction_size).toInt()
                iv.layoutParams = LayoutParams(size, size)
                loadImage((item.reaction as MessageReaction.SelviRioReaction).url, iv)
                floatingImageView = iv
                selvirioContainer.addView(iv)
                // The start listener hides the count and starts the copy's appear animation, and
                // the end listener shows the count again; both act on the count only when
                // isAnimate is true.
                val countAnimator = ReactionItemAnimators.createReactionAnimator(this)
                countAnimator.addListener(ImageStartListener(isAnimate))
                countAnimator.addListener(CountVisibilityListener(isAnimate))
                countAnimator.start()
                this.countAnimator = countAnimator
            } else {
                // Any other animated bind runs the appear animation on the real image itself, and
                // with isAnimate false its listeners change no visibility.
                startAppearAnimation(selvirioImageView, false)
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the item keeps its size; a count that bind made GONE
     * stays GONE.
     */
    fun hideContentInstantly() {
        currentAnimator?.cancel()
        selvirioImageView.visibility = View.INVISIBLE
        if (countVisible) {
            reactionCountView.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancelling first lets a running hide's cancel listener, which sets INVISIBLE, run before the
     * views are made visible here rather than after.
     */
    fun showContentInstantly() {
        currentAnimator?.cancel()
        selvirioImageView.visibility = View.VISIBLE
        selvirioImageView.scaleX = 1f
        selvirioImageView.scaleY = 1f
        selvirioImageView.alpha = 1f
        if (countVisible) {
            reactionCountView.alpha = 1f
            reactionCountView.scaleX = 1f
            reactionCountView.scaleY = 1f
            reactionCountView.visibility = View.VISIBLE
        }
    }

    /**
     * Scale runs from 0 to 1 through updateShowFrame with the scale interpolator, while image and
     * count alpha fade in separately with the alpha interpolator. Size and opacity can therefore
     * progress at different rates, and all three share the set's duration.
     */
    fun showContentWithAnimation() {
        currentAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Made visible at start because a previous hide leaves the content INVISIBLE.
                selvirioImageView.visibility = View.VISIBLE
                if (countVisible) {
                    reactionCountView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            updateShowFrame(it as ValueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                // An interrupted show snaps scale to 1, and the alpha listeners below do the same
                // for opacity, so content cut short by another call is left fully shown.
                selvirioImageView.scaleX = 1f
                selvirioImageView.scaleY = 1f
                if (countVisible) {
                    reactionCountView.scaleX = 1f
                    reactionCountView.scaleY = 1f
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.interpolator = FontItemView.scaleInterpolator()

        val alphaAnimator = ObjectAnimator.ofFloat(selvirioImageView, "alpha", 0f, 1f)
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                selvirioImageView.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        alphaAnimator.interpolator = FontItemView.alphaInterpolator()

        val countAlphaAnimator = ObjectAnimator.ofFloat(reactionCountView, "alpha", 0f, 1f)
        countAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                reactionCountView.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        countAlphaAnimator.interpolator = FontItemView.alphaInterpolator()

        val animinatorSet = AnimatorSet()
        animinatorSet.playTogether(animator, alphaAnimator, countAlphaAnimator)
        animinatorSet.duration = 300 // 动画时长300ms
        animinatorSet.start()

        currentAnimator = animinatorSet
    }

    /**
     * Alpha and scale fall together from 1 to 0 in updateHideFrame, e.g. halfway through both are
     * 0.5; no interpolator is set here, unlike the show path.
     */
    fun hideContentWithAnimation() {
        currentAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                selvirioImageView.visibility = View.VISIBLE
                if (countVisible) {
                    reactionCountView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            updateHideFrame(it as ValueAnimator)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Whether the hide ends or is cancelled, the content ends up INVISIBLE, so an
                // interrupted hide never leaves a half-faded view; a following show makes it
                // visible in its start listener.
                selvirioImageView.visibility = View.INVISIBLE
                if (countVisible) {
                    reactionCountView.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                selvirioImageView.visibility = View.INVISIBLE
                if (countVisible) {
                    reactionCountView.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 300 // 动画时长300ms
        animator.start()
        currentAnimator = animator
    }

    private fun updateHideFrame(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        selvirioImageView.alpha = value
        selvirioImageView.scaleX = value
        selvirioImageView.scaleY = value
        if (countVisible) {
            reactionCountView.alpha = value
            reactionCountView.scaleX = value
            reactionCountView.scaleY = value
        }
    }

    /**
     * Only scale is set here; opacity during a show comes from the separate alpha ObjectAnimators.
     */
    private fun updateShowFrame(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        selvirioImageView.scaleX = value
        selvirioImageView.scaleY = value
        if (countVisible) {
            reactionCountView.scaleX = value
            reactionCountView.scaleY = value
        }
    }

    /**
     * A single URL is loaded directly, while more URLs go through the model built by toUrlModel.
     * The request is resized to a square with a side of dp2px(42) rounded to an int, and is
     * decoded as ARGB_8888 with the stable-sticker cache choice.
     */
    private fun loadImage(urlStruct: UrlStruct, imageView: SmartImageView) {
        val stickerType = StickerType.STABLE_STICKER
        val request = if (urlStruct.url_list.size == 1) {
            ImageLoaders.fromUrl(urlStruct.url_list.first())
        } else {
            ImageLoaders.load(urlStruct.toUrlModel())
        }
        val imageLoadRequest = request.resize(
            DimensionUtils.dp2px(42).roundToInt(),
            DimensionUtils.dp2px(42).roundToInt()
        ).setTag("SelvirioReactionItemView")

        imageLoadRequest
            .withCacheChoice(stickerType)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .into(imageView)
            .display()
    }

    /**
     * Hides the real image when an appear animation starts with isAnimate true, so that only the
     * floating copy is seen while it plays.
     */
    private inner class ViewStartListener(private val isAnimate: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            if (isAnimate) {
                selvirioImageView.visibility = View.INVISIBLE
            }
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Ends the swap: the real image is shown again, and the floating copy is removed from the
     * container and cleared.
     */
    private inner class ImageEndListener(private val isAnimate: Boolean) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            if (isAnimate) {
                selvirioImageView.visibility = View.VISIBLE
                selvirioContainer.removeView(floatingImageView)
                floatingImageView = null
            }
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Starts the copy's appear animation with isAnimate fixed to true, whatever this listener's
     * own flag is; if the copy was already cleared, nothing starts.
     */
    private inner class ImageStartListener(private val isAnimate: Boolean) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
            if (isAnimate) {
                reactionCountView.visibility = View.INVISIBLE
            }
            floatingImageView?.let {
                startAppearAnimation(it, true)
            }
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Shows the count again when the item-level animator ends, undoing the hide done by
     * ImageStartListener.
     */
    private inner class CountVisibilityListener(private val isAnimate: Boolean) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            if (isAnimate) {
                reactionCountView.visibility = View.VISIBLE
            }
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Stops the appear and reaction animators and drops the floating copy; currentAnimator and the
     * visibility of the real image and count are not touched here.
     */
    fun detach() {
        IMLog.debug("SelvirioReactionItemView", "detach")
        viewAnimator?.cancel()
        viewAnimator = null
        countAnimator?.cancel()
        countAnimator = null
        selvirioContainer.removeView(floatingImageView)
        floatingImageView = null
    }

    /**
     * Replaces viewAnimator without cancelling the previous one; isAnimate goes to both listeners,
     * so true hides the real image while the animation plays and swaps it back at the end.
     */
    private fun startAppearAnimation(iv: View, isAnimate: Boolean) {
        val ivAnimation = ViewAnimators.createAppearAnimator(iv)
        ivAnimation.addListener(ViewStartListener(isAnimate))
        ivAnimation.addListener(ImageEndListener(isAnimate))
        ivAnimation.start()
        viewAnimator = ivAnimation
    }

    companion object
}
