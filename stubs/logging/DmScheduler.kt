// Stand-in for the DM logging SDK's logger (an outside library that no registry serves): its
// messages go to android.util.Log.
package logging

import android.util.Log

object DmScheduler {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message ?: "", throwable)
    }
}
