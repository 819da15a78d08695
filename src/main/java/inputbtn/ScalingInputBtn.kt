/*
 * A fragment that shows a 36 dp icon button whose icon, enabled state, shown state and visibility
 * follow a state flow. Switching between shown and hidden runs a fade whose progress drives both
 * alpha and scale. Alpha is always the fade progress times the enabled factor, so the enabled
 * collector and the fade updates both write alphaFlow. Collectors on alphaFlow and scaleFlow apply
 * each value to the view at once.
 */
package inputbtn

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bytedance.tux.icon.TuxIconView
import app.ui.effects.DebouncedClickListener
import inputarea.InputBtnAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.state.ui.BaseMviFragment
import dimens.dp
import kotlin.math.roundToInt

class ScalingInputBtn :
    BaseMviFragment<ScalingInputBtnState, InputBtnAction, TuxIconView>() {

    /** 按钮启用时为 1，禁用时为 0.34 */
    private var enabledAlpha = MutableStateFlow(1f)
    /**
     * Alpha applied to the view. It is recomputed whenever the fade progress or the enabled factor
     * changes.
     */
    private val alphaFlow = MutableStateFlow(1f)
    /**
     * Scale applied to both axes. Only onAnimationUpdate writes it.
     */
    private val scaleFlow = MutableStateFlow(1f)

    /**
     * Latest shown/hidden fade. Its animatedValue is the current progress, from 0 (hidden) to 1
     * (shown), and is treated as 1 before any fade has run.
     */
    private var animator : ValueAnimator? = null

    override fun createView(): TuxIconView {
        return TuxIconView(requireNotNull(context)).apply {
            setTuxIcon(createStateFlow(this@ScalingInputBtn).value.icon())
            layoutParams = ViewGroup.LayoutParams(
                36.dp.roundToInt(),
                36.dp.roundToInt()
            )
            setPadding(
                5.dp.roundToInt(),
                5.dp.roundToInt(),
                5.dp.roundToInt(),
                5.dp.roundToInt(),
            )
            val onClick = createAction(this@ScalingInputBtn).onClick
            // A click that comes within 300 ms of the previous one is dropped.
            setOnClickListener(object : DebouncedClickListener(300) {
                override fun onDebouncedClick(v: View?) {
                    v?.let { onClick(it) }
                }
            })

        }
    }

    override fun bindView(view: TuxIconView) {
        lifecycleScope.launch {
            // stateIn yields a StateFlow, which skips equal values, so collect runs only when the
            // icon actually changes.
            createStateFlow(this@ScalingInputBtn).map { it.icon() }.stateIn(this)
                .collect {
                    // 图标变化时取当前状态里的图标
                    view.setTuxIcon(createStateFlow(this@ScalingInputBtn).value.icon())
                }
        }

        lifecycleScope.launch {
            createStateFlow(this@ScalingInputBtn).map { it.isEnabled() }.stateIn(this)
                .collect {
                    // For example, turning disabled while fully shown gives 1 × 0.34 = 0.34;
                    // turning disabled halfway through a fade gives 0.5 × 0.34 = 0.17.
                    enabledAlpha.value = if (it) { 1f } else { 0.34f }
                    alphaFlow.value = (animator?.animatedValue as? Float ?: 1f) * enabledAlpha.value
                }
        }

        lifecycleScope.launch {
            createStateFlow(this@ScalingInputBtn).map { it.isShown() }.stateIn(this).collect {
                // Cancelling stops the old fade's updates, so two fades never write to the flows
                // at once.
                animator?.cancel()

                val targetAlpha = if (it) { 1f } else { 0f }
                // Starting from the previous animator's progress lets a fade that interrupts another
                // continue from where the view is.
                val oldAnimator = ValueAnimator.ofFloat(animator?.animatedValue as? Float ?: 1f, targetAlpha)
                oldAnimator.duration = 150

                oldAnimator.addUpdateListener { animator ->
                    onAnimationUpdate(animator)
                }
                oldAnimator.start()

                animator = oldAnimator
            }
        }
        lifecycleScope.launch {
            createStateFlow(this@ScalingInputBtn).map { it.isVisible() }.stateIn(this)
                .collect {
                    // GONE also frees the layout space. A hidden fade only sets alpha to 0 and
                    // leaves the view laid out.
                    view.visibility = if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
        }

        lifecycleScope.launch {
            alphaFlow.collect {
                // A zero-duration view animation applies the value at once.
                view.animate().setDuration(0).alpha(it).start()
            }
        }

        lifecycleScope.launch {
            scaleFlow.collect {
                view.animate().setDuration(0).scaleX(it).scaleY(it).start()
            }
        }
    }

    // 动画值同时驱动 alpha（乘以 enabledAlpha）和缩放（0.6 ~ 1）
    private fun onAnimationUpdate(
        valueAnimator: ValueAnimator
    ) {
        val value = valueAnimator.animatedValue as? Float ?: return
        alphaFlow.value = value * enabledAlpha.value
        // Maps progress 0..1 to scale 0.6..1. For example, progress 0.5 gives 0.6 + 0.4 × 0.5 =
        // 0.8.
        val scale = 0.6f + (1f - 0.6f) * value
        scaleFlow.value = scale
    }
}
