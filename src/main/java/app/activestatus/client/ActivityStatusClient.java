/*
 * Defines what each per-scene status client offers: observers set through updateObservers decide
 * whose statuses it keeps, results are read from getStatusMap or handed to listeners, and pause,
 * resume and destroy drive its lifecycle.
 */
package app.activestatus.client;

import app.activestatus.model.UserActiveStatus;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** One scene's activity-status client: who it watches, the statuses it holds, its lifecycle. */
public interface ActivityStatusClient {
    void updateObservers(List<? extends ActivityStatusObserver> observerList);

    /**
     * The listener has the compiled shape of a Kotlin suspend function that receives the map of
     * statuses.
     */
    void requestStatusList(boolean enabled,
            Function2<? super Map<String, UserActiveStatus>, ? super Continuation<? super Unit>, ? extends Object> listener);

    void registerListener(boolean enabled, ActivityStatusListener listener);

    Map<String, UserActiveStatus> getStatusMap();

    void pause();

    void resume();

    void destroy();

    String getTag();
}
