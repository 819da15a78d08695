package com.ss.android.ugc.aweme.im.viewmodel

import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** The chat input panel's current height and the height of its input row, in pixels. */
data class InputPanelSizeState(
    val inputPanelHeight: Int = 0,
    val inputSlotHeight: Int = 0,
) : AssemFragmentState

/**
 * Holds the input panel's size, which the panel reports on every layout while it is started;
 * assems that sit above the panel (mention list, alpha video, notices) read it to place
 * themselves.
 */
class InputPanelSizeViewModel : AssemViewModel<InputPanelSizeState>() {

    override fun defaultState(): InputPanelSizeState = InputPanelSizeState()

    /** Records a new size; an unchanged size leaves the state as it is. */
    fun onPanelSizeChanged(panelHeight: Int, inputSlotHeight: Int) {
        setState {
            if (inputPanelHeight == panelHeight && this.inputSlotHeight == inputSlotHeight) this
            else copy(inputPanelHeight = panelHeight, inputSlotHeight = inputSlotHeight)
        }
    }
}
