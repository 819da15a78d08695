/*
 * Lifecycle observer that detaches a global-layout listener from an anchor view's ViewTreeObserver
 * once the owning lifecycle reaches ON_DESTROY. If either the view or the listener is null,
 * removal is skipped.
 */
package com.ss.android.ugc.aweme.story.shootvideo.textsticker.view;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SoftKeyBoardListener implements LifecycleObserver {
    private View anchorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public final void removeLayoutListener() {
        if (this.anchorView != null && this.layoutListener != null) {
            // The observer is fetched fresh from the view, so removal targets whichever observer
            // the view currently holds.
            this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        removeLayoutListener();
    }
}
