/*
 * Implements RecorderControl by forwarding each call to the VeRecorder given to the constructor.
 * The recorder and a RecordConfig must both be non-null at construction.
 */
package recorder;

import android.view.Surface;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.vesdk.VeRecorder;
import com.ss.android.vesdk.runtime.ResManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.valvirel.RecordConfig;

/**
 * Implements {@link RecorderControl} by delegating to the VE recorder.
 */
public final class RecorderControlImpl implements RecorderControl {
    private final VeRecorder veRecorder;
    private final RecordConfig recorderContext;
    private volatile boolean ready;

    private final MutableLiveData<Boolean> recordingState;
    private final List<Object> pendingCallbacks;

    public RecorderControlImpl(VeRecorder veRecorder, RecordConfig recorderContext) {
        Intrinsics.checkNotNullParameter(veRecorder, "veRecorder");
        Intrinsics.checkNotNullParameter(recorderContext, "recorderContext");
        this.veRecorder = veRecorder;
        this.recorderContext = recorderContext;
        this.ready = true;
        this.recordingState = new MutableLiveData<>();
        this.pendingCallbacks = new ArrayList<>();
    }

    @Override
    public void setResManager(ResManager resManager) {
        Intrinsics.checkNotNullParameter(resManager, "resManager");
        veRecorder.setResManager(resManager);
    }

    /**
     * Adapts the Kotlin Function1 to the recorder's callback, boxing the zoom value into Integer.
     */
    private static void invokeCallback(Function1 it, int i) {
        it.invoke(i);
    }

    @Override
    public void setZoomCallback(boolean z, Function1<? super Integer, Unit> callback) {
        // A null callback is passed to the recorder as null. Any other callback is wrapped in a
        // lambda that forwards each int. The recorder's method takes the callback first and the
        // flag second.
        veRecorder.setZoomCallback(callback != null ? i -> RecorderControlImpl.invokeCallback(callback, i) : null, z);
    }

    @Override
    public void setSurface(Surface surface) {
        veRecorder.setSurface(surface);
    }

    @Override
    public void stopRecord(boolean async, Function0<Unit> onStopped) {
        // onStopped runs on the calling thread right after veRecorder.stopRecord returns, whatever
        // async was. A null onStopped is skipped.
        veRecorder.stopRecord(async);
        if (onStopped != null) {
            onStopped.invoke();
        }
    }
}
