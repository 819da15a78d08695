package moment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * Where a moment (a post) opens from another page. The graph has no page of one post, so it opens
 * the main page's moments (deep link moments_page) with the post's id and where it was opened from.
 */
object MomentFragmentDirections {
    @JvmStatic
    fun actionToMomentDetail(itemId: Long, enterFrom: SnailEnterFrom): NavDirections = MomentDetail(itemId, enterFrom)

    private data class MomentDetail(val itemId: Long, val enterFrom: SnailEnterFrom) : NavDirections {
        override val actionId: Int = R.id.mainFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("itemId", itemId)
                putSerializable("enterFrom", enterFrom)
            }
    }
}
