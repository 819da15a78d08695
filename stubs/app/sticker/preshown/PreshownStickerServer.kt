// Stand-in for the sticker service's preshown-sticker endpoints (a server that cannot be had here):
// no chat gets a preshown footer config and no action gets a score back, so the chat page shows
// no suggested sticker; the callers' settings and stored score still apply.
package app.sticker.preshown

class PreshownStickerServer {
    /** The preshown footer for the chat the metadata describes; null: the service offers none. */
    suspend fun fetchConfig(metadata: PreshownStickerMetaData): PreshownConfigResponse? = null

    /** The new score after the action; null: no answer. */
    suspend fun fetchScore(metadata: PreshownStickerActionMetaData): PreshownScoreResponse? = null
}
