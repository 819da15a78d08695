/*
 * Navigation directions from onboarding profile edit to the UGC album. The companion factory wraps
 * an enter-from value in a private NavDirections, whose action id and argument bundle the
 * Navigation library reads. Equality and hashing depend only on enterFrom, so two actions built
 * from the same source compare equal.
 */
package nav.profileedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ids.NavActionIds
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import java.io.Serializable

class OnboardingProfileEditDirections private constructor() {
    companion object {
        fun actionToUgcAlbum(enterFrom: SnailEnterFrom): NavDirections =
            ActionOnboardingProfileEditToUgcAlbum(enterFrom)
    }

    private class ActionOnboardingProfileEditToUgcAlbum(val enterFrom: SnailEnterFrom) :
        NavDirections {
        override val actionId: Int get() = NavActionIds.actionOnboardingProfileEditToUgcAlbum

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check tests the class, not the instance, so every call takes the same branch.
            // Parcelable is preferred over Serializable, and a type that is neither throws here
            // rather than returning an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                result.putParcelable("enterFrom", this.enterFrom as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                result.putSerializable("enterFrom", this.enterFrom as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${SnailEnterFrom::class.java.name} must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match is required, so an object of any other class is never equal.
            if (other?.javaClass != ActionOnboardingProfileEditToUgcAlbum::class.java) return false

            other as ActionOnboardingProfileEditToUgcAlbum

            if (enterFrom != other.enterFrom) return false

            return true
        }

        override fun hashCode(): Int {
            return enterFrom.hashCode()
        }

        override fun toString(): String = "ActionOnboardingProfileEditFragmentToUgcAlbumFragment(" +
                "enterFrom=$enterFrom)"
    }
}
