package aimojiload

/**
 * Turns the loading of the chat's stickers on or off. The stickers are fetched where they are
 * shown (the sticker panel and the preshown row); this keeps the switch they read.
 */
class SelvirioLoader(private val loadSelvirio: Boolean) {
    fun start() {
        enabled = loadSelvirio
    }

    companion object {
        @Volatile
        @JvmStatic
        var enabled: Boolean = true
            private set
    }
}
