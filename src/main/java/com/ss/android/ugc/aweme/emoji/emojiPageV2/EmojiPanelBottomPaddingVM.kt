package com.ss.android.ugc.aweme.emoji.emojiPageV2

import com.bytedance.assem.arch.viewModel.AssemViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import padding.BottomPaddingState

/**
 * The bottom padding of the emoji panel's pages: the chat room's panel knob sets it as the panel is
 * dragged, and the pages keep their content above it.
 */
class EmojiPanelBottomPaddingVM : AssemViewModel<BottomPaddingState>() {
    private val padding = MutableStateFlow(0)

    val bottomPaddingFlow: StateFlow<Int> = padding

    override fun defaultState(): BottomPaddingState = BottomPaddingState()

    fun updateBottomPadding(bottomPadding: Int) {
        padding.value = bottomPadding
    }
}
