package profile.viewmodel

import app.component.model.ComponentResponse
import app.subscribe.AssemFragmentState
import com.ss.android.ugc.aweme.profile.model.User
import moment.MomentItem

/** The state of a profile page's view model (BaseProfileVM): the user, the page's component tree and its moment covers. */
interface ProfileViewModelData : AssemFragmentState {
    val user: User?
    val componentResponse: ComponentResponse?
    val items: List<MomentItem>?
}
