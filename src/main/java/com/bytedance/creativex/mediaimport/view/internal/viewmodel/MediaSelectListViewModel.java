/*
 * Media selection list view model that, after the base class's CompositeDisposable cleanup, also
 * disposes a separate subscription held in controller.
 */
package com.bytedance.creativex.mediaimport.view.internal.viewmodel;

import io.reactivex.disposables.Disposable;

import com.bytedance.creativex.mediaimport.view.internal.base.BaseMediaSelectListViewModel;

public class MediaSelectListViewModel extends BaseMediaSelectListViewModel<Object> {

    private Disposable controller;

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable disposable = this.controller;
        if (disposable != null) {
            disposable.dispose();
        }
        // Resetting to null means a repeated onCleared does not dispose it again.
        this.controller = null;
    }
}
