package cameraconfig

import android.os.Bundle

/**
 * The options a camera-path photo is captured with; the recorder hands the current ones to the camera
 * settings builder when photos go through the capture path (TakePictureSettings). None are set here.
 */
class CaptureOptions {
    private val options = Bundle()

    fun current(): Bundle = Bundle(options)
}
