/*
 * View model for media categories whose RxJava subscriptions are held in one CompositeDisposable
 * and cleared along with the view model.
 */
package com.bytedance.creativex.mediaimport.view.internal.viewmodel;

import io.reactivex.disposables.CompositeDisposable;

import com.ss.android.ugc.tools.view.base.HumbleViewModel;

public final class MediaCategoryViewModel extends HumbleViewModel {

    /**
     * viewModel 的清理通过CompositeDisposable来实现
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing, not disposing, keeps the container open for new subscriptions.
        this.disposable.clear();
    }

    protected MediaCategoryViewModel() {
        super(null);
    }
}
