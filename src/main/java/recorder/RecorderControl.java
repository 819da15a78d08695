package recorder;

import android.view.Surface;

import com.ss.android.vesdk.runtime.ResManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Interface for controlling recorder
 */
public interface RecorderControl {

    void setResManager(ResManager resManager);

    /**
     * The callback receives Integer values, and z is forwarded unchanged.
     */
    void setZoomCallback(boolean z, Function1<? super Integer, Unit> callback);

    void setSurface(Surface surface);

    /** Stops a recording in progress (async: without waiting for the encoder); onStopped runs once stopped. */
    void stopRecord(boolean async, Function0<Unit> onStopped);
}
