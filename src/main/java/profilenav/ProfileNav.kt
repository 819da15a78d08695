package profilenav

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService
import profilerouter.ProfileRouter

/** Opens the profile that the router names (nothing without a uid). */
fun openProfile(owner: Any, router: ProfileRouter) {
    router.uid?.let { ProfileService.INSTANCE.openProfile(it) }
}

/** Loads the router's user ahead of opening the profile. */
fun preloadProfile(router: ProfileRouter) {
    router.uid?.let { IMContactApi.get().userService.fetchUser(it, null) }
}
