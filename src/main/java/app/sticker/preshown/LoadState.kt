package app.sticker.preshown

/** Where a sticker panel's stickers stand: not asked for, loading, loaded, or failed. */
sealed class LoadState {
    object Idle : LoadState()

    object Loading : LoadState()

    class Loaded(val stickers: List<SelviRioSticker>) : LoadState()

    class Failed(val error: Throwable) : LoadState()
}
