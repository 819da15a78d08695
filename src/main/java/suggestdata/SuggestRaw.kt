package suggestdata

import app.feed.model.User2
import com.google.gson.annotations.SerializedName
import relationupdate.UserEntry

/** One suggested user of the suggested-users page (recommend_list): the user, why, and the source. */
data class SuggestRaw(
    @SerializedName("user") override val user: User2,
    @SerializedName("recommend_reason") val recommendReason: String? = null,
    @SerializedName("rec_source") val source: String? = null,
) : UserEntry
