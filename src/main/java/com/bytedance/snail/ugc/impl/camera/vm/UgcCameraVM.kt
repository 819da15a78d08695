package com.bytedance.snail.ugc.impl.camera.vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.camera.shoot.CameraShootResult
import app.camera.shoot.ShootType
import app.ugc.state.CameraState
import assem.vm.EventWrapper
import camera.CameraFacing
import camera.preview.ShootConfig
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController
import com.ss.android.ugc.effectmanager.effect.model.Effect
import filtermodel.FilterBean
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger2
import melnonor.FlashMode
import melnonor.MelnoNorConfig
import melnonor.ResolutionConfig
import melnonor.ZoomFactorConfig

/** A camera flip: value is true when the camera now in use is a back camera. */
class CameraSwitchEvent(val value: Boolean)

/**
 * The camera tab's camera (activity scope): it owns the MelnoNorController the camera assem drives,
 * the facing and flash, the shutter events and the photo they give, and where the shoot page was
 * entered from. The state says whether the camera is set up and whether a photo is being taken.
 */
class UgcCameraVM : AssemViewModel<CameraState>() {
    var cameraController: MelnoNorController? = null
        private set

    val compositeDisposable = CompositeDisposable()

    var shootEnterFrom: String? = null
    var shootEnterMethod: String? = null

    /** Shutter presses; each carries whether the photo goes through the effect pipeline. */
    val takePhotoEventState = MutableSharedFlow<EventWrapper<Boolean>>(extraBufferCapacity = 1)

    /**
     * The last photo: a kotlin Result of the CameraShootResult as the camera assem posts it, or a
     * failure that the edit page leaves once it has taken the photo. Read it through shootResultOf.
     */
    val takePhotoResultLiveData = MutableLiveData<Any>()

    val cameraFacingState = MutableStateFlow(CameraFacing.Rear)
    val switchCameraState = MutableSharedFlow<CameraSwitchEvent>(extraBufferCapacity = 1)

    val cameraFacing: CameraFacing get() = cameraFacingState.value

    /** True from a flip request until the camera reports its result. */
    @Volatile
    private var switchingCamera = false

    fun isSwitchingCamera(): Boolean = switchingCamera

    override fun defaultState() = CameraState()

    /** The photo the last shot gave, or null when it failed, was taken by the edit page, or none was shot. */
    val takePhotoResult: CameraShootResult? get() = shootResultOf(takePhotoResultLiveData.value)

    fun isCameraInitialized(): Boolean = cameraController != null

    /** Sets up the camera for the activity (a previous one is released first); it opens later. */
    fun initCamera(context: Context, lifecycleOwner: LifecycleOwner) {
        cameraController?.destroyCamera()
        val controller = MelnoNorController()
        controller.initCamera(
            MelnoNorConfig(
                context, lifecycleOwner, false, ResolutionConfig(PICTURE_WIDTH, PICTURE_HEIGHT, PREVIEW_WIDTH, PREVIEW_HEIGHT),
                cameraFacing, FlashMode.Off, ZoomFactorConfig(1.0f, 1.0f, 1.0f), 500L, 800L, false, false, false, false,
                { false }, "", "", "", null, null, null, null, null, false
            )
        )
        cameraController = controller
        setState { copy(true, isShooting) }
    }

    /** Opens the camera unless it runs; showFrame keeps the last frame up until the preview draws. */
    fun openCamera(showFrame: Boolean) {
        cameraController?.openCamera(true, showFrame, null)
    }

    fun onTakePhotoEvent(needEffect: Boolean) {
        takePhotoEventState.tryEmit(EventWrapper(needEffect))
    }

    /**
     * Takes a photo with the filter and beauty effects that are on; callback gets the shot, or a failure
     * when there is no camera or it gave no picture.
     */
    fun takePhoto(filter: FilterBean?, beautyEffects: List<Effect>, needEffect: Boolean, callback: (Result<CameraShootResult>) -> Unit) {
        val controller = cameraController
        if (controller == null || state.isShooting) {
            callback(Result.failure(IllegalStateException("camera not ready")))
            return
        }
        setState { copy(cameraInitialized, true) }
        val facing = cameraFacing
        val flashOn = controller.camera?.flashMode?.let { it != FlashMode.Off } ?: false
        val config = ShootConfig(PREVIEW_WIDTH, PREVIEW_HEIGHT, PICTURE_WIDTH, PICTURE_HEIGHT, needEffect)
        controller.takePhoto(config) { shot ->
            setState { copy(cameraInitialized, false) }
            val bitmap = shot.bitmap
            if (bitmap == null) {
                Logger2.error("UgcCameraVM", "take photo: no picture")
                callback(Result.failure(IllegalStateException("take photo failed")))
            } else {
                callback(
                    Result.success(
                        CameraShootResult(
                            null, null, ShootType.ShootPicture, bitmap, null, null, null, bitmap.width, bitmap.height, 1.0f,
                            facing, false, facing == CameraFacing.Front, flashOn, false, null, beautyEffects, filter, 0, false,
                            null, null, PAGE_NAME, shootEnterFrom, shootEnterMethod, 1 or 2 or 32768 or 262144, null
                        )
                    )
                )
            }
            kotlin.Unit
        }
    }

    /** Flips between the front and the rear camera; the new facing is published once the switch worked. */
    fun switchCamera() {
        val camera = cameraController?.camera ?: return
        val target = if (camera.facing == CameraFacing.Front) CameraFacing.Rear else CameraFacing.Front
        switchingCamera = true
        camera.switchCamera(target, null) { success ->
            switchingCamera = false
            if (success) {
                cameraFacingState.value = target
                switchCameraState.tryEmit(CameraSwitchEvent(target.isBack()))
            }
        }
    }

    /** A pinch step on the preview: the span change and scale factor zoom the camera. */
    fun onScale(spanDelta: Float, scaleFactor: Float) {
        cameraController?.scaleCamera(spanDelta, scaleFactor) { _, _, _ -> }
    }

    /** The zoom switch (1x / wide) is for the back cameras. */
    fun canSwitchZoom(): Boolean = cameraFacing.isBack()

    /** Flash on or off; the front camera has no flash. */
    fun toggleFlash() {
        val controller = cameraController ?: return
        if (cameraFacing == CameraFacing.Front) return
        val current = controller.camera?.flashMode ?: FlashMode.Off
        controller.setCaptureMode(if (current == FlashMode.Off) FlashMode.On else FlashMode.Off)
    }

    /** Frees the camera when the tab goes away. */
    fun releaseCamera() {
        compositeDisposable.clear()
        cameraController?.destroyCamera()
        cameraController = null
        setState { copy(false, false) }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        private const val PAGE_NAME = "homepage_shoot"
        private const val PREVIEW_WIDTH = 720
        private const val PREVIEW_HEIGHT = 1280
        private const val PICTURE_WIDTH = 1080
        private const val PICTURE_HEIGHT = 1920

        /** The photo in a take-photo result value: null for a failure (a Result's or Kotlin's raw one) or none. */
        @JvmStatic
        fun shootResultOf(value: Any?): CameraShootResult? = when (value) {
            is Result<*> -> value.getOrNull() as? CameraShootResult
            else -> value as? CameraShootResult
        }
    }
}
