/*
 * Provides a two-position sliding switch in which a background slider moves between a left text
 * label and a right area holding text and a logo. A single ratio from 0 (left) to 1 (right) drives
 * everything, and setCurrentRatio turns it into slider width, offset, text colors and logo alpha.
 * applyConfig sets the content and jumps to the start state through updateState, which also
 * installs the touch listener, so touches do nothing until applyConfig has run. Drags update the
 * ratio live, and on release a short ValueAnimator snaps it to 0 or 1. StateAnimatorListener then
 * stores the final state and notifies the callback.
 */
package com.ss.android.ugc.aweme.im.common.view

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.utils.AwemeUtils
import util.dpToPx
import app.resources8.ResourceIds
import app.resources8.ViewIds
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class TextSliderSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Mirrors the slider movement when the check is true
    private val direction = if (AwemeUtils.isRtl()) -1 else 1
    /**
     * Highlight view drawn behind the labels; its width and translationX are rewritten on every
     * ratio change.
     */
    private val slider: View
    /**
     * Full track: its width is the total travel range, and its height is copied to the slider.
     */
    private val container: View
    private val leftText: TuxTextView
    private val rightContainer: LinearLayout
    private val rightText: TuxTextView
    private val rightLogo: ImageView
    /**
     * Notified from updateState, and through StateAnimatorListener after a snap animation changes
     * the state.
     */
    private var callback: StateCallback? = null
    /**
     * Committed state; during a drag or an animation it keeps the previous value until the
     * animation ends.
     */
    private var state = SwitchState.LEFT
    /**
     * startRatio and downX capture where a gesture began, so ACTION_MOVE computes the ratio from
     * the total finger offset instead of adding up per-event deltas.
     */
    private var startRatio = 0F
    private var downX = 0F
    /**
     * Last ratio applied, read when a gesture starts and when it ends.
     */
    private var currentRatio = 0F
    private val intEvaluator = IntEvaluator()
    private val argbEvaluator = ArgbEvaluator()

    /**
     * While null, ratio changes leave the text colors and logo alpha untouched.
     */
    private var opacityConfig: OpacityConfig? = null

    /**
     * Inflates the layout into this FrameLayout and resolves the children; the !! makes
     * construction fail if the layout lacks any of these ids.
     */
    init {
        inflate(context, ResourceIds.layoutResId, this)
        slider = findViewById<View>(ViewIds.slider)!!
        container = findViewById<View>(ViewIds.switchLayout)!!
        leftText = findViewById<TuxTextView>(ViewIds.leftText)!!
        rightContainer = findViewById<LinearLayout>(ViewIds.rightContainer)!!
        rightText = findViewById<TuxTextView>(ViewIds.rightText)!!
        rightLogo = findViewById<ImageView>(ViewIds.rightLogo)!!
    }

    /**
     * Null config fields leave the existing content in place. The state is always reset to
     * startState without animation, and the callback is invoked even when the state does not
     * change.
     */
    fun applyConfig(config: Config) {
        config.leftText?.let { leftText.text = it }
        config.rightText?.let { rightText.text = it }
        // The logo size is given in dp and converted to whole pixels before the drawable is set.
        config.rightLogo?.let {
            setViewSize(rightLogo, it.width.dpToPx().roundToInt(), it.height.dpToPx().roundToInt())
            rightLogo.setImageDrawable(it.drawable)
        }
        config.switchBg?.let { container.background = it }
        config.sliderBg?.let { slider.background = it }
        config.callback?.let { callback = it }
        config.rightMarginConfig?.let {
        }
        config.opacityConfig?.apply {
            opacityConfig = this
        }
        updateState(config.startState)
    }

    /**
     * Interpolates the slider between covering the left label at ratio 0 and covering the right
     * area at ratio 1. With a 300 px container, a 100 px left label and a 120 px right area, ratio
     * 0 gives width 100 and translationX 50 - 50 = 0. Ratio 1 gives width 120 and translationX 50
     * + 190 - 60 = 180, so the slider ends flush with the right edge.
     */
    private fun setCurrentRatio(ratio: Float) {
        val totalScrollWidth = container.width
        val leftTextAreaWidth = leftText.width
        val rightTextAreaWidth = rightContainer.width
        // The slider center sits mid left label at ratio 0 and travels to mid right area at ratio
        // 1.
        val startPosition = leftTextAreaWidth / 2F
        val sliderWidth = ((leftTextAreaWidth + (rightTextAreaWidth - leftTextAreaWidth) * ratio)).toInt()
        val layoutParams = slider.layoutParams
        layoutParams.width = sliderWidth
        layoutParams.height = container.height
        slider.layoutParams = layoutParams
        // Center position minus half the width gives the left edge, and sliderWidth / 2 is integer
        // division; multiplying by direction mirrors the offset.
        slider.translationX =
            ((startPosition + (totalScrollWidth - startPosition - rightTextAreaWidth / 2F) * ratio - sliderWidth / 2) * direction)
        opacityConfig?.let {
            // Colors cross-fade: at 0 the left text has the selected color and the right text the
            // unselected one, and they swap as the ratio reaches 1.
            val leftTextColor = argbEvaluator.evaluate(
                ratio,
                it.textSelectedColor,
                it.textUnselectedColor
            ) as Int
            leftText.setTextColor(leftTextColor)
            val rightTextColor = argbEvaluator.evaluate(
                ratio,
                it.textUnselectedColor,
                it.textSelectedColor
            ) as Int
            rightText.setTextColor(rightTextColor)
            // Logo alpha moves from imageUnselectedAlpha at 0 to imageSelectedAlpha at 1,
            // interpolated as an Int.
            val rightLogoAlpha = intEvaluator.evaluate(
                ratio, it.imageUnselectedAlpha, it.imageSelectedAlpha
            )
            rightLogo.imageAlpha = rightLogoAlpha
        }
        currentRatio = ratio
    }

    /**
     * Applies a state immediately, then replaces the view's touch listener. The listener
     * recomputes the travel range on every event, so it follows size changes.
     */
    private fun updateState(state: SwitchState) {
        setCurrentRatio(state.ratio)
        this.state = state
        this.callback?.onStateChanged(state)
        setOnTouchListener { _, event ->
            val availableScrollWidth =
                container.width - leftText.width / 2F - rightContainer.width / 2F
            // availableScrollWidth is how far the slider center moves between ratio 0 and 1 (190
            // px in the setCurrentRatio example); it converts finger movement into a ratio change.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Records the gesture origin and the ratio at that moment.
                    downX = event.x
                    startRatio = currentRatio
                }

                MotionEvent.ACTION_MOVE -> {
                    // The ratio follows the total finger offset, flipped by direction and clamped
                    // to 0..1. For example, a 95 px move over a 190 px range starting from 0 gives
                    // 0.5.
                    setCurrentRatio(
                        (startRatio + (event.x - downX) / availableScrollWidth * direction).coerceAtLeast(
                            0F
                        )
                            .coerceAtMost(1F)
                    )
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Threshold ratio for choosing a side: with a 100 px left label and a 190 px
                    // range it is 50 / 190 ≈ 0.26. A tap is an UP whose horizontal movement stays
                    // under TOUCH_SLOP, and ACTION_CANCEL always takes the drag branch.
                    val centerSplitRatio = leftText.width / 2F / availableScrollWidth
                    // A tap toggles the state, a drag snaps to the nearer side
                    val targetState =
                        if (event.action == MotionEvent.ACTION_UP && abs(event.x - downX) < TOUCH_SLOP) {
                            // On a tap, a slider resting at 0 (below the threshold) goes RIGHT,
                            // and one resting at 1 goes LEFT.
                            if (currentRatio < centerSplitRatio) SwitchState.RIGHT else SwitchState.LEFT
                        } else {
                            // After a drag, a ratio of 0.3 exceeds 0.26 and snaps RIGHT, while 0.2
                            // snaps LEFT.
                            if (currentRatio > centerSplitRatio) SwitchState.RIGHT else SwitchState.LEFT
                        }

                    // Animates from the current ratio to the target end over ANIM_DURATION and
                    // redraws each frame through setCurrentRatio; the state field and the callback
                    // change only when StateAnimatorListener sees the animation end.
                    ValueAnimator
                        .ofFloat(
                            currentRatio, when (targetState) {
                                SwitchState.LEFT -> 0F
                                SwitchState.RIGHT -> 1F
                            }
                        )
                        .apply {
                            duration = ANIM_DURATION
                            addUpdateListener { (it.animatedValue as? Float)?.let { it1 -> setCurrentRatio(it1) } }
                            addListener(StateAnimatorListener(this@TextSliderSwitch, targetState))
                            start()
                        }
                }
            }
            // Returning true consumes every event, so the view keeps receiving MOVE and UP after
            // DOWN.
            true
        }
    }

    /**
     * Changes only the stored state, without moving the slider or notifying; StateAnimatorListener
     * calls the callback itself afterwards.
     */
    internal fun setStateInternal(state: SwitchState) {
        this.state = state
    }

    internal fun getCurrentState() = state

    internal fun getCurrentCallback() = callback

    /**
     * Writing layoutParams back makes the view lay out again at the new size.
     */
    private fun setViewSize(view: View, width: Int, height: Int) {
        val lp = view.layoutParams
        lp.width = width; lp.height = height; view.layoutParams = lp
    }

    /**
     * @param rightLogo    右侧图片展示内容
     * @param opacityConfig 图片文本透明度的配置
     */
    data class Config(
        val startState: SwitchState = SwitchState.LEFT,
        val leftText: SpannableString? = null,
        val rightText: SpannableString? = null,
        val switchBg: Drawable? = null,
        val sliderBg: Drawable? = null,
        val callback: StateCallback? = null,
        val rightMarginConfig: RightMarginConfig? = null,
        val rightLogo: RightLogoConfig? = null,
        val opacityConfig: OpacityConfig? = null
    ) {

        /**
         * The Builder offers no setter for the right-margin setting, so build always passes null
         * for it.
         */
        class Builder {
            private var startState = SwitchState.LEFT
            private var leftText: SpannableString? = null
            private var rightText: SpannableString? = null
            private var switchBg: Drawable? = null
            private var sliderBg: Drawable? = null
            private var callback: StateCallback? = null
            private var rightLogo: RightLogoConfig? = null
            private var opacityConfig: OpacityConfig? = null

            /**
             * applyConfig applies startState without animation.
             */
            fun setState(state: SwitchState): Builder {
                this.startState = state
                return this
            }

            fun setLeftText(leftText: SpannableString?): Builder {
                this.leftText = leftText
                return this
            }

            fun setRightText(rightText: SpannableString?): Builder {
                this.rightText = rightText
                return this
            }

            fun setSwitchBg(switchBg: Drawable?): Builder {
                this.switchBg = switchBg
                return this
            }

            fun setSliderBg(sliderBg: Drawable?): Builder {
                this.sliderBg = sliderBg
                return this
            }

            fun setCallback(callback: StateCallback?): Builder {
                this.callback = callback
                return this
            }

            fun setRightLogo(rightLogo: RightLogoConfig?): Builder {
                this.rightLogo = rightLogo
                return this
            }

            fun setOpacityConfig(config: OpacityConfig?): Builder {
                this.opacityConfig = config
                return this
            }

            fun build(): Config {
                return Config(
                    startState,
                    leftText,
                    rightText,
                    switchBg,
                    sliderBg,
                    callback,
                    null,
                    rightLogo,
                    opacityConfig
                )
            }
        }
    }

    class RightMarginConfig

    /**
     * width and height are in dp; applyConfig converts them to pixels.
     */
    data class RightLogoConfig(
        val drawable: Drawable,
        val width: Int,
        val height: Int
    )

    /**
     * @param textSelectedColor 左右文本选中的颜色
     * @param textUnselectedColor 左右文本非选中的颜色
     * @param imageSelectedAlpha 图片选中的透明度
     * @param imageUnselectedAlpha 图片非选中的透明度
     */
    data class OpacityConfig(
        val textSelectedColor: Int,
        val textUnselectedColor: Int,
        val imageSelectedAlpha: Int,
        val imageUnselectedAlpha: Int
    )

    /**
     * ratio is the slider position each state rests at, and the end value a snap animation runs
     * to.
     */
    enum class SwitchState(val ratio: Float) {
        LEFT(0F),
        RIGHT(1F)
    }

    /**
     * Receives the state after applyConfig, and after a gesture-driven animation ends in a
     * different state.
     */
    fun interface StateCallback {
        fun onStateChanged(state: SwitchState)
    }

    enum class SliderContent {
        LOGO, TEXT
    }

    companion object {

        /**
         * Snap animation length in milliseconds.
         */
        private const val ANIM_DURATION = 120L

        /**
         * Maximum horizontal movement in pixels, derived from 5 dp, for a release to count as a
         * tap.
         */
        private val TOUCH_SLOP = 5.dpToPx().roundToInt()
    }
}
