/*
 * Moves a bottom panel container in step with the keyboard and a shared PanelStateViewModel. Below
 * API 30, KeyboardHeightPopup reports keyboard height to KeyboardHeightListener. From API 30, a
 * window insets listener reads the ime inset instead. Either source switches the view model to
 * OtherPanel with the height, or back to DefaultPanel. onViewCreated starts a PanelStateCollector
 * that positions the container view for each emitted state and toggles the back callback. onResume
 * attaches the keyboard source and onPause detaches it.
 */
package com.ss.android.ugc.aweme.im.assem

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import assem.BaseAssem
import assem.vm.assemViewModels
import com.bytedance.assem.provider.getActivity
import com.bytedance.assem.provider.getFragment
import com.ss.android.ugc.aweme.im.ability.RequestKeyboardAbility
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import im.util.IMLog
import kotlinx.coroutines.launch
import panel.state.PanelType
import popup3.KeyboardHeightPopup

abstract class BasePanelContainerAssem : BaseAssem(), RequestKeyboardAbility {
    private val viewModelLazy = assemViewModels<PanelStateViewModel>()

    /**
     * Shared with BackPressCallback, KeyboardHeightListener and PanelStateCollector, which read
     * panelTypeFlow and call switchPanel.
     */
    internal val panelStateViewModel: PanelStateViewModel by viewModelLazy

    /**
     * Starts enabled; PanelStateCollector turns it off for DefaultPanel states and on for the
     * other panel types.
     */
    private val backPressCallback = BackPressCallback(this)

    /**
     * Every use sits in a pre-API-30 branch, so it is only built there; it throws
     * IllegalArgumentException if no activity is found at first use.
     */
    private val panelHelper by lazy {
        KeyboardHeightPopup(
            getActivity(this@BasePanelContainerAssem)
                ?: throw IllegalArgumentException(
                    "Activity should not be null".toString(),
                ),
            WindowBottomProvider(this@BasePanelContainerAssem),
        )
    }

    private val keyboardListener by lazy {
        KeyboardHeightListener(this@BasePanelContainerAssem)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Before API 30 the keyboard is tracked through the popup helper instead of window insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            panelHelper.addListener(keyboardListener)
        }
        // Each emitted PanelState is applied to the view given here, and collection ends with the
        // lifecycle scope.
        lifecycleScope.launch {
            panelStateViewModel.stateFlow.collect(
                PanelStateCollector(this@BasePanelContainerAssem, view),
            )
        }
        // Bound to this assem, so the dispatcher drops the callback when that owner is
        // destroyed.
        getActivity(this)?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            panelHelper.show()
        } else {
            setupInsetsListener(containerView)
        }
        // OtherPanel is what a visible keyboard records, so resuming in that state asks for the
        // keyboard again.
        when (panelStateViewModel.panelTypeFlow.value) {
            is PanelType.OtherPanel -> {
                requestKeyboard()
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            panelHelper.hide()
        } else {
            clearInsetsListener(containerView)
        }
    }

    /**
     * Returns the insets unchanged, so they are not consumed here.
     */
    private fun handleInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        dispatchImeInsets(insets)
        return insets
    }

    private fun handleInsetsWithFragment(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        dispatchImeInsets(insets)
        IMLog.debug("BasePanelContainerAssem", "consume window insets")
        return insets
    }

    /**
     * clearInsetsListener puts this on the root view in place of handleInsets, so insets still
     * pass through but stop changing panel state.
     */
    private fun passThroughInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        return insets
    }

    /**
     * In fragment mode the listener goes on the fragment's view, and nothing is set if either
     * is null. Otherwise it goes on the window root.
     */
    private fun setupInsetsListener(rootView: View) {
        if (usesFragmentInsets()) {
            getFragment(this@BasePanelContainerAssem)?.view?.let {
                IMLog.debug("BasePanelContainerAssem", "rootView $it")
                ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                    handleInsetsWithFragment(view, insets)
                }
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(rootView.rootView) { view, insets ->
                handleInsets(view, insets)
            }
        }
    }

    /**
     * Both setupInsetsListener and clearInsetsListener ask this; if the answer changed between
     * resume and pause, the listener set on one view would not be cleared from the other.
     */
    abstract fun usesFragmentInsets(): Boolean

    private fun dispatchImeInsets(insets: WindowInsetsCompat) {
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        // The ime bottom minus the Type.navigationBars() bottom; for example, 900 and 120 give 820.
        val imeHeight =
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        // Hiding returns to DefaultPanel only from OtherPanel, so a SubPanelType stays open;
        // onPanelHidden runs either way.
        if (visible) {
            panelStateViewModel.switchPanel(PanelType.OtherPanel.INSTANCE, imeHeight)
            onPanelShown()
        } else {
            val panelType = panelStateViewModel.panelTypeFlow.value
            if (panelType is PanelType.OtherPanel) {
                panelStateViewModel.switchPanel(type = PanelType.DefaultPanel.INSTANCE)
            }
            onPanelHidden()
        }
    }

    /**
     * Called after every show or hide report from either keyboard source, even when the panel type
     * did not change.
     */
    open fun onPanelShown() {}

    open fun onPanelHidden() {}

    private fun clearInsetsListener(rootView: View) {
        if (usesFragmentInsets()) {
            getFragment(this@BasePanelContainerAssem)?.view?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it, null)
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(rootView.rootView) { view, insets ->
                passThroughInsets(view, insets)
            }
        }
    }

    /**
     * Jumps at once, with zero duration. Growing to at least panelHeight resizes the view to
     * targetPanelHeight and shifts it down by the excess; for example, 900 and 820 give height 900
     * and translationY 80. Otherwise the view keeps its size and shifts by fromPanelHeight -
     * panelHeight; for example, 600 and 820 give -220.
     */
    private fun translatePanel(
        view: View,
        fromPanelHeight: Int,
        targetPanelHeight: Int,
        panelHeight: Int,
    ) {
        view.visibility = View.VISIBLE
        if (targetPanelHeight >= panelHeight) {
            if (targetPanelHeight != view.height) {
                view.layoutParams.height = targetPanelHeight
                view.requestLayout()
            }
            view.animate()
                .translationY((targetPanelHeight - panelHeight).toFloat())
                .setDuration(0)
                .start()
        } else {
            view.animate()
                .translationY((fromPanelHeight - panelHeight).toFloat())
                .setDuration(0)
                .start()
        }
    }

    /**
     * Lets PanelStateCollector reach the private back callback and translatePanel.
     */
    companion object {
        internal fun getBackPressCallback(assem: BasePanelContainerAssem): BackPressCallback {
            return assem.backPressCallback
        }

        internal fun applyPanelLayout(
            assem: BasePanelContainerAssem,
            panelView: View,
            fromPanelHeight: Int,
            targetPanelHeight: Int,
            panelHeight: Int,
        ) {
            assem.translatePanel(panelView, fromPanelHeight, targetPanelHeight, panelHeight)
        }
    }
}
