/*
 * Base view model for media selection lists; its RxJava subscriptions sit in one
 * CompositeDisposable that is cleared along with the view model.
 */
package com.bytedance.creativex.mediaimport.view.internal.base;

import io.reactivex.disposables.CompositeDisposable;

import com.ss.android.ugc.tools.view.base.HumbleViewModel;

public abstract class BaseMediaSelectListViewModel<DATA> extends HumbleViewModel {

    /**
     * viewModel 的清理通过CompositeDisposable来实现
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear, unlike dispose, leaves the container able to take new subscriptions.
        this.disposable.clear();
    }

    protected BaseMediaSelectListViewModel() {
        super(null);
    }
}
