package app.sticker.preshown

/**
 * Where the preshown (suggested) sticker of a chat stands: nothing yet (Idle), ready to show
 * (Ready), its candidates loaded (Loaded), or shown to the user (Shown).
 */
sealed class PreshownState {
    object Idle : PreshownState()

    object Ready : PreshownState()

    data class Loaded(val items: List<SelviRioSticker>) : PreshownState()

    object Shown : PreshownState()
}
