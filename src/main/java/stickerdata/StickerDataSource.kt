package stickerdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import stickerstate.StickerLoadState

/** The load state of the user's sticker data (their sticker sets), (IMStickerApi.stickerDataSource). */
object StickerDataSource {
    private val state = MutableLiveData<StickerLoadState>(StickerLoadState.Idle)

    fun loadState(): LiveData<StickerLoadState> = state

    /** Set by the loader of the sticker sets (main thread). */
    fun setLoadState(value: StickerLoadState) {
        state.value = value
    }
}

/** Whether the sticker data has been loaded. */
fun isStickerDataReady(source: StickerDataSource): Boolean = source.loadState().value == StickerLoadState.Loaded
