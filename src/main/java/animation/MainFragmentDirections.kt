/*
 * Builds the navigation actions that lead away from the main fragment, and the companion's factory
 * functions are the only way to get them. Each factory returns a NavDirections whose actionId
 * comes from ActionIds. It is backed by one of the private data classes, by an
 * ActionOnlyNavDirections with no arguments, or, for the profile, by a global action from
 * NavActions. Each private class builds its arguments Bundle from its fields and stores enterFrom
 * as Parcelable or Serializable according to a run-time check on SnailEnterFrom.
 */
package animation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res.ids.ActionIds
import app.res.ids.NavActions
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import java.io.Serializable

class MainFragmentDirections {
  /**
   * Passes only enterFrom. Being a data class, two instances with the same enterFrom compare
   * equal.
   */
  private data class ActionToFriendsFragment(
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionToFriendsFragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // When SnailEnterFrom implements neither Parcelable nor Serializable, this Bundle stays
        // empty and the destination sees no enterFrom key.
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putParcelable("enterFrom", this.enterFrom as Parcelable)
        }
         else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putSerializable("enterFrom", this.enterFrom as Serializable)
        }
        return result
      }

    /**
     * Replaces the data-class toString so the text carries the ActionMainFragmentTo prefix instead
     * of the class name.
     */
    override fun toString(): String {
      return "ActionMainFragmentToFriendsFragment(enterFrom=$enterFrom)"
    }
  }

  /**
   * Adds a position string next to enterFrom. An empty string is stored as is, not omitted.
   */
  private data class ActionToSearchFragment(
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
    val position: String = "",
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionToSearchFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putParcelable("enterFrom", this.enterFrom as Parcelable)
        }
         else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putSerializable("enterFrom", this.enterFrom as Serializable)
        }
        result.putString("position", this.position)
        return result
      }

    override fun toString(): String {
      return "ActionMainFragmentToSearchFragment(enterFrom=$enterFrom, position=$position)"
    }
  }

  private data class ActionToUgcAlbumFragment(
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionToUgcAlbumFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putParcelable("enterFrom", this.enterFrom as Parcelable)
        }
         else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putSerializable("enterFrom", this.enterFrom as Serializable)
        }
        return result
      }

    override fun toString(): String {
      return "ActionMainFragmentToUgcAlbumFragment(enterFrom=$enterFrom)"
    }
  }

  /**
   * Writes recordContent and contentType before enterFrom. For example,
   * actionToUgcEditFragment("abc", 2) yields recordContent "abc", contentType 2 and enterFrom
   * unknown.
   */
  private data class ActionToUgcEditFragment(
    val recordContent: String = "",
    val contentType: Int = 0,
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionToUgcEditFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("recordContent", this.recordContent)
        result.putInt("contentType", this.contentType)
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putParcelable("enterFrom", this.enterFrom as Parcelable)
        }
         else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putSerializable("enterFrom", this.enterFrom as Serializable)
        }
        return result
      }

    override fun toString(): String {
      return "ActionMainFragmentToUgcEditFragment(recordContent=$recordContent, contentType=$contentType, enterFrom=$enterFrom)"
    }
  }

  /**
   * Stores unreadCount as an Int without range checks, so zero or negative counts reach the
   * destination unchanged.
   */
  private data class ActionToFriendRequestsFragment(
    val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
    val unreadCount: Int = 0,
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionToFriendRequestsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putParcelable("enterFrom", this.enterFrom as Parcelable)
        }
         else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          result.putSerializable("enterFrom", this.enterFrom as Serializable)
        }
        result.putInt("unreadCount", this.unreadCount)
        return result
      }

    override fun toString(): String {
      return "ActionMainFragmentToFriendRequestsFragment(enterFrom=$enterFrom, unreadCount=$unreadCount)"
    }
  }

  companion object {
    /**
     * Delegates to the shared global profile action, so this direction's actionId and arguments
     * are whatever NavActions.globalProfileFragment builds. param has no default and must be
     * passed, even if only as null.
     */
    fun actionToProfile(
      uid: Long = 0,
      autoFocusInput: Boolean = false,
      param: ProfileMobParam?,
    ): NavDirections = NavActions.globalProfileFragment(uid, autoFocusInput, param)

    /**
     * The four no-argument actions differ only in their ActionIds value and carry an empty
     * arguments Bundle.
     */
    fun actionNoArgsFirst(): NavDirections = ActionOnlyNavDirections(ActionIds.actionNoArgsFirst)

    fun actionNoArgsSecond(): NavDirections = ActionOnlyNavDirections(ActionIds.actionNoArgsSecond)

    fun actionNoArgsThird(): NavDirections = ActionOnlyNavDirections(ActionIds.actionNoArgsThird)

    fun actionNoArgsFourth(): NavDirections = ActionOnlyNavDirections(ActionIds.actionNoArgsFourth)

    /**
     * Unlike the underlying data class, this factory requires callers to pass enterFrom
     * explicitly, as do actionToUgcAlbumFragment and actionToFriendRequestsFragment.
     */
    fun actionToFriendsFragment(enterFrom: SnailEnterFrom): NavDirections =
        ActionToFriendsFragment(enterFrom)

    fun actionToSearchFragment(
      enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
      position: String = "",
    ): NavDirections = ActionToSearchFragment(enterFrom, position)

    fun actionToUgcAlbumFragment(enterFrom: SnailEnterFrom): NavDirections =
        ActionToUgcAlbumFragment(enterFrom)

    fun actionToUgcEditFragment(
      recordContent: String = "",
      contentType: Int = 0,
      enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
    ): NavDirections = ActionToUgcEditFragment(recordContent, contentType, enterFrom)

    fun actionToFriendRequestsFragment(enterFrom: SnailEnterFrom, unreadCount: Int): NavDirections =
        ActionToFriendRequestsFragment(enterFrom, unreadCount)
  }
}
