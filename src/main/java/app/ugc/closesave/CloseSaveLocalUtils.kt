/*
 * Saves a local moment file into the device album and reports download analytics.
 * saveMomentToAlbum first finds a FragmentActivity that is still alive.
 * saveLocalMomentToAlbumAsyncFunc then checks storage permission and either saves right away
 * through saveAsync or asks for write-storage permission through requestPermissionAndSave, whose
 * grant path runs saveAsync again on an IO coroutine. saveAsync tags the file's EXIF, builds a
 * timestamped target name and hands both to ImagePathResolver, then calls back with (true, null)
 * or (false, reason). The reason is one of "other", "no_permission" or "with_permission". The
 * three send*Event methods stand apart and only build and report tracking events.
 */
package app.ugc.closesave

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.media.ImagePathResolver
import app.permission.PermissionUtils
import logging.Logger2
import com.ss.android.ugc.aweme.utils.StringUtils
import com.ss.android.ugc.tools.utils.ExifUtils
import activityutil.ActivityFragments
import org.json.JSONException
import org.json.JSONObject
import tracking2.AppLogEvent
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CloseSaveLocalUtils {

    /**
     * EXIF tag name under which writeUserComment stores its JSON.
     */
    private val userCommentKey = "UserComment"

    /**
     * SimpleDateFormat is not thread-safe, so appendTimestamp formats inside a synchronized block
     * on this shared instance; Locale.ROOT keeps the digits the same whatever the device locale.
     */
    private val fileTimeFormat = SimpleDateFormat("yyyy-MM-dd-HHmmssSSS", Locale.ROOT)

    /**
     * A null context, or an activity that is finishing or destroyed, ends with callback(false,
     * "other"), invoked on the caller's coroutine context rather than switched to Main.
     */
    @SuppressLint("CheckResult")
    suspend fun saveMomentToAlbum(
        context: Context?,
        localFile: String?,
        saveVideo: Boolean = false,
        sharedLogPerfect: Boolean = false,
        enterFrom: String? = null,
        momentCreateTime: Long? = null,
        callback: ((Boolean, String?) -> Unit)? = null,
    ) {
        val activity = context?.let { ActivityFragments.findFragmentActivity(it) }
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            saveLocalMomentToAlbumAsyncFunc(
                activity,
                localFile,
                saveVideo,
                sharedLogPerfect,
                enterFrom,
                callback
            )
            return
        }
        callback?.invoke(false, "other")
    }

    /**
     * When sharedLogPerfect is false, manage-storage permission saves at once and otherwise write
     * permission is requested; if no FragmentActivity can be found here, it returns with no
     * callback at all.
     */
    @SuppressLint("CheckResult")
    private suspend fun saveLocalMomentToAlbumAsyncFunc(
        context: Context,
        localFile: String?,
        saveVideo: Boolean,
        sharedLogPerfect: Boolean,
        enterFrom: String?,
        callback: ((Boolean, String?) -> Unit)?,
    ) {
        if (!sharedLogPerfect) {
            if (PermissionUtils.instance.hasManageStoragePermission(context)) {
                saveAsync(localFile, saveVideo, false, enterFrom, callback)
                return
            }
            val activity = ActivityFragments.findFragmentActivity(context) ?: return
            return requestPermissionAndSave(
                activity,
                localFile,
                saveVideo,
                false,
                enterFrom,
                callback
            )
        }

        // With sharedLogPerfect set, the write request is made only when image permission is
        // already held; missing image permission or a missing activity ends in callback(false,
        // "no_permission") on Main.
        if (PermissionUtils.instance.hasManageStoragePermission(context)) {
            saveAsync(localFile, saveVideo, true, enterFrom, callback)
            return
        }
        val activity = ActivityFragments.findFragmentActivity(context)
        if (activity == null) {
            callback?.let {
                withContext(Dispatchers.Main) {
                    it.invoke(false, "no_permission")
                }
            }
            return
        }
        if (PermissionUtils.instance.hasImagePermission(activity)) {
            requestPermissionAndSave(
                activity,
                localFile,
                saveVideo,
                true,
                enterFrom,
                callback
            )
            return
        }
        callback?.let {
            withContext(Dispatchers.Main) {
                it.invoke(false, "no_permission")
            }
        }
    }

    /**
     * Both permission outcomes arrive in plain lambdas outside any coroutine, so each one starts
     * its own scope: IO for the save when permission is granted, Main to report "no_permission"
     * when it is refused.
     */
    private fun requestPermissionAndSave(
        activity: FragmentActivity,
        localFile: String?,
        saveVideo: Boolean,
        sharedLogPerfect: Boolean,
        enterFrom: String?,
        callback: ((Boolean, String?) -> Unit)?,
    ) {
        PermissionUtils.instance.requestWriteStorage(
            activity,
            {
                CoroutineScope(Dispatchers.IO).launch {
                    saveAsync(
                        localFile,
                        saveVideo,
                        sharedLogPerfect,
                        enterFrom,
                        callback
                    )
                }
            },
            { failedPermissions: Boolean ->
                callback?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        it.invoke(false, "no_permission")
                    }
                }
            }
        )
    }

    /**
     * A null or empty path is reported as a "with_permission" failure, because the permission step
     * has already passed by the time this runs; otherwise tagging, naming and the resolver call
     * all run on IO.
     */
    private suspend fun saveAsync(
        localFile: String?,
        saveVideo: Boolean,
        sharedLogPerfect: Boolean,
        enterFrom: String?,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        if (localFile.isNullOrEmpty()) {
            callback?.let { cb ->
                withContext(Dispatchers.Main) {
                    cb.invoke(false, "with_permission")
                }
            }
            return
        }
        withContext(Dispatchers.IO) {
            // Runs before the resolver is called, so the tag is already written into the source
            // file when the resolver reads it.
            writeUserComment(localFile)
            val descPath = buildFileName(saveVideo)
            Logger2.info(
                "CloseFriends.download",
                "save async: localFile = $localFile, descPath = $descPath"
            )
            // runCatching turns any exception from the resolver into a failed Result, so the
            // failure reaches the callback as "with_permission" instead of escaping the coroutine.
            val result = runCatching {
                buildDescPath(localFile, descPath, saveVideo)
            }
            // Without a callback the save still happens; only the switch to Main is skipped.
            callback
                ?: return@withContext

            withContext(Dispatchers.Main) {
                // Success needs both no exception and a non-empty returned path, so a resolver
                // that returns an empty string counts as a failure.
                if (result.isSuccess && StringUtils.isNotEmpty(result.getOrNull())) {
                    callback.invoke(true, null)
                } else
                    callback.invoke(false, "with_permission")
            }
        }
    }

    /**
     * Names follow the pattern yyyy-MM-dd-HHmmssSSS plus the suffix; two saves in the same
     * millisecond produce the same name.
     */
    private fun buildFileName(saveVideo: Boolean): String {
        return if (saveVideo) {
            appendTimestamp(".mp4")
        } else
            appendTimestamp(".jpg")
    }

    private fun appendTimestamp(suffix: String): String {
        val timestamp: Long = System.currentTimeMillis()
        return "${synchronized(fileTimeFormat) { fileTimeFormat.format(timestamp) }}$suffix"
    }

    /**
     * The video and image branches differ only in the numeric code, the fourth flag and the
     * isNeedSave argument; these values go to ImagePathResolver unchanged, and the returned path
     * decides success in saveAsync.
     */
    private fun buildDescPath(localFile: String, descPath: String, saveVideo: Boolean): String {
        return if (saveVideo) {
            ImagePathResolver.resolveImagePath(
                localFile,
                descPath,
                16,
                true,
            )
        } else ImagePathResolver.resolveImagePath(
            localFile,
            descPath,
            17,
            false,
            isNeedSave = true
        )
    }

    /**
     * Reports a "download" event with content_type fixed to "photo" for every call; null ids are
     * put into the map as null values.
     */
    fun sendDownloadEvent(
        enterFrom: String?,
        enterMethod: String,
        authorId: String?,
        creationId: String?,
        photoId: String?,
        isSendByMyself: Boolean = true,
    ) {
        AppLogEvent(
            "download",
            buildMap {
                put("enter_from", enterFrom)
                put("enter_method", enterMethod)
                put("content_type", "photo")
                // The flag is sent as the strings "1" or "0", not as a boolean.
                put("is_self_post", if (isSendByMyself) "1" else "0")
                put("author_id", authorId)
                put("creation_id", creationId)
                put("group_id", photoId)
            }
        ).reportEvent()
    }

    /**
     * Same fields as sendDownloadEvent plus duration, written as its decimal string, so 1500
     * becomes "1500".
     */
    fun sendDownloadFinishEvent(
        enterFrom: String?,
        enterMethod: String,
        authorId: String?,
        creationId: String?,
        photoId: String?,
        duration: Long,
        isSendByMyself: Boolean = true,
    ) {
        AppLogEvent(
            "download_finish",
            buildMap {
                put("enter_from", enterFrom)
                put("enter_method", enterMethod)
                put("content_type", "photo")
                put("is_self_post", if (isSendByMyself) "1" else "0")
                put("author_id", authorId)
                put("creation_id", creationId)
                put("group_id", photoId)
                put("duration", "$duration")
            }
        ).reportEvent()
    }

    /**
     * Adds a caller-supplied reason to the finish fields; nothing in this object ties it to the
     * reason strings passed to the save callbacks.
     */
    fun sendDownloadFailureEvent(
        enterFrom: String?,
        enterMethod: String,
        authorId: String?,
        creationId: String?,
        photoId: String?,
        duration: Long,
        reason: String?,
        isSendByMyself: Boolean = true,
    ) {
        AppLogEvent(
            "download_failure",
            buildMap {
                put("enter_from", enterFrom)
                put("enter_method", enterMethod)
                put("content_type", "photo")
                put("is_self_post", if (isSendByMyself) "1" else "0")
                put("author_id", authorId)
                put("creation_id", creationId)
                put("group_id", photoId)
                put("duration", "$duration")
                put("reason", reason)
            }
        ).reportEvent()
    }

    // Tags the file's EXIF user comment with the product name.
    private fun writeUserComment(localFile: String) {
        // Only JSONException and IOException are caught. A file that does not exist skips tagging
        // without logging, and a null from openExif skips it too.
        try {
            val videoFile = File(localFile)
            if (videoFile.exists()) {
                // The comment value is a small JSON object holding a single product key.
                val jsonObject = JSONObject().put("product", "Whee")
                ExifUtils.openExif(videoFile.absolutePath)?.apply {
                    setAttribute(userCommentKey, jsonObject.toString())
                    // The attributes are written back into the same file in place.
                    saveAttributes()
                }
            }
        } catch (e: JSONException) {
            Logger2.exception(e)
        } catch (e: IOException) {
            Logger2.exception(e)
        }
    }
}
