/*
 * Manages files under the parent of the app's filesDir: it creates the lanvetix/data directory,
 * locates the repo text file inside it, reads and writes text files line by line, and deletes
 * entries while keeping an allow-list. The read, write and delete operations do not throw. They
 * report their outcome as a string starting with one of the two fixed prefixes from wrapException
 * or wrapSuccess, and callers test that string with isExceptionMessage. Deletion goes through
 * deleteFile and deleteRecursive, which ask LanvetixRepo.INSTANCE.isIntercepted about each file
 * and treat an intercepted file as handled without deleting it. currentContext finds the
 * Application by reflection when no Context is at hand.
 */
package app.lanvetix

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cache.store.LanvetixRepo
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object LanvetixFileUtils {
    private const val TAG = "LanvetixFileUtils"

    /**
     * 目录固定
     * lanvetix
     *      data
     * lib
     * **/
    fun ensureLanvetixDirs(context: Context): Boolean {
        // Returns false when filesDir has no parent. Otherwise the result is true only if
        // lanvetix/data exists afterwards.
        val dataRootPath = context.filesDir.parentFile?.let { it.absolutePath } ?: return false
        val lanvetixDir = File("$dataRootPath/lanvetix")
        if (!lanvetixDir.exists()) {
            lanvetixDir.mkdirs()
        }
        // mkdirs on this path also creates lanvetix if it is still missing, so a failed first step
        // does not by itself make this one fail.
        val lanvetixDataDir = File("$dataRootPath/lanvetix/data/")
        if (!lanvetixDataDir.exists()) {
            lanvetixDataDir.mkdirs()
        }
        return lanvetixDataDir.exists()
    }

    /**
     * Deletes each direct child of the data root except lanvetix, lib and any child whose name
     * matches the data-root-relative path of a file in list. Only direct children are compared, so
     * an allow-list entry two levels deep never matches. Returns the first failure message from
     * deleteFile, or a success-marked message.
     */
    fun deleteExcept(context: Context, list: List<File>): String {
        val cacheRoot = context.filesDir.absolutePath
        // A filesDir without a parent returns an exception-marked message instead of throwing.
        val dataRoot = File(cacheRoot).parentFile ?: return wrapException("delete failed")
        if (dataRoot.exists()) {
            val fileArray = dataRoot.listFiles()
            // A null or empty listing falls through to the success message.
            if (fileArray != null && fileArray.isNotEmpty()) {
                val dataRootPath = dataRoot.absolutePath
                for (file in fileArray) {
                    // Strips the data root and one separator to leave the child's name, e.g. root
                    // /d/app and child /d/app/cache give cache.
                    val fileName =
                        file.absolutePath.substring(dataRootPath.length + 1, file.absolutePath.length)
                    // An empty list skips the name comparison, but both branches still keep
                    // lanvetix and lib.
                    if (list.isNotEmpty()) {
                        var isWhiteFile = false
                        for (whiteFile: File in list) {
                            val whiteFileName = whiteFile.absolutePath.substring(
                                dataRootPath.length + 1,
                                whiteFile.absolutePath.length
                            )
                            if (TextUtils.equals(fileName, whiteFileName)) {
                                isWhiteFile = true
                                break
                            }
                        }
                        // lanvetix and lib are always kept. The first failed delete aborts the loop
                        // and returns its exception message.
                        if (isWhiteFile || TextUtils.equals(
                                "lanvetix",
                                fileName
                            ) || TextUtils.equals("lib", fileName)
                        ) {
                            continue
                        }
                        val deleteFile = deleteFile(file)
                        if (isExceptionMessage(deleteFile)) {
                            return deleteFile
                        }
                    } else {
                        if (TextUtils.equals("lanvetix", fileName) || TextUtils.equals(
                                "lib",
                                fileName
                            )
                        ) {
                            continue
                        }
                        val deleteFile = deleteFile(file)
                        if (isExceptionMessage(deleteFile)) {
                            return deleteFile
                        }
                    }
                }
            }
        }
        return wrapSuccess("delete success")
    }

    fun getDataRootPath(context: Context): String {
        // Throws if filesDir has no parent, unlike ensureLanvetixDirs.
        return context.filesDir.parentFile!!.absolutePath
    }

    /**
     * Builds the path data root/lanvetix/data/lanvetix_repo.txt without creating anything, so
     * appendLine and writeLines return an exception-marked message unless ensureLanvetixDirs has
     * created the directory first.
     */
    fun getRepoFile(context: Context): File {
        return File("${getDataRootPath(context)}/lanvetix/data/", "lanvetix_repo.txt")
    }

    /**
     * Returns the lines without their terminators, and an empty file gives an empty list. A
     * missing or unreadable file, or any exception while reading, yields a one-element list
     * holding an exception-marked message, so callers must check the first element with
     * isExceptionMessage before using the content.
     */
    fun readLines(file: File): MutableList<String> {
        val lines = mutableListOf<String>()
        try {
            if (!file.exists()) {
                lines.add(wrapException("the file is not exists"))
            } else if (!file.canRead()) {
                lines.add(wrapException("the file can't be read"))
            } else {
                val reader = BufferedReader(FileReader(file))
                try {
                    val sb = StringBuffer()
                    var line: String? = reader.readLine()
                    while (line != null) {
                        lines.add(line)
                        sb.append(line)
                        line = reader.readLine()
                    }
                } finally {
                    reader.close()
                }
            }
        } catch (exception: Exception) {
            Log.d(TAG, exception.toString())
            // Lines read before the failure are dropped so that the list holds only the error.
            lines.clear()
            lines.add(wrapException(exception.toString()))
        }
        return lines
    }

    /**
     * isExceptionMessage searches for this exact prefix, so changing it here alone would break
     * every failure check.
     */
    fun wrapException(msg: String): String {
        return "<-A\u00f8N\u00f8O\u00f8L\u00f8E-:EXCEPTION>$msg"
    }

    /**
     * Uses a different prefix from wrapException, so isExceptionMessage returns false for these
     * messages.
     */
    fun wrapSuccess(msg: String): String {
        return "<-A\u00f8N\u00f8O\u00f8L\u00f8E-:SUCCESSS>$msg"
    }

    /**
     * Append mode creates the file if it is absent and adds the line plus a line separator at the
     * end. Any I/O error comes back as an exception-marked message.
     */
    fun appendLine(file: File, line: String): String {
        try {
            val fw = FileWriter(file, true)
            val writer = BufferedWriter(fw)
            try {
                writer.write(line)
                writer.newLine()
            } finally {
                writer.close()
            }
            return wrapSuccess("write successs")
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
            return wrapException(exception.toString())
        }
    }

    /**
     * Append false truncates the file before writing each element followed by a line separator, so
     * an empty list leaves an empty file.
     */
    fun writeLines(file: File, lines: List<String>): String {
        try {
            val fw = FileWriter(file, false)
            val writer = BufferedWriter(fw)
            try {
                for (line in lines) {
                    writer.write(line)
                    writer.newLine()
                }
            } finally {
                writer.close()
            }
            return wrapSuccess("write successs")
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
            return wrapException(exception.toString())
        }
    }

    /**
     * A plain file counts as deleted when isIntercepted is true for its path, without delete being
     * called. Anything else, including a path that does not exist, goes to deleteRecursive, where
     * codes 1 and 3 both count as success. A missing path therefore gets 2 and yields an
     * exception-marked delete failed.
     */
    fun deleteFile(file: File): String {

        try {
            val deleted = if (file.isFile) {
                if (LanvetixRepo.INSTANCE.isIntercepted(file.absolutePath)) true else file.delete()
            } else {
                val result = deleteRecursive(file.absolutePath);
                (result == 1 || result == 3)
            }
            if (deleted) {
                return wrapSuccess("delete success")
            } else {
                return wrapException("delete failed")
            }
        } catch (exception: Exception) {
            Log.e(TAG, exception.toString())
            return wrapException(exception.toString())
        }
    }

    /**
     * @return 1/3 delete success/intercepted 2 failed
     */
    private fun deleteRecursive(path: String): Int {
        // Deletes the directory's contents depth first and then the directory itself. The
        // directory and all its ancestors are left in place once any descendant is intercepted.
        var folderPath = path
        if (!folderPath.endsWith(File.separator)) {
            folderPath += File.separator
        }
        val folder = File(folderPath)
        var ret = 1
        val dirExist = folder.exists()
        // A missing path or a plain file is reported as failure, code 2.
        if (!dirExist || !folder.isDirectory) {
            return 2
        }

        var hasIntercepted = false
        // A null or empty listing goes straight to deleting the folder itself, with ret still 1.
        val files = folder.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                // 先删除文件夹里面的文件
                if (file.isDirectory) {
                    ret = deleteRecursive(file.absolutePath);
                } else {
                    // A file that was listed but no longer exists counts as failure and stops the
                    // loop.
                    if (file.exists()) {
                        ret = if (LanvetixRepo.INSTANCE.isIntercepted(file.absolutePath)) 3 else (if (file.delete()) 1 else 2);
                    } else {
                        ret = 2
                        Log.d(TAG, "deleteDirectory -> file not exists:  $folderPath")
                    }
                }

                // Records any 3, because the next child overwrites ret.
                if (!hasIntercepted) {
                    hasIntercepted = (ret == 3);
                }

                if (ret == 2) {
                    break;
                }
            }
        }

        // Example: child a.txt is intercepted (3) and then b.txt is deleted (1). ret ends at 1 but
        // hasIntercepted is true, so 3 is returned and the folder is kept. If b.txt had failed
        // (2), the loop would stop and 2 would win over the earlier 3.
        if (ret == 2 || hasIntercepted) {
            return if (ret == 2) ret else 3;
        }

        // 再删除空文件夹
        return if (folder.delete()) {
            1
        } else {
            Log.d(TAG, "deleteDirectory -> delete failed:  $folderPath")
            2
        }
    }

    /**
     * Matches the prefix from wrapException anywhere in msg, not only at the start.
     */
    fun isExceptionMessage(msg: String): Boolean {
        return msg.contains("<-A\u00f8N\u00f8O\u00f8L\u00f8E-:EXCEPTION>")
    }

    /**
     * Calls ActivityThread.currentActivityThread and then getApplication by reflection, and
     * returns the Application as a Context. A null at either step or any reflection error ends in
     * the catch block, and the method returns null.
     */
    fun currentContext(): Context? {
        try {
            val cls = Class.forName("android.app.ActivityThread");
            val methodCurrentActivityThread = cls.getMethod("currentActivityThread");
            val resultActivityThread =
                methodCurrentActivityThread.invoke(cls);// android.app.ActivityThread

            val methodGetApplication = resultActivityThread.javaClass.getMethod("getApplication");
            val result = methodGetApplication.invoke(resultActivityThread);////android.app.Application
            return result as Context
        } catch (exception: Exception) {

        }
        return null
    }

}
