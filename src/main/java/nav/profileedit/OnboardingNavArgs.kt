package nav.profileedit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The onboarding edit-profile page's argument: whether it was opened directly (at launch, not
 * right after a login). Stored under the key that the login page's action writes.
 */
data class OnboardingNavArgs(
    val isDirectOpen: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isEditProfileDirectOpen", isDirectOpen) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingNavArgs =
            OnboardingNavArgs(bundle.getBoolean("isEditProfileDirectOpen", false))
    }
}
