/*
 * Every transition goes through moveTo, which checks and replaces the state under the object's
 * lock, so a call that no longer finds the state it expects changes nothing and tells the
 * Startable nothing. A refused start is logged; a refused run, stop or fail returns silently. The
 * hooks run through runOn after the state has changed, so a hook that reads getState already sees
 * the new state. Run, stop and fail each end with onFinish, and only run and stop call onResult.
 */
package wave;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A net's state machine: it starts in the state its factory makes (Idle), moves to Started on start,
 * and once to Done (run), Stopped (stop) or Failed (fail), telling its Startable each time, on the
 * given executor (none: on the calling thread). A start whose hook throws fails the net.
 */
public final class StateMachineImpl<T extends WaveState> implements StateMachine<T>, WaveSink<T> {
    private final String tag;
    private final Startable startable;
    private final Executor executor;
    private volatile T state;

    /**
     * The other fields are set before the factory runs, because the factory receives this machine
     * as its sink and builds the first state from it.
     */
    public StateMachineImpl(String tag, Function1<? super WaveSink<T>, ? extends T> factory, Startable startable, Executor executor) {
        this.tag = tag;
        this.startable = startable;
        this.executor = executor;
        this.state = factory.invoke(this);
    }

    /** Default-argument form: bit 8 of mask leaves the executor out. */
    public StateMachineImpl(String tag, Function1<? super WaveSink<T>, ? extends T> factory, Startable startable, Executor executor, int mask, Object marker) {
        // For example, a mask of 8 passes null, so every hook runs on the thread that calls start,
        // run, stop or fail.
        this(tag, factory, startable, (mask & 8) != 0 ? null : executor);
    }

    @Override
    public T getState() {
        return state;
    }

    @SuppressWarnings("unchecked")
    private WaveSink<WaveState> sink() {
        // The double cast lets the WaveState constructors take this machine as a sink of the base
        // type; it holds because T extends WaveState.
        return (WaveSink<WaveState>) (WaveSink<?>) this;
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean moveTo(WaveState next, boolean fromIdle) {
        WaveState current = state;
        // With fromIdle, a current state that reports isStarted refuses the move; for the other
        // moves, the current state must still report isActive.
        if (fromIdle ? current.isStarted() : !current.isActive()) {
            return false;
        }
        state = (T) next;
        return true;
    }

    private void runOn(Runnable action) {
        if (executor == null) {
            action.run();
        } else {
            executor.execute(action);
        }
    }

    @Override
    public void start() {
        if (!moveTo(new WaveState.Started(sink()), true)) {
            Log2.logger.log(tag + " start ignored, state: " + state);
            return;
        }
        runOn(() -> {
            try {
                startable.onStart();
            } catch (Throwable t) {
                // A WaveCodeException's code text is read as a decimal int and becomes the error
                // code; any other throwable fails with code 0, and fail itself goes through
                // moveTo.
                int code = t instanceof WaveCodeException ? Integer.parseInt(((WaveCodeException) t).getCode()) : 0;
                fail(new WaveException(tag, t, code), new HappenTime());
            }
        });
    }

    @Override
    public void run(Object result, boolean hasParam, HappenTime happenTime) {
        if (!moveTo(new WaveState.Started.Finished.Done(sink(), result), false)) {
            return;
        }
        runOn(() -> {
            startable.onTrack(result, true, hasParam, false, happenTime);
            startable.onResult(result);
            startable.onFinish();
        });
    }

    @Override
    public void stop(Object result) {
        if (!moveTo(new WaveState.Started.Finished.Stopped(sink(), result), false)) {
            return;
        }
        runOn(() -> {
            // The callback handed to onPaused does nothing.
            startable.onPaused(result, callback -> Unit.INSTANCE);
            startable.onResult(result);
            startable.onFinish();
        });
    }

    @Override
    public void fail(WaveException exception, HappenTime happenTime) {
        if (!moveTo(new WaveState.Started.Finished.Failed(sink(), exception), false)) {
            return;
        }
        runOn(() -> {
            // A failure reports hasResult and hasParam as false and skips onResult.
            startable.onException(exception, false, false, happenTime);
            startable.onFinish();
        });
    }
}
