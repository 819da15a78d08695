package app.sticker.preshown

/** Where a sticker panel's stickers stand: not asked for, loading, loaded, none made yet (the user has to create them), or failed. */
sealed class LoadState {
    object Idle : LoadState()

    object Loading : LoadState()

    class Loaded(val stickers: List<SelviRioSticker>) : LoadState()

    object NotCreated : LoadState()

    class Failed(val error: Throwable) : LoadState()
}
