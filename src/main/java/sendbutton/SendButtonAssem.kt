/*
 * A send icon button that shows or hides from a boolean state flow and fires a send action on
 * debounced clicks. State and action come from the slot config when it has them; otherwise they
 * come from the input's emptiness and SendMessageVM. Two private flows, alpha and scale progress,
 * are shared: animators write into them and collectors in bindView apply them to the view. The
 * state's isAdjustSize picks how showing and hiding is done, by animating width and height or by
 * fading and scaling.
 */
package sendbutton

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.state.ui.BaseMviFragment
import app.ui.effects.DebouncedClickListener
import com.bytedance.tux.icon.TuxIconView
import iconstyle.SendButtonStyle
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.util.ActivityUtils
import util.DimensionUtils as ConfigStore
import app.state.ui.ReducerView
import assem.vm.assemViewModels
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import kotlinx.coroutines.flow.StateFlow
import store.AssemFragment
import store.UIAssemConfig

class SendButtonAssem : BaseMviFragment<SendButtonState, SendButtonViewModel, TuxIconView>() {
    /**
     * Holds a 0..1 progress that applyScale maps to a scale; createView writes the raw 0.6 to the
     * view, and the bound collector then turns it into 0.84.
     */
    private val scaleFlow = MutableStateFlow(0.6f)
    /**
     * Starts at 0 so the button begins invisible and GONE.
     */
    private val alphaFlow = MutableStateFlow(0f)

    /**
     * Kept so each state change can cancel the running animation before starting another.
     */
    private var sizeAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null

    /**
     * A cell added by class alone (the container inputs add it so) has no UI_STATE or ACTION in its
     * slot config: then the button follows the screen's input (shown while it holds text) and
     * sends through the screen's SendMessageVM. As in the input view models' updates, the state's
     * first field is then "the input is empty" (the button hides on true).
     */
    private val inputVm by assemViewModels<ChatRoomInputVM>()
    private val sendVm by assemViewModels<SendMessageVM>()
    /**
     * Lazy so later calls get the same flow and only one collector is launched; it is seeded with
     * the current value so the first read has no wait.
     */
    private val inputState by lazy {
        val state = MutableStateFlow(SendButtonState(inputVm.getEmptyFlow().value, false))
        lifecycleScope.launch { inputVm.getEmptyFlow().collect { state.value = SendButtonState(it, false) } }
        state
    }

    /**
     * True only when config is a UIAssemConfig whose extras hold the key; any other config, or
     * null extras, gives false.
     */
    private fun inSlotConfig(key: String) = (config as? UIAssemConfig<*>)?.extras?.containsKey(key) == true

    override fun createStateFlow(assem: AssemFragment): StateFlow<SendButtonState> =
        if (inSlotConfig(ReducerView.UI_STATE)) super.createStateFlow(assem) else inputState

    override fun createAction(assem: AssemFragment): SendButtonViewModel =
        if (inSlotConfig(ReducerView.ACTION)) super.createAction(assem) else SendButtonViewModel { sendVm.send() }

    override fun createView(): TuxIconView {
        val context = requireNotNull(getContext())
        return TuxIconView(context).apply {
            setTuxIcon(SendButtonStyle.tuxIcon())
            background = SendButtonStyle.background().build(requireNotNull(this.context))
            ActivityUtils.updateSpacing(
                this,
                ConfigStore.dpToPx(8).roundToInt(),
                ConfigStore.dpToPx(9).roundToInt(),
                ConfigStore.dpToPx(8).roundToInt(),
                ConfigStore.dpToPx(7).roundToInt(), false
            )
            // Later visibility follows alpha: GONE at exactly 0, VISIBLE otherwise.
            visibility = View.GONE
            alpha = alphaFlow.value
            scaleX = scaleFlow.value
            scaleY = scaleFlow.value
            layoutParams = ViewGroup.LayoutParams(
                ConfigStore.dpToPx(36).roundToInt(),
                ConfigStore.dpToPx(36).roundToInt()
            )
        }
    }

    override fun bindView(actualView: TuxIconView) {
        with(actualView) {
            (layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER
                requestLayout()
            }

            // Clicks within 300 ms of the previous one are dropped.
            setOnClickListener(object : DebouncedClickListener(300L) {
                override fun onDebouncedClick(v: View?) {
                    if (v != null) {
                        createAction(this@SendButtonAssem).actions().sendClick()
                    }
                }
            })

            lifecycleScope.launch {
                // A true value drives the button toward hidden.
                createStateFlow(this@SendButtonAssem).map { it.isShow }.collect { handleVisibility(it, actualView) }
            }

            lifecycleScope.launch {
                scaleFlow.collect {
                    applyScale(it, actualView)
                }
            }

            lifecycleScope.launch {
                alphaFlow.collect {
                    applyAlpha(it,actualView)
                }
            }

            lifecycleScope.launch {
                createStateFlow(this@SendButtonAssem).map { it.isAdjustSize }.collect {
                    applyEnabled(it, actualView)
                }
            }
        }
    }

    private fun handleVisibility(visible: Boolean, view: TuxIconView) {
        // Reads isAdjustSize at the moment of each change, so the same flag can choose different
        // paths over time.
        val isAdjustSize = createStateFlow(this).value.isAdjustSize
        if (isAdjustSize) {
            sizeAnimator?.cancel()
            // From the current height to 0 when true and to 36 dp when false.
            sizeAnimator = ValueAnimator.ofInt(
                view.height,
                if (visible.not()) ConfigStore.dpToPx(36).roundToInt() else 0
            ).apply {
                duration = 150L
                addUpdateListener { updateHeight(view, it) }
            }.also { it.start() }
            return
        }
        alphaAnimator?.cancel()
        // Toward 0 when true and toward 1 when false; each frame feeds both flows.
        alphaAnimator = ValueAnimator.ofFloat(view.alpha, if (visible) 0f else 1f).apply {
            duration = 150L
            addUpdateListener { applyAlpha(it) }
        }.also { it.start() }
    }

    private fun updateHeight(
        view: TuxIconView,
        animator: ValueAnimator
    ) {
        val height = animator.animatedValue
        if (height is Int) {
            // Width gets the same value so the button stays square.
            view.layoutParams = view.layoutParams.apply {
                this.height = height
                this.width = height
            }
        }
    }

    private fun applyAlpha(
        animator: ValueAnimator
    ) {
        val value = animator.animatedValue
        if (value is Float) {
            alphaFlow.value = value
            // One fraction drives both: 0.5 gives alpha 0.5 and scale 0.6 + 0.5 × 0.4 = 0.8.
            scaleFlow.value = value
        }
    }

    // Maps a 0..1 progress onto a 0.6..1 scale
    private fun applyScale(scale: Float, view: TuxIconView) {
        view
            .animate()
            .setDuration(0L)
            .scaleX(0.6f + scale * 0.39999998f)
            .scaleY(0.6f + scale * 0.39999998f)
            .start()
    }

    private fun applyAlpha(alpha: Float, view: TuxIconView) {
        view
            .animate()
            .setDuration(0L)
            .alpha(alpha)
            .start()
        // At exactly 0 the view goes GONE, so it takes no space and gets no clicks.
        view.visibility = if (alpha == 0f) View.GONE else View.VISIBLE
    }

    private fun applyEnabled(enabled: Boolean, view: TuxIconView) {
        if (enabled) {
            // With size adjusting, the button stays fully opaque at full scale and only its size
            // changes.
            alphaFlow.value = 1f
            scaleFlow.value = 1f
        } else {
            // Stops any size animation and restores 36 dp so the fade path starts from full size.
            sizeAnimator?.cancel()
            view.layoutParams = view.layoutParams.apply {
                width = ConfigStore.dpToPx(36).roundToInt()
                height = ConfigStore.dpToPx(36).roundToInt()
            }
        }
    }
}
