package wave.kit

import android.util.Log

/** The scheduler's default logger: android.util.Log. */
class DefaultTaskLogger : ITaskLogger {
    override fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
