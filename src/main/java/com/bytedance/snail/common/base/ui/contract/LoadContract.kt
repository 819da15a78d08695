package com.bytedance.snail.common.base.ui.contract

import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** A screen that loads its content: its view model starts from a given state and can be asked to load again. */
interface LoadContract {
    /** VS names the screen's view state type; the view model's state is S, starting as initialState. */
    abstract class ViewModel<VS, S : AssemFragmentState>(private val initialState: S) : AssemViewModel<S>() {
        override fun defaultState(): S = initialState

        /** Whether the screen loads at all. */
        open fun isLoadEnabled(): Boolean = false

        /** Loads the content again. */
        open fun refresh() {
        }
    }
}
