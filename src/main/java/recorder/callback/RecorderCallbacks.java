/*
 * Declares a local type for the recorder's frame callback and adds no members.
 */
package recorder.callback;

import com.ss.android.vesdk.CameraRecorder;

public interface RecorderCallbacks extends CameraRecorder.FrameCallback {
}
