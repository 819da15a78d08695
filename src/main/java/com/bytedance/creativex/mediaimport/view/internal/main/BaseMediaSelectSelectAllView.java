/*
 * Base for a select-all view that is both a lifecycle observer and a coroutine scope on the main
 * thread; when the observed lifecycle reaches ON_DESTROY the scope's job is cancelled, stopping
 * its coroutines.
 */
package com.bytedance.creativex.mediaimport.view.internal.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseMediaSelectSelectAllView<DATA, FOLDER> implements LifecycleObserver, CoroutineScope {
      /**
     * 该View的协程上下文
     */
    private CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // this reports the MainScope context, so the job cancelled is the one MainScope created.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }
}
