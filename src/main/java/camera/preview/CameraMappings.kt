package camera.preview

import camera.CameraFacing
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.CameraMode
import melnonor.FlashMode

/** Maps the app's camera facing and flash mode onto the camera engine's values, and engine camera ids back. */
object CameraMappings {

    /** Engine camera id to facing: 1 is the front camera, 2 the rear wide one, anything else the rear camera. */
    fun facingOf(cameraId: Int): CameraFacing = when (cameraId) {
        1 -> CameraFacing.Front
        2 -> CameraFacing.RearWide
        else -> CameraFacing.Rear
    }

    /** The facing the engine opens; both rear cameras open as the back facing. */
    fun toOpenFacing(facing: CameraFacing, dualCamera: Boolean): VECameraSettings.Facing = toVeFacing(facing)

    /** The engine camera mode the camera runs in: video when asked for, else photo (either facing). */
    fun toCameraMode(facing: CameraFacing, videoMode: Boolean): CameraMode = if (videoMode) CameraMode.VIDEO else CameraMode.PHOTO

    fun toVeFacing(facing: CameraFacing): VECameraSettings.Facing =
        if (facing == CameraFacing.Front) VECameraSettings.Facing.FACING_FRONT else VECameraSettings.Facing.FACING_BACK

    /** The engine's flash mode: 0 off (also for Undefine), 1 on, 2 torch. */
    fun toFlashMode(mode: FlashMode): Int = when (mode) {
        FlashMode.On -> 1
        FlashMode.Torch -> 2
        else -> 0
    }
}
