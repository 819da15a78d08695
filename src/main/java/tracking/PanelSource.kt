package tracking

/** Where a sticker was picked, as the analytics events name it. */
enum class PanelSource(private val trackName: String) {
    STICKER_PANEL("sticker_panel");

    fun trackName(): String = trackName
}
