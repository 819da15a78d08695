package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import java.io.Serializable

/**
 * The search page's navigation arguments (main_navigation's searchFragment): where it was entered
 * from and the entry position, under the keys its directions (MainFragmentDirections,
 * FindFriendsDirections) put them.
 */
data class SearchArgs(
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
    val position: String = "",
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("enterFrom", enterFrom as Serializable)
        result.putString("position", position)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchArgs {
            bundle.classLoader = SearchArgs::class.java.classLoader
            val enterFrom = if (bundle.containsKey("enterFrom")) {
                bundle.getSerializable("enterFrom") as SnailEnterFrom? ?: SnailEnterFrom.unknown
            } else {
                SnailEnterFrom.unknown
            }
            val position = bundle.getString("position") ?: ""
            return SearchArgs(enterFrom, position)
        }
    }
}
