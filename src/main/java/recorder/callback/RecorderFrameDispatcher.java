/*
 * Places itself between the recorder and two groups of consumers. Frame callbacks go out to
 * frameCallbacks, and first-frame events go to the listeners managed by addListener and
 * removeListener. Both paths first ask the interceptCallbacks supplier and drop the event when it
 * returns true. When usingTitanFirstFrame returns true, a first-frame event also sends one empty
 * frame callback to each frameCallbacks entry, after every first-frame listener has run.
 */
package recorder.callback;

import android.opengl.EGLContext;

import com.ss.android.vesdk.CameraRecorder;

import frame.FirstFrameListener;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 该类用于接管 recorder 的回调，作用:
 *
 * 1、可以强制中断回调
 * 2、修改每个事件的具体触发时机
 */
public final class RecorderFrameDispatcher implements RecorderCallbacks, FirstFrameListener {
    private final CameraRecorder recorder;
    private final Function0<Boolean> interceptCallbacks;
    private final Function0<Boolean> usingTitanFirstFrame;
    private final CopyOnWriteArrayList<RecorderCallbacks> frameCallbacks;
    private final CopyOnWriteArrayList<FirstFrameListener> listeners;

    public RecorderFrameDispatcher(CameraRecorder recorder, Function0<Boolean> interceptCallbacks, Function0<Boolean> usingTitanFirstFrame) {
        this.recorder = recorder;
        this.interceptCallbacks = interceptCallbacks;
        this.usingTitanFirstFrame = usingTitanFirstFrame;
        this.frameCallbacks = new CopyOnWriteArrayList<>();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * The supplier is read at each first-frame event and not cached, so the choice can change
     * while recording.
     */
    private final boolean isUsingTitanFirstFrame() {
        return usingTitanFirstFrame.invoke().booleanValue();
    }

    @Override
    public void a(EGLContext eglContext, int texID, int texWidth, int texHeight, int rot, long timeStamp, long pts) {
        if (interceptCallbacks.invoke().booleanValue()) {
            return;
        }
        Iterator<RecorderCallbacks> it = frameCallbacks.iterator();
        while (it.hasNext()) {
            it.next().a(eglContext, texID, texWidth, texHeight, rot, timeStamp, pts);
        }
    }

    @Override
    public void onFirstFrame() {
        if (interceptCallbacks.invoke().booleanValue()) {
            return;
        }
        // These listeners run before the empty frame below, so by the time a frame callback gets
        // that frame, every first-frame listener has already been notified.
        Iterator<FirstFrameListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onFirstFrame();
        }
        // 使用 Titan 首帧时，以空帧通知帧回调
        if (isUsingTitanFirstFrame()) {
            Iterator<RecorderCallbacks> it3 = this.frameCallbacks.iterator();
            while (it3.hasNext()) {
                // This call carries no real frame: the EGLContext is null and the texture id,
                // size, rotation and times are all 0, so receivers must handle these values.
                it3.next().a(null, 0, 0, 0, 0, 0, 0);
            }
        }
    }

    public final void addListener(FirstFrameListener listener) {
        // Adding the same listener twice is allowed and it will then be notified twice;
        // removeListener drops only its first copy.
        this.listeners.add(listener);
    }

    public final void removeListener(FirstFrameListener listener) {
        this.listeners.remove(listener);
    }
}
