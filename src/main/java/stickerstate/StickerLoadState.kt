package stickerstate

/** Where the loading of the user's sticker sets stands. */
sealed class StickerLoadState {
    object Idle : StickerLoadState()
    object Loading : StickerLoadState()
    object Loaded : StickerLoadState()
}
