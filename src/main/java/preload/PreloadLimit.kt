package preload

import app.im.config.PreloadMediaConfig

/** How many messages past the last visible one the chat list preloads media for: more on higher preload tiers. */
object PreloadLimit {
    @JvmStatic
    fun count(): Int = when {
        PreloadMediaConfig.INSTANCE.isPreloadHighTier() -> 15
        PreloadMediaConfig.INSTANCE.isPreloadMidTier() -> 10
        else -> 5
    }
}
