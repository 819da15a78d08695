package capture

import com.ss.android.vesdk.VECameraSettings

/** Which engine camera types zoom through the V2 zoom call. */
object ZoomTypes {
    /** The camera2 type (VECameraSettings.CameraType.TYPE2) zooms through V2. */
    fun isV2(cameraType: Int): Boolean = cameraType == VECameraSettings.CameraType.TYPE2.ordinal
}
