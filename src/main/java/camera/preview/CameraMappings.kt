package camera.preview

import camera.CameraFacing
import com.ss.android.vesdk.f0_2
import com.ss.android.vesdk.j1_2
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
    fun toOpenFacing(facing: CameraFacing, dualCamera: Boolean): f0_2.d_2 = toVeFacing(facing)

    /** The engine camera mode the camera runs in: video when asked for, else photo (either facing). */
    fun toCameraMode(facing: CameraFacing, videoMode: Boolean): j1_2 = if (videoMode) j1_2.VIDEO else j1_2.PHOTO

    fun toVeFacing(facing: CameraFacing): f0_2.d_2 =
        if (facing == CameraFacing.Front) f0_2.d_2.FACING_FRONT else f0_2.d_2.FACING_BACK

    /** The engine's flash mode: 0 off (also for Undefine), 1 on, 2 torch. */
    fun toFlashMode(mode: FlashMode): Int = when (mode) {
        FlashMode.On -> 1
        FlashMode.Torch -> 2
        else -> 0
    }
}
