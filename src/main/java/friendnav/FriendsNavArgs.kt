package friendnav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * The friends page's argument: where it was opened from, under the key that the main graph's
 * actions (MainFragmentDirections.actionToFriendsFragment) write.
 */
data class FriendsNavArgs(
    val source: SnailEnterFrom = SnailEnterFrom.unknown,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendsNavArgs =
            FriendsNavArgs(bundle.getSerializable("enterFrom") as? SnailEnterFrom ?: SnailEnterFrom.unknown)
    }
}
