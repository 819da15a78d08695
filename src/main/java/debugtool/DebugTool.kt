package debugtool

import android.content.pm.ApplicationInfo
import im.util.AppContextHolder

/** Whether the app runs as a debug build (debug-only labels show). */
object DebugTool {
    @JvmStatic
    fun isDebugMode(): Boolean =
        (AppContextHolder.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
