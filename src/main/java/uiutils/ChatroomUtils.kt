package uiutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Checks of the chat room's host. */
object ChatroomUtils {
    /** False when the context is (or wraps) an activity that is finishing or destroyed. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var current = context ?: return false
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext ?: return true
        }
        return current !is Activity || (!current.isFinishing && !current.isDestroyed)
    }
}
