package chatfeature

import com.ss.android.ugc.aweme.im.common.model.ImInboxDataGetResponse
import com.ss.android.ugc.aweme.im.common.model.PreviousRecommendations

/**
 * A feature of the chat list that the chat list module hands out: whether it shows, the property
 * type it asks the inbox data request for, what it sends back with that request, and what it takes
 * from the response.
 */
interface ChatListFeature {
    suspend fun isEnabled(): Boolean

    suspend fun handleResponse(response: ImInboxDataGetResponse?)

    fun currentRecommendations(): PreviousRecommendations?

    fun getPropertyType(): Int
}
