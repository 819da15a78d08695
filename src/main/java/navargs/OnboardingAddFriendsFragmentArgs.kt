package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * Arguments of the onboarding add-friends destination: whether it was opened directly (not after
 * editing the profile), and where the user came from.
 */
data class OnboardingAddFriendsFragmentArgs(
    val isDirectOpen: Boolean = false,
    override val enterFrom: SnailEnterFrom? = null,
) : NavArgs, enterfrom.EnterFromProvider {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isDirectOpen", isDirectOpen)
        putSerializable("enterFrom", enterFrom)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingAddFriendsFragmentArgs {
            bundle.classLoader = OnboardingAddFriendsFragmentArgs::class.java.classLoader
            return OnboardingAddFriendsFragmentArgs(
                bundle.getBoolean("isDirectOpen", false),
                bundle.getSerializable("enterFrom") as? SnailEnterFrom,
            )
        }
    }
}
