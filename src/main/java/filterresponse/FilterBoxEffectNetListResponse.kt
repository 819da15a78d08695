package filterresponse

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelModel
import java.io.Serializable

/**
 * The filter box's effect list response: the filter panel's channel, the server's message and its
 * status code (0 = success).
 */
data class FilterBoxEffectNetListResponse(
    var data: EffectChannelModel? = null,
    var message: String? = null,
    var status_code: Int = 0
) : Serializable
