/*
 * Holds the state and side effects of a photo editing screen: UI flags, the content path and the
 * source type live in UgcEditState and are changed through positional copies, while the captured
 * CameraShootResult is kept in a field. Every tracking method reads that field to build a shared
 * set of analytics parameters and reports nothing when it is null. Releasing resources, on retake
 * or when the view model is cleared, recycles the result's bitmaps and then drops the result, so
 * tracking has to happen before release. Saving writes the photo bitmap to a file on the IO
 * dispatcher and hands that file to the album saver, reporting the outcome through an optional
 * callback.
 */
package com.bytedance.snail.ugc.impl.edit.vm

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.navigation.Navigation
import app.camera.shoot.CameraShootResult
import app.camera.shoot.ShootType
import app.media.BitmapFileUtil
import app.ugc.closesave.CloseSaveLocalUtils
import closesave.CloseSaveFileChecker
import logging.Logger2
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.ies.nle.editor_jni.NLEEditor
import editor.NLEEditorHolder
import editor.EditorHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking2.AppLogEvent
import ugc.edit.state.UgcEditState

class UgcEditVM: AssemViewModel<UgcEditState>() {

    /**
     * Main-dispatcher scope used only for photo saving; launchSavePhoto moves the file work onto
     * IO itself.
     */
    private val scope = MainScope()

    /**
     * Set by updateShootResult or replaceBitmaps and cleared by recycleBitmaps; while it is null
     * every track method returns without reporting and replaceBitmaps returns null.
     */
    var shootResult: CameraShootResult? = null
    private var editorHolder: EditorHolder? = null
    var editType: Int = 2

    override fun defaultState() = UgcEditState()

    fun setSecondFlag(show: Boolean) = setState {
        // Positional copy that replaces only the second field, the one setFirstFlag passes through
        // as isScaling; the argument order must match UgcEditState's constructor.
        copy(showLoading, show, contentPath, sourceType, hasClickPublish)
    }

    fun setFirstFlag(show: Boolean) = setState {
        // Replaces only the first field, showLoading, and keeps the other four.
        copy(show, isScaling, contentPath, sourceType, hasClickPublish)
    }

    fun updateSource(sourceType: ShootType, path: String?) = setState {
        // Keeps both flags and the publish-click state and swaps in the new path and source type;
        // a null path is stored as is.
        copy(showLoading, isScaling, path, sourceType, hasClickPublish)
    }

    fun initEditor(context: Context) {
        // Makes repeated calls a no-op, so only one editor holder is created per view model.
        if (editorHolder != null) return

        val holder = NLEEditorHolder()
        this.editorHolder = holder

        // The holder is stored before init runs, so getEditor returns this same holder's editor
        // from here on.
        holder.init(context)
    }

    /**
     * Returns null before initEditor() runs, or when the holder is not a NLEEditorHolder.
     */
    fun getEditor(): NLEEditor? = (editorHolder as? NLEEditorHolder)?.editor

    override fun onCleared() {
        super.onCleared()
        // Recycles the bitmaps held by the current shoot result and clears the result.
        releaseResources()
        Logger2.info("NowPublishViewModel-TAG: UgcEditVM onCleared")
    }

    // 从媒体编辑页跳转回拍摄页
    fun onRetakeClick(view: View, fromButton: Boolean) {
        // Tracking comes first because releaseResources sets shootResult to null, and trackRetake
        // reports nothing once it is null.
        trackRetake(fromButton)
        releaseResources()

        // Pops this screen off the back stack of the nav controller that owns the view, returning
        // to the shooting screen.
        Navigation.findNavController(view).popBackStack()
    }

    private fun trackRetake(fromButton: Boolean) {
        val result = shootResult ?: return

        val params = mutableMapOf<String, String?>(
            "enter_from" to "video_edit_page",
            "shoot_enter_from" to result.entryFrom,
            "shoot_enter_method" to result.entryMethod,
            "content_type" to "photo",
            "content_source" to if (result.sourceType == ShootType.ShootPicture) "shoot" else "upload",
            "shoot_way" to "direct_shoot"
        )
        // Camera, beauty, filter and flash keys are added only for a shot photo, so uploaded
        // pictures report just the base keys.
        if (result.sourceType == ShootType.ShootPicture) {
            params["camera"] = if (result.facing.isBack) "back" else "front"
            params["has_beauty"] = if (result.hasBeautyEffects()) "1" else "0"
            params["has_filter"] = if (result.filter == null) "0" else "1"
            params["light_status"] = if (result.isEnableFlash) "on" else "off"
        }
        // fromButton true reports position "button", false reports "top".
        params["position"] = if (fromButton) "button" else "top"
        params["creation_id"] = result.creationId
        AppLogEvent("click_retake", params).reportEvent()
    }

    fun updateShootResult(result: CameraShootResult?) {
        // Stored even when null; trackEnterVideoEdit then returns without reporting anything.
        this.shootResult = result

        trackEnterVideoEdit()
    }

    private fun trackEnterVideoEdit() {
        val result = shootResult ?: return

        val params = mutableMapOf<String, String?>(
            "enter_from" to "homepage_shoot",
            "shoot_enter_from" to result.entryFrom,
            "shoot_enter_method" to result.entryMethod,
            "content_type" to "photo",
            "content_source" to if (result.sourceType == ShootType.ShootPicture) "shoot" else "upload",
            "shoot_way" to "direct_shoot"
        )
        if (result.sourceType == ShootType.ShootPicture) {
            params["camera"] = if (result.facing.isBack) "back" else "front"
            params["has_beauty"] = if (result.hasBeautyEffects()) "1" else "0"
            params["has_filter"] = if (result.filter == null) "0" else "1"
            params["light_status"] = if (result.isEnableFlash) "on" else "off"
        }
        params["creation_id"] = result.creationId
        AppLogEvent("enter_video_edit_page", params).reportEvent()
    }

    fun trackTextEntrance(enterMethod: String) {
        val result = shootResult ?: return

        // Same base keys as the other events, plus the caller's enter_method.
        val params = mutableMapOf<String, String?>(
            "enter_from" to "video_edit_page",
            "enter_method" to enterMethod,
            "shoot_enter_from" to result.entryFrom,
            "shoot_enter_method" to result.entryMethod,
            "content_type" to "photo",
            "content_source" to if (result.sourceType == ShootType.ShootPicture) "shoot" else "upload",
            "shoot_way" to "direct_shoot"
        )
        if (result.sourceType == ShootType.ShootPicture) {
            params["camera"] = if (result.facing.isBack) "back" else "front"
            params["has_beauty"] = if (result.hasBeautyEffects()) "1" else "0"
            params["has_filter"] = if (result.filter == null) "0" else "1"
            params["light_status"] = if (result.isEnableFlash) "on" else "off"
        }
        params["creation_id"] = result.creationId
        AppLogEvent("click_text_entrance", params).reportEvent()
    }

    fun trackTextComplete(enterMethod: String, textAdded: Boolean, useColor: String?, alignment: String?, style: Int?) {
        val result = shootResult ?: return

        val params = mutableMapOf<String, String?>(
            "enter_from" to "video_edit_page",
            "enter_method" to enterMethod,
            "shoot_enter_from" to result.entryFrom,
            "shoot_enter_method" to result.entryMethod,
            "content_type" to "photo",
            "content_source" to if (result.sourceType == ShootType.ShootPicture) "shoot" else "upload",
            "shoot_way" to "direct_shoot"
        )
        if (result.sourceType == ShootType.ShootPicture) {
            params["camera"] = if (result.facing.isBack) "back" else "front"
            params["has_beauty"] = if (result.hasBeautyEffects()) "1" else "0"
            params["has_filter"] = if (result.filter == null) "0" else "1"
            params["light_status"] = if (result.isEnableFlash) "on" else "off"
        }
        params["creation_id"] = result.creationId
        // Color, paragraph style and text style are reported only when text was added; otherwise
        // only text_added "0" is sent and style is never read.
        if (textAdded) {
            params["text_added"] = "1"
            params["color"] = useColor
            params["paragraph_style"] = alignment
            // editor text style -> reported text style value
            val textStyle = when (style) {
                1 -> 1
                2 -> 4
                3 -> 3
                4 -> 2
                else -> -1
            }
            params["text_style"] = textStyle.toString()
        } else {
            params["text_added"] = "0"
        }
        AppLogEvent("text_complete", params).reportEvent()
    }

    fun trackTextDelete() {
        val result = shootResult ?: return

        val params = mutableMapOf<String, String?>(
            "enter_from" to "video_edit_page",
            "shoot_enter_from" to result.entryFrom,
            "shoot_enter_method" to result.entryMethod,
            "content_type" to "photo",
            "content_source" to if (result.sourceType == ShootType.ShootPicture) "shoot" else "upload",
            "shoot_way" to "direct_shoot"
        )
        if (result.sourceType == ShootType.ShootPicture) {
            params["camera"] = if (result.facing.isBack) "back" else "front"
            params["has_beauty"] = if (result.hasBeautyEffects()) "1" else "0"
            params["has_filter"] = if (result.filter == null) "0" else "1"
            params["light_status"] = if (result.isEnableFlash) "on" else "off"
        }
        params["creation_id"] = result.creationId
        AppLogEvent("text_delete", params).reportEvent()
    }

    private fun releaseResources() {
        // Bitmap recycling is the only release step, and it also clears shootResult.
        recycleBitmaps()
    }

    // 回收资源位图
    private fun recycleBitmaps() {
        shootResult?.photoBitmap?.also { bitmap ->
            if (!bitmap.isRecycled) {
                Logger2.debug("recycle publish preview bitmap")
                bitmap.recycle()
            }
        }

        shootResult?.secondaryBitmap?.also { bitmap ->
            if (!bitmap.isRecycled) {
                Logger2.debug("recycle publish preview secondary bitmap")
                bitmap.recycle()
            }
        }

        // Dropping the result means a second release finds nothing to recycle, and later tracking
        // calls and replaceBitmaps see null.
        shootResult = null
    }

    // 更新位图
    fun replaceBitmaps(main: Bitmap?, secondary: Bitmap?): CameraShootResult? {
        // Builds a copy with the new main and secondary bitmaps and with width and height taken
        // from main, or -1 for each when main is null; with no current result nothing is built and
        // the field stays null.
        shootResult = shootResult?.let {
            CameraShootResult.`copy$default`(it, null, null, null, main, secondary, null, null, main?.width ?: -1,
                main?.height ?: -1, 0f, null, false, false, false, false, null, null, null, 0, false, null, null, null, null,
                null, 33554431 and (8 or 16 or 128 or 256).inv(), null)
        }

        // Returns the new result, or null when there was none to copy.
        return shootResult
    }

    fun savePhotoToLocal(
            activity: Activity,
            shootResult: CameraShootResult,
            saveToAlbumIfNoActivity: Boolean,
            onSaved: ((Boolean, String) -> Unit)?,
    ) {
        // Wraps the optional callback so a null onSaved is accepted and simply never called.
        launchSavePhoto(activity, shootResult, saveToAlbumIfNoActivity) { success, path ->
            onSaved?.invoke(success, path)
        }
    }

    private fun launchSavePhoto(
            context: Context,
            shootResult: CameraShootResult,
            saveToAlbumIfNoActivity: Boolean,
            onSaved: ((Boolean, String) -> Unit)?,
    ) {
        // Started on the main scope, then the whole save runs inside the IO context.
        scope.launch {
            withContext(Dispatchers.IO) {
                val bitmap = shootResult.photoBitmap
                // Only uploaded or shot pictures are written, at quality 100 in ARGB_8888 with the
                // creation id passed along; any other source type yields no path and falls to the
                // failure branch.
                val photoPath =
                    if (shootResult.sourceType == ShootType.UploadPicture || shootResult.sourceType == ShootType.ShootPicture) {
                        BitmapFileUtil.INSTANCE.saveBitmapToPath(
                            bitmap,
                            100,
                            true,
                            Bitmap.Config.ARGB_8888,
                            shootResult.creationId,
                            null
                        )
                    } else {
                        null
                    }

                Logger2.debug("UgcPublishUtil#saveFile: file path is $photoPath")

                // A path is accepted only if the file checker finds it valid; the album saver's
                // result is passed through, with a null text turned into an empty string.
                if (photoPath != null && CloseSaveFileChecker.isFileValid(photoPath)) {
                    val filterId = shootResult.filter?.id?.toString() ?: ""
                    CloseSaveLocalUtils.saveMomentToAlbum(
                        context = context,
                        localFile = photoPath,
                        saveVideo = false,
                        sharedLogPerfect = saveToAlbumIfNoActivity)
                    { success, text ->
                        onSaved?.invoke(success, text ?: "")
                    }
                } else {
                    // The failure callback is switched to the main thread and always reports false
                    // with "create_fail".
                    withContext(Dispatchers.Main) {
                        onSaved?.invoke(false, "create_fail")
                    }
                }
            }
        }
    }

    companion object

}
