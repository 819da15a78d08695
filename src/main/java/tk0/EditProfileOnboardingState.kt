package tk0

import app.component.model.ComponentResponse
import app.subscribe.AssemFragmentState
import app.webview3.Async
import app.webview3.Uninitialized
import assem.vm.EventWrapper
import com.ss.android.ugc.aweme.profile.model.UserTikTokInfo

/**
 * State of the onboarding edit-profile page's EditProfileOnboardingVM: the self profile, the TikTok
 * info taken from it (names/avatar the user already edited) and that info once as an event.
 */
data class EditProfileOnboardingState(
    val selfInfo: Async<ComponentResponse> = uninitialized(),
    val tikTokInfo: Async<UserTikTokInfo> = uninitialized(),
    val tikTokState: Async<EventWrapper<UserTikTokInfo>> = uninitialized(),
) : AssemFragmentState

/** The Uninitialized state, typed for a field (Uninitialized is one shared instance). */
@Suppress("UNCHECKED_CAST")
fun <T> uninitialized(): Async<T> = Uninitialized.INSTANCE as Async<T>
