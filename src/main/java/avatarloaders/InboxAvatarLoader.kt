package avatarloaders

import avatarclient.AvatarLoaderClient
import avatarloader.AvatarLoader
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.base.ui.AvatarImageView

/** The avatar loader of the inbox and chat title bars (an AvatarImageView) for a scene: a conversation's avatar url or a user's avatar, through the shared client. */
class InboxAvatarLoader(private val scene: String, private val client: AvatarLoaderClient, private val view: AvatarImageView) : AvatarLoader {
    override fun load(key: String, avatar: Any?, url: UrlModel?, placeholder: Int?) {
        client.display(view, url ?: avatar as? UrlModel, placeholder)
    }

    override fun bind(user: IMUser?, scene: String?) {
        client.display(view, user?.avatarMedium, null)
    }
}
