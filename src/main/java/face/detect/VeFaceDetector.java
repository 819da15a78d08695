/*
 * Bridges a CameraRecorder's face-detection events to registered FaceInfoCallback listeners, and
 * forwards float-value and node-set calls straight to the recorder. The constructor builds one
 * face-detect listener and hands it to the recorder through register(), unless deferRegister is
 * true; in that case register() must be called later. On each detection, interceptCallbacks is
 * asked first. When it returns true the event is dropped; otherwise the results are converted and
 * passed to every callback in the order the callbacks were added.
 */
package face.detect;

import com.bef.effectsdk.message.MessageCenter;
import com.ss.android.vesdk.CameraRecorder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import detection.FaceDetectResult;
import detection.FaceRectResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VeFaceDetector implements VeRecorderApi {
    private final CameraRecorder recorder;
    /**
     * Checked before every dispatch; a true result suppresses delivery to all callbacks for that
     * event.
     */
    private final Function0<Boolean> interceptCallbacks;
    /**
     * Kept in add order; a callback added twice is called twice per event.
     */
    private final List<FaceInfoCallback> callbacks;
    private final List<MessageCenter.Listener> messageListeners;
    private final MessageCenter.Listener messageListener;
    private final CameraRecorder.FaceDetectListener faceDetectListener;

    public VeFaceDetector(CameraRecorder veRecorder,
                          boolean deferRegister,
                          Function0<Boolean> interceptCallbacks) {
        Intrinsics.checkNotNullParameter(veRecorder, "veRecorder");
        Intrinsics.checkNotNullParameter(interceptCallbacks, "interceptCallbacks");
        this.recorder = veRecorder;
        this.interceptCallbacks = interceptCallbacks;
        this.callbacks = new ArrayList();
        this.messageListeners = new ArrayList();
        this.messageListener = new MessageCenter.Listener() {
            public void onMessageReceived(int type, int what, int arg2, String msg) {
                if ((Boolean) VeFaceDetector.this.interceptCallbacks.invoke()) return;
                if (!VeFaceDetector.this.messageListeners.isEmpty()) {
                    Iterator listeners = new ArrayList((Collection) VeFaceDetector.this.messageListeners).iterator();
                    while (listeners.hasNext()) {
                        MessageCenter.Listener l = (MessageCenter.Listener) listeners.next();
                        l.onMessageReceived(type, what, arg2, msg);
                    }
                }
            }
        };
        // One listener instance is created per detector, so every register() call passes the same
        // object.
        this.faceDetectListener = (faces, rects) -> handleFaceDetection(this, faces, rects);


        // With deferRegister the listener stays unattached until the caller invokes register().
        if (!deferRegister) {
            register();
        }
    }

    private static final void handleFaceDetection(VeFaceDetector this$0, FaceDetectResult faces, FaceRectResult rects) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.interceptCallbacks.invoke().booleanValue()) return;
        // Iterates over a copy, so a callback that adds another callback during dispatch does not
        // disturb this loop; the new one first hears the next event.
        List callbacks = CollectionsKt.toList((Iterable) this$0.callbacks);
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            FaceInfoCallback f = (FaceInfoCallback) iterator.next();
            // A null faces or rects argument is passed on as a null array, not an empty one. The
            // conversion runs once per callback, so each callback gets its own arrays.
            List faceInfos = faces != null ? FaceInfoConvertersKt.toFaceInfos(faces) : null;
            f.onFacesDetected(faceInfos != null ? (ParcelableFloat[]) ((Collection) faceInfos).toArray(new ParcelableFloat[0]) : null, rects != null ? FaceInfoConvertersKt.toRects(rects) : null);
        }

    }

    /**
     * Passes the shared face-detect listener to the recorder; the constructor calls this unless
     * deferRegister was true.
     */
    public void register() {
        this.recorder.q(this.faceDetectListener);
    }

    public void addFaceInfoCallback(FaceInfoCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbacks.add(callback);
    }

    /**
     * This method and the ones below forward their arguments unchanged, and any result comes
     * straight from the recorder.
     */
    public void setFloatValue(String name, float value) {
        this.recorder.z(name, value);
    }

    public void setNodeValues(String path, String tag, float x, float y, float z) {
        this.recorder.A(path, tag, x, y, z);
    }

    public int removeNodeSet(String[] paths, int i) {
        // A null array throws here, reported as nodePaths, before the recorder is reached.
        Intrinsics.checkNotNullParameter(paths, "nodePaths");
        return this.recorder.c(paths, i);

    }

    public int getNodeIndex(String path, String tag, float value) {
        Intrinsics.checkNotNullParameter(path, "nodePath");
        Intrinsics.checkNotNullParameter(tag, "nodeTag");
        return this.recorder.I(path, tag, value);

    }

    public int addNodeSet(String[] paths, int i) {
        Intrinsics.checkNotNullParameter(paths, "nodePaths");
        return this.recorder.r(paths, i);
    }
}
