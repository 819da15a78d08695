package nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * The app-level (global) navigation actions of the onboarding graph.
 */
class GlobalDirections private constructor() {
    companion object {
        /**
         * The onboarding's step after the profile: to add friends (R.id.actionGlobalAddFriendsFragment,
         * a global action of nav_onboarding to dest_add_friends), with the same arguments the login
         * screen's own action passes.
         */
        fun navigateToEditProfileFrom(isDirectOpen: Boolean, enterFrom: SnailEnterFrom): NavDirections =
            AddFriendsDirections(isDirectOpen, enterFrom)
    }

    private data class AddFriendsDirections(
        val isAddFriendsDirectOpen: Boolean,
        val enterFrom: SnailEnterFrom,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionGlobalAddFriendsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isDirectOpen", isAddFriendsDirectOpen)
                putSerializable("enterFrom", enterFrom)
            }
    }
}
