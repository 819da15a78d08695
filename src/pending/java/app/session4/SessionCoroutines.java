package app.session4;

import app.feed.callbacks.NoArgFunction;
import app.feed.callbacks.TwoArgFunction;
import coroutines.internal.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import scheduler.EventMaps;

/**
 * Coroutine access for session code: a scheduler, launch and async entry points, and whenReady,
 * which takes a no-argument callback.
 */
public interface SessionCoroutines {
    EventMaps getScheduler();

    Job launch(TwoArgFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> twoArgFunction);

    Job async(TwoArgFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> twoArgFunction);

    void whenReady(NoArgFunction<Unit> noArgFunction);
}
