package avatarloader

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

/**
 * Loads avatars into the view it was made for (IMAvatarLoaderApi.createAvatarLoader /
 * createDmAvatarLoader): a conversation's (key: its id) from an avatar model or a url, or a user's.
 */
interface AvatarLoader {
    fun load(key: String, avatar: Any? = null, url: UrlModel? = null, placeholder: Int? = null)

    fun bind(user: IMUser?, scene: String? = null)

    /** Lets go of what the loader holds for its view (a recycled cell): the shared client keeps no request per view, so nothing. */
    fun release() {}
}
