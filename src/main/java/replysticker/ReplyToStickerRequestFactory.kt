package replysticker

import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import reply.sticker.ReplyToStickerRecommendationRequest

/**
 * The suggestion request for a received sticker message: the other stickers of its set that this
 * device knows (the sticker store); null when the message names no sticker.
 */
object ReplyToStickerRequestFactory {
    fun create(message: Message2): ReplyToStickerRecommendationRequest? {
        val stickerId = message.ext["a:sticker_id"] ?: return null
        val setId = message.ext["a:sticker_set_id"] ?: ""
        val request: suspend () -> List<CommonModelMarker> = {
            IMStickerApi.get().stickerStore.findSelvirioStickers(setId).filter { it.id.toString() != stickerId }
        }
        @Suppress("UNCHECKED_CAST")
        return ReplyToStickerRecommendationRequest(stickerId, request as (kotlin.coroutines.Continuation<List<CommonModelMarker>>) -> Any?)
    }

    /** Runs the request's fetch. */
    @Suppress("UNCHECKED_CAST")
    suspend fun ReplyToStickerRecommendationRequest.realRequest(): List<CommonModelMarker> =
        (realRequest as suspend () -> List<CommonModelMarker>)()
}
