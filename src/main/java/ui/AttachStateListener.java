package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stops a list's scrolling (a fling) when the list leaves the window, so nothing scrolls off screen. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).stopScroll();
        }
    }
}
