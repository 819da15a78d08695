// Stand-in for the XBridge SDK's logger (an outside hybrid-bridge SDK): the bridge methods' info and error lines,
// to android.util.Log.
package logging

import android.util.Log

class BridgeLogger private constructor() {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        private val INSTANCE = BridgeLogger()

        fun getInstance(): BridgeLogger = INSTANCE
    }
}
