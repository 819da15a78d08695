package app.media

import app.permission.PermissionUtils
import com.bytedance.snail.common.base.appinst.App
import com.ss.android.ugc.tools.utils.FileUtils

/**
 * Where a saved photo or video goes: into the album (isNeedSave) or the app's pictures folder.
 * Kotlin, so that its Kotlin callers can leave out the trailing arguments and name isNeedSave.
 */
object ImagePathResolver {
    /**
     * Bounded by clearing: the size is checked before put, so it reaches at most 51 entries before
     * it is emptied.
     */
    private val pathCache = HashMap<String, Int>()

    /**
     * The album branch ignores type, isVideo and mimeType, and maps a failed save to "".
     */
    @JvmStatic
    @JvmOverloads
    fun resolveImagePath(
        localFile: String?,
        descPath: String?,
        type: Int,
        isVideo: Boolean,
        mimeType: String? = null,
        isNeedSave: Boolean = false,
    ): String {
        val context = App.holder.context
        if (isNeedSave) {
            return AlbumSaver.INSTANCE.saveImageToAlbum(context, localFile, descPath) ?: ""
        }
        return buildImagePath(localFile, AppDirs.getPicturesDir(context), descPath, type, isVideo, mimeType)
    }

    /**
     * Callers always get "" rather than null when nothing can be resolved: for a null or empty
     * path, missing storage access or a failed copy.
     */
    @JvmStatic
    fun buildImagePath(localFile: String?, dir: String?, path: String?, type: Int, isVideo: Boolean, mimeType: String?): String {
        val name = path ?: ""
        if (name.isEmpty() || isUnavailable()) {
            return ""
        }
        if (pathCache.size > 50) {
            pathCache.clear()
        }
        // The value is recorded before resolving, so it stays even when resolution fails.
        pathCache[name] = type
        return FileUtils.resolveImageFile(App.holder.context, dir, localFile, name, isVideo, mimeType) ?: ""
    }

    private fun isUnavailable(): Boolean =
        !PermissionUtils.instance.hasManageStoragePermission(App.holder.context)
}
