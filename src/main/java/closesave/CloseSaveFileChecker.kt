package closesave

import java.io.File

/** Whether a saved moment's file can be used: it exists and is not empty. */
object CloseSaveFileChecker {
    @JvmStatic
    fun isFileValid(path: String): Boolean = File(path).let { it.isFile && it.length() > 0 }
}
