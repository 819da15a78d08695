package profile.viewmodel

import app.component.model.ComponentResponse
import app.subscribe.AssemFragmentState
import moment.MomentItem

/** The state of a profile page's view model (BaseProfileVM): the page's component tree and its moment covers. */
interface ProfileViewModelData : AssemFragmentState {
    val componentResponse: ComponentResponse?
    val items: List<MomentItem>?
}
