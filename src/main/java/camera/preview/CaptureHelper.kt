package camera.preview

import android.graphics.Bitmap
import com.ss.android.vesdk.VEGetFrameSettings
import com.ss.android.vesdk.CameraCapture
import com.ss.android.vesdk.CameraRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The recorder's photos: takePicture takes a still through the camera capture at the picture size
 * (falling back to the screen-shot size when no picture size is set), mirrored as the mirror mode says;
 * shotScreen grabs the rendered preview at the screen-shot size. Both run off the main thread; null when
 * the engine gives no frame.
 */
internal object CaptureHelper {
    suspend fun takePicture(capture: CameraCapture, recorder: CameraRecorder, config: ShootConfig, mirrorMode: () -> VEGetFrameSettings.VEMirrorMode): Bitmap? {
        val mirror = mirrorMode()
        return withContext(Dispatchers.Default) {
            if (config.takePictureWidth > 0 && config.takePictureHeight > 0) {
                capture.takePicture(config.takePictureWidth, config.takePictureHeight, mirror)
            } else {
                recorder.shotScreen(config.shotScreenWidth, config.shotScreenHeight)
            }
        }
    }

    suspend fun shotScreen(recorder: CameraRecorder, config: ShootConfig): Bitmap? = withContext(Dispatchers.Default) {
        recorder.shotScreen(config.shotScreenWidth, config.shotScreenHeight)
    }
}
