package com.bytedance.snail.ugc.impl.edit.vm

import com.bytedance.assem.arch.viewModel.AssemViewModel
import ugc.edit.state.TextStickerDeleteState

/**
 * The edit page's sticker delete zone: shown while a text sticker is dragged, marked entered while
 * the sticker is over it.
 */
class UgcEditTextStickerDeleteVM : AssemViewModel<TextStickerDeleteState>() {

    override fun defaultState() = TextStickerDeleteState()

    fun setDragging(dragging: Boolean) = setState { copy(dragging, enterDeleteZone) }

    fun setInDeleteArea(inside: Boolean) = setState { copy(showDeleteZone, inside) }
}
