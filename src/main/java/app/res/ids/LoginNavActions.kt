/*
 * Builds navigation directions from the login screen to the add-friends screen. The companion
 * factory wraps its two arguments in a private NavDirections implementation, which turns them into
 * a Bundle each time its arguments are read and compares by value.
 */
package app.res.ids

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class LoginNavActions private constructor() {
    companion object LoginNavActionFactory {
        fun loginToAddFriendsFragment(
            isAddFriendsDirectOpen: Boolean,
            enterFrom: SnailEnterFrom,
        ): NavDirections = ActionLoginFragmentToAddFriendsFragment(
            isAddFriendsDirectOpen = isAddFriendsDirectOpen,
            enterFrom = enterFrom,
        )
    }
    private
    class ActionLoginFragmentToAddFriendsFragment(
        private
        val isAddFriendsDirectOpen: Boolean,
        private
        val enterFrom: SnailEnterFrom,
    ) : NavDirections {
        override
        val actionId: Int
            get() = ActionIds.actionLoginFragmentToAddFriendsFragment
        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isAddFriendsDirectOpen", this.isAddFriendsDirectOpen)
                // The check runs on the declared class at every read. A Java enum is Serializable,
                // so an enum type would take the second branch.
                if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                    result.putParcelable("enterFrom", this.enterFrom as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                    result.putSerializable("enterFrom", this.enterFrom)
                } else {
                    // Reached only if SnailEnterFrom is neither Parcelable nor Serializable; in
                    // that case every read of arguments throws.
                    throw UnsupportedOperationException(SnailEnterFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override
        fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionLoginFragmentToAddFriendsFragment) return false
            if (this.isAddFriendsDirectOpen != other.isAddFriendsDirectOpen) return false
            if (this.enterFrom != other.enterFrom) return false
            return true
        }
        override
        /**
         * Mixes in the same fields that equals compares, so equal directions hash alike. For true
         * and an enterFrom hashing to 7, the result is 31*1+7=38.
         */
        fun hashCode(): Int {
            var result = if (isAddFriendsDirectOpen) 1 else 0
            result = 31 * result + enterFrom.hashCode()
            return result
        }
        override
        fun toString(): String {
            return "ActionLoginFragmentToAddFriendsFragment(isAddFriendsDirectOpen=${this.isAddFriendsDirectOpen}, enterFrom=${this.enterFrom})"
        }
    }
}
