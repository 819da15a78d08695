package recorder.callback;

import com.ss.android.vesdk.RecorderInfoListener;
import com.ss.android.vesdk.CameraRecorder;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes recorder info events (what, arg1, arg2, obj) unchanged to each listener in list order.
 * The interceptCallbacks supplier is asked on every event, and the event is dropped when it
 * returns true. It behaves like FlaggedRecorderInfoDispatcher but has no boolean flag.
 */
public final class RecorderInfoDispatcher implements RecorderInfoListener {
    private final CameraRecorder recorder;
    private final Function0<Boolean> interceptCallbacks;
    private final CopyOnWriteArrayList<RecorderInfoListener> listeners;

    public RecorderInfoDispatcher(CameraRecorder recorder, Function0<Boolean> interceptCallbacks) {
        this.recorder = recorder;
        this.interceptCallbacks = interceptCallbacks;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void a(int what, int arg1, float arg2, String obj) {
        if (this.interceptCallbacks.invoke().booleanValue()) {
            return;
        }
        // The copy-on-write iterator works on a snapshot, so a listener that changes the list
        // during dispatch does not break this loop.
        Iterator<RecorderInfoListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().a(what, arg1, arg2, obj);
        }
    }
}
