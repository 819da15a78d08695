package debugtag

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/** Debug labels of a share target's row: where the user came from (recommended or searched). */
object DebugTagHelper {
    @JvmStatic
    fun recommendTag(user: IMUser?): String = "recommend: " + user?.uid.orEmpty()

    @JvmStatic
    fun searchTag(user: IMUser?): String = "search: " + user?.uid.orEmpty()
}
