package profilestate

import app.component.model.ComponentResponse
import app.webview3.Async
import app.webview3.Uninitialized
import assem.vm.EventWrapper
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.ss.android.ugc.aweme.profile.model.User
import moment.MomentItem
import profile.viewmodel.ProfileViewModelData

/**
 * The state of the self profile page (SelfProfileVM): the signed-in user, the page's component tree, how its
 * load went, the refresh it asks for, the moment covers and the page's log parameters.
 */
data class ProfileState(
    val mobParam: ProfileMobParam? = null,
    val user: User? = null,
    override val componentResponse: ComponentResponse? = null,
    val loadState: Async<*> = Uninitialized.INSTANCE,
    val refreshEvent: EventWrapper<Boolean>? = null,
    override val items: List<MomentItem>? = null,
) : ProfileViewModelData
