package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The hooks a StateMachine calls as its net starts, runs to its result, stops, ends or fails. */
public interface Startable {
    void onStart();

    void onResume(Object args);

    void onCause(EndCause cause);

    void onResult(Object result);

    void onPaused(Object result, Function1<? super OnPausedCallback, Unit> hasResultOnPaused);

    void onFinish();

    void onTrack(Object result, boolean hasResult, boolean hasParam, boolean serial, HappenTime happenTime);

    void onException(WaveException e, boolean hasResult, boolean hasParam, HappenTime happenTime);
}
