package camera.preview

import android.view.Surface
import app.camera.shoot.SingleShootResult
import beauty.control.BeautyController
import beauty.control.ReadyFilterApplier
import camera.CameraFacing
import camerasession.CameraStateEvent
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import melnonor.FlashMode
import melnonor.MelnoNorConfig

/**
 * The camera session that the camera tab drives: preview surface, open/close and facing, flash, zoom,
 * photos and screen shots, the filter and beauty controls, and its events. MelnoNorRecorder is the one
 * the program creates (MelnoNorController.initCamera); initialize runs before any other call but destroy.
 */
interface CameraPipeline {
    val flashModeFlow: StateFlow<FlashMode>
    val facingFlow: StateFlow<CameraFacing>
    val flashMode: FlashMode
    val facing: CameraFacing

    fun initialize(config: MelnoNorConfig)
    fun destroy()
    fun filterApplier(): ReadyFilterApplier
    fun beautyController(): BeautyController
    fun updateDisplayArea(ratio: Int, displayLeft: Int, displayTop: Int, clipWidth: Int, clipHeight: Int)

    /** Opens the camera of the current facing; with skipIfRunning a running camera is left as it is. */
    fun openCamera(skipIfRunning: Boolean, onResult: ((Boolean) -> Unit)?)
    fun openCamera(facing: CameraFacing, skipIfRunning: Boolean, onResult: ((Boolean) -> Unit)?)
    fun closeCamera(async: Boolean = false)
    fun setFlashMode(mode: FlashMode)
    fun switchCamera(cameraFacing: CameraFacing, updateZoomFactor: Float? = null, onResult: ((Boolean) -> Unit)? = null)
    fun isCameraOpened(): Boolean
    fun isCameraRunning(): Boolean

    /** Taps on the preview: focus (and meter) at the point x, y of a view of viewWidth x viewHeight. */
    fun focusAt(viewWidth: Int, viewHeight: Int, density: Float, x: Float, y: Float)

    fun firstFrameObservable(): Observable<Unit>
    fun previewFirstFrameObservable(): Observable<CameraFacing>
    fun effectFirstFrameObservable(): Observable<Unit>

    /** Camera events by code: 0 opened, 1 closed, 2 engine ready. */
    fun cameraEventObservable(): Observable<CameraStateEvent>
    fun takePhoto(shootConfig: ShootConfig, cb: ((SingleShootResult) -> Unit)?)
    fun shotScreen(shootConfig: ShootConfig, cb: ((SingleShootResult) -> Unit)?)
    fun startZoom(factor: Float, onFinish: (CameraFacing) -> Unit)
    fun scaleCamera(delta: Float, scaleFactor: Float, onFinish: (CameraFacing, Float, Boolean) -> Unit)
    fun attachSurface(surface: Surface)
    fun changeSurfaceSize(width: Int, height: Int)
    fun clearSurface()
    fun getSurface(): Surface?
}
