package profilestate

import app.component.model.ComponentResponse
import app.ext.UserExtKt
import app.webview3.Async
import app.webview3.Uninitialized
import assem.vm.EventWrapper
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.ss.android.ugc.aweme.profile.model.User
import moment.MomentItem
import profile.viewmodel.ProfileViewModelData

/**
 * The state of a profile page (SelfProfileVM, OtherProfileVM): the user, the page's component tree, how its
 * load went, the refresh it asks for, the moment covers and the page's log parameters; for another user's page
 * also whether the user is a TikTok user (no Snail profile to fetch), the tab pager's refresh, whether the page
 * is to be rebuilt, whether their relation notes stay hidden and whether the signed-in user follows them
 * (its back action then returns to the main tabs).
 */
data class ProfileState(
    val mobParam: ProfileMobParam? = null,
    override val user: User? = null,
    override val componentResponse: ComponentResponse? = null,
    val loadState: Async<*> = Uninitialized.INSTANCE,
    val refreshEvent: EventWrapper<Boolean>? = null,
    override val items: List<MomentItem>? = null,
    val isTiktokUser: Boolean = false,
    val shouldRefreshTabPager: EventWrapper<Boolean>? = null,
    val needsRecreate: Boolean = false,
    val isRelationHidden: Boolean = false,
) : ProfileViewModelData {
    /** Whether the signed-in user follows the profile's user. */
    val isFollowing: Boolean get() = UserExtKt.isFollowing(user)
}
