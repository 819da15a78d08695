/*
 * Holds the main fragment's two navigation arguments and converts them to and from a Bundle under
 * the keys "enterFrom" and "willOpenNewPage". toBundle stores enterFrom as Parcelable or
 * Serializable, depending on which interface a run-time check finds on SnailEnterFrom. fromBundle
 * reads the same keys and uses the constructor defaults when a key is absent.
 */
package animation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import java.io.Serializable

data class MainFragmentArgs(
  val enterFrom: SnailEnterFrom = SnailEnterFrom.unknown,
  val willOpenNewPage: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If SnailEnterFrom implements neither interface, no enterFrom key is written, so fromBundle
    // later yields unknown.
    if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
      result.putParcelable("enterFrom", this.enterFrom as Parcelable)
    }
     else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
      result.putSerializable("enterFrom", this.enterFrom as Serializable)
    }
    result.putBoolean("willOpenNewPage", this.willOpenNewPage)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromBundle(bundle: Bundle): MainFragmentArgs {
      // Set before any read so that parcelled or serialized values are resolved with this class's
      // class loader.
      bundle.classLoader = MainFragmentArgs::class.java.classLoader

      val enterFrom: SnailEnterFrom
      if (bundle.containsKey("enterFrom")) {
        if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java) ||
			Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
          // A key that is present but mapped to null is rejected rather than replaced by the
          // default.
          enterFrom = bundle.get("enterFrom") as SnailEnterFrom? ?:
              throw IllegalArgumentException("Argument \"enterFrom\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SnailEnterFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        enterFrom = SnailEnterFrom.unknown
      }
      val willOpenNewPage : Boolean
      if (bundle.containsKey("willOpenNewPage")) {
        willOpenNewPage = bundle.getBoolean("willOpenNewPage")
      } else {
        willOpenNewPage = false
      }
      return MainFragmentArgs(enterFrom, willOpenNewPage)
    }
  }
}
