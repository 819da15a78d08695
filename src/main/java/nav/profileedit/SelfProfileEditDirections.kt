/*
 * Builds the navigation action from self profile edit to the UGC album, carrying an enter-from
 * value. The Navigation library reads actionId and the bundle, which stores the value under the
 * key enterFrom. Equality and hashing use enterFrom alone.
 */
package nav.profileedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ids.NavActionIds
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import java.io.Serializable

class SelfProfileEditDirections private constructor() {
    companion object {
        /**
         * Callers may omit the source, in which case the destination receives
         * SnailEnterFrom.unknown.
         */
        fun actionToUgcAlbum(enterFrom: SnailEnterFrom = SnailEnterFrom.unknown): NavDirections =
            ActionSelfProfileEditToUgcAlbum(enterFrom)
    }

    private class ActionSelfProfileEditToUgcAlbum(val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown) :
        NavDirections {
        override val actionId: Int get() = NavActionIds.actionSelfProfileEditToUgcAlbum

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If the type is neither, no exception is
            // raised and the bundle comes back without an enterFrom entry.
            if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                result.putParcelable("enterFrom", this.enterFrom as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                result.putSerializable("enterFrom", this.enterFrom as Serializable)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ActionSelfProfileEditToUgcAlbum::class.java) return false

            other as ActionSelfProfileEditToUgcAlbum

            if (enterFrom != other.enterFrom) return false

            return true
        }

        override fun hashCode(): Int {
            return enterFrom.hashCode()
        }

        override fun toString(): String = "ActionSelfProfileEditFragmentToUgcAlbumFragment(" +
                "enterFrom=$enterFrom)"
    }
}
