/*
 * Builds a single icon button for a chatroom input area and keeps it in step with a UI state flow.
 * The icon is created lazily and its clicks go to the component's onClick handler. On attach, the
 * view is centered in a FrameLayout parent, then one coroutine per state property (size, scale,
 * visibility, alpha, enabled, icon, padding, shape) collects that property and applies it to the
 * view. All collectors run in lifecycleScope, so they stop when that scope ends.
 */
package inputarea

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.ui.effects.DebouncedClickListener
import app.state.ui.ReducerView
import com.bytedance.tux.icon.TuxIconView
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import chatroom.ChatroomFragmentBase

class InputBtnAssem : ChatroomFragmentBase(), ReducerView<InputBtnUiState, InputBtnAction, TuxIconView> {


    /* -------------------------
        View
    -------------------------- */
    private val lazyIcon: Lazy<TuxIconView> = lazy {
        // requireNotNull throws if the view is first built while no context is attached.
        TuxIconView(requireNotNull(context)).apply {
            // the click handler is read once, when the view is created
            val onClick = getComponent(this@InputBtnAssem).onClick
            setOnClickListener(object : DebouncedClickListener(300L) {
                override fun onDebouncedClick(v: View?) {
                    // The callback's view is nullable, so a null view skips the handler.
                    v?.let { onClick(it) }
                }
            })
        }
    }

    private val iconView: TuxIconView
        get() = lazyIcon.value

    override fun createView(): View = iconView

    override fun onAttachView(view: View) {
        super.onAttachView(view)

        // layoutParams
        (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER
            // Setting the gravity field alone does not trigger a layout pass, so one is requested.
            view.requestLayout()
        }


        // size
        lifecycleScope.launch {
            // stateIn gives a StateFlow, so repeated equal sizes are not reapplied; width and
            // height share one value, keeping the button square, and reassigning layoutParams
            // makes the view lay out again.
            getStateFlow(this@InputBtnAssem).map { it.size }.stateIn(lifecycleScope).collect {
                iconView.layoutParams.run {
                    width = it
                    height = it
                    iconView.layoutParams = this
                }
            }
        }
        // scale
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.scale }.stateIn(lifecycleScope).collect {
                iconView.animate()
                    .scaleY(it)
                    .scaleX(it)
                    .apply {
                        // A zero duration applies the scale without a visible animation.
                        duration = 0
                        start()
                    }
            }
        }
        // visible
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.isVisible }.stateIn(lifecycleScope).collect {
                // GONE rather than INVISIBLE, so a hidden button takes no space.
                iconView.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // alpha
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.alpha }.stateIn(lifecycleScope).collect {
                iconView.animate()
                    .alpha(it)
                    .apply {
                        duration = 0
                        start()
                    }
            }
        }
        // enable
        lifecycleScope.launch {
            // Without stateIn, every state emission reapplies this value, even when it has not
            // changed.
            getStateFlow(this@InputBtnAssem).map { it.enabled }.collect {
                iconView.isEnabled = it
            }
        }
        // icon
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.icon }.collect {
                iconView.setTuxIcon(it)
            }
        }
        // padding
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.padding }.collect {
                iconView.setPadding(
                    it.left,
                    it.top,
                    it.right,
                    it.bottom,
                )
            }
        }
        // shape
        lifecycleScope.launch {
            getStateFlow(this@InputBtnAssem).map { it.tuxShape }.collect {
                // A null tuxShape clears the background.
                iconView.background = it?.build(requireNotNull(context))
            }
        }
    }
}
