/*
 * Relays recorder info events unchanged to each listener in its list, in list order. Each event is
 * dropped instead when the interceptCallbacks supplier returns true at that moment.
 */
package recorder.callback;

import com.ss.android.vesdk.RecorderInfoListener;
import com.ss.android.vesdk.CameraRecorder;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlaggedRecorderInfoDispatcher implements RecorderInfoListener {
    private final CameraRecorder recorder;
    private final boolean flag;
    private final Function0<Boolean> interceptCallbacks;
    private final CopyOnWriteArrayList<RecorderInfoListener> listeners;

    public FlaggedRecorderInfoDispatcher(CameraRecorder recorder, boolean flag, Function0<Boolean> interceptCallbacks) {
        this.recorder = recorder;
        this.flag = flag;
        this.interceptCallbacks = interceptCallbacks;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void a(int what, int arg1, float arg2, String obj) {
        // The supplier is called again for every event, so interception can be turned on or off
        // without building a new dispatcher.
        if (this.interceptCallbacks.invoke().booleanValue()) {
            return;
        }
        // A CopyOnWriteArrayList iterator walks a snapshot, so changes to the list during this
        // loop do not affect this pass.
        Iterator<RecorderInfoListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().a(what, arg1, arg2, obj);
        }
    }
}
