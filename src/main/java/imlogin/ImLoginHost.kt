package imlogin

import androidx.fragment.app.FragmentManager

/**
 * The activity that hosts the login and onboarding pages: the manager holding its pages, and the
 * steps that end the edit-profile and add-friends pages.
 */
interface ImLoginHost {
    val hostFragmentManager: FragmentManager

    fun onEditProfileFinished()

    fun onAddFriendsFinished()
}
