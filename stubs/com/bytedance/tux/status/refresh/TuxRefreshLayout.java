// Stand-in for the Tux UI kit's pull-to-refresh container (an outside SDK). The pull gesture and
// spinner are AndroidX SwipeRefreshLayout's; the listener is a Kotlin function, and autoRefresh()
// shows the spinner and runs the listener as a pull would.
package com.bytedance.tux.status.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scroll.Scrollable;

public class TuxRefreshLayout extends SwipeRefreshLayout implements Scrollable {
    private Function0<Unit> refreshListener;

    public TuxRefreshLayout(Context context) {
        this(context, null);
    }

    public TuxRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::notifyRefresh);
    }

    public TuxRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setOnRefreshListener(Function0<Unit> listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    /** Starts a refresh as a pull does: the spinner shows and the listener runs. */
    public void autoRefresh() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
        notifyRefresh();
    }

    /** Scrolls the refreshing content back to its top. */
    @Override
    public void scrollToTop() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).scrollTo(0, 0);
            if (getChildAt(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) getChildAt(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof androidx.recyclerview.widget.RecyclerView) {
                        ((androidx.recyclerview.widget.RecyclerView) group.getChildAt(j)).scrollToPosition(0);
                    }
                }
            }
        }
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.invoke();
        }
    }
}
