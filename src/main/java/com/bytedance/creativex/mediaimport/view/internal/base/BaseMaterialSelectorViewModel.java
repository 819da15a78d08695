/*
 * Base view model for material selectors that doubles as a coroutine scope, borrowing the context
 * of a main-thread scope it creates and cancelling that context's job when the view model is
 * cleared.
 */
package com.bytedance.creativex.mediaimport.view.internal.base;

import com.ss.android.ugc.tools.view.base.HumbleViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class BaseMaterialSelectorViewModel<DATA> extends HumbleViewModel implements CoroutineScope {
    /**
     * ViewModel 的协程作用域
     */
    private CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Running coroutines stop, and later launches in this scope start already cancelled.
        JobKt.cancel(this.getCoroutineContext(), null);
    }

    protected BaseMaterialSelectorViewModel() {
        super(null);
    }
}
