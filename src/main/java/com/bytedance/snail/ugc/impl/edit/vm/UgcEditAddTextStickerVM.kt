package com.bytedance.snail.ugc.impl.edit.vm

import com.bytedance.assem.arch.viewModel.AssemViewModel
import editor.sticker.TextQuadeMex
import ugc.edit.state.AddTextStickerState

/**
 * The edit page's text-sticker input: whether the input panel shows, the keyboard height the
 * preview moves by, and the sticker being written (null for a new one).
 */
class UgcEditAddTextStickerVM : AssemViewModel<AddTextStickerState>() {

    override fun defaultState() = AddTextStickerState()

    /** Opens the input panel for a new sticker (or the given one). */
    fun addTextSticker(data: TextQuadeMex? = null) = setState {
        copy(true, keyboardHeight, data, showInputAnimFinished)
    }

    /** Opens the input panel on an existing sticker. */
    fun editTextSticker(data: TextQuadeMex?) = setState {
        copy(true, keyboardHeight, data, showInputAnimFinished)
    }

    /** The sticker as last edited (bound to the model), kept for the input panel. */
    fun updateSticker(data: TextQuadeMex?) = setState {
        copy(showInputTextStickerView, keyboardHeight, data, showInputAnimFinished)
    }

    fun setInputVisible(visible: Boolean) = setState {
        copy(visible, keyboardHeight, textStickerData, showInputAnimFinished)
    }

    /** The keyboard's height; the preview moves up by it. */
    fun animatePreview(keyboardHeight: Int) = setState {
        copy(showInputTextStickerView, keyboardHeight, textStickerData, showInputAnimFinished)
    }
}
