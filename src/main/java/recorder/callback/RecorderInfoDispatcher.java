package recorder.callback;

import com.ss.android.vesdk.h0_2;
import com.ss.android.vesdk.p1_2;

import app.feed.callbacks.NoArgFunction;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards each info event unchanged to every listener, in registration order, unless interception
 * is on.
 */
public final class RecorderInfoDispatcher implements h0_2 {
    private final p1_2 recorder;
    private final NoArgFunction<Boolean> interceptCallbacks;
    private final CopyOnWriteArrayList<h0_2> listeners;

    public RecorderInfoDispatcher(p1_2 recorder, NoArgFunction<Boolean> interceptCallbacks) {
        this.recorder = recorder;
        this.interceptCallbacks = interceptCallbacks;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void a(int what, int arg1, float arg2, String obj) {
        // Evaluated per event rather than cached.
        if (this.interceptCallbacks.invoke().booleanValue()) {
            return;
        }
        Iterator<h0_2> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().a(what, arg1, arg2, obj);
        }
    }
}
