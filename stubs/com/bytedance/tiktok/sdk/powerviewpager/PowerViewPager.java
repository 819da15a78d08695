// Stand-in for the PowerViewPager SDK (an outside SDK): a horizontal pager of PowerList cells, one
// full-size page per item. Its viewItemOperator registers the page cells and takes the items; pages
// snap, and each newly selected page is reported to the registered ViewPager2 callbacks.
package com.bytedance.tiktok.sdk.powerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;

import java.util.ArrayList;
import java.util.List;

import app.observable.ObservableList;
import diff.DiffItem;
import pagerconfig.PagerConfig;

public class PowerViewPager extends PowerList {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final ViewItemOperator viewItemOperator = new ViewItemOperator();
    private int currentPage = 0;
    private boolean userInputEnabled = true;

    public PowerViewPager(Context context) {
        this(context, null);
    }

    public PowerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new PageLayoutManager(context));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(newState);
                }
                if (newState == SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(getLayoutManager());
                    if (snapped != null) {
                        selectPage(getChildAdapterPosition(snapped));
                    }
                }
            }
        });
    }

    public final ViewItemOperator getViewItemOperator() {
        return viewItemOperator;
    }

    public final void registerPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public final void unregisterPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public final int getCurrentItem() {
        return currentPage;
    }

    public final void setCurrentItem(int page) {
        setCurrentPage(page, true);
    }

    /** Shows the page (scrolling to it when smooth) and reports it when it is newly selected. */
    public final void setCurrentPage(int page, boolean smooth) {
        if (page < 0 || page >= getAdapter().getItemCount()) {
            return;
        }
        if (smooth) {
            smoothScrollToPosition(page);
        } else {
            scrollToPosition(page);
        }
        selectPage(page);
    }

    /** Whether a swipe turns the page. */
    public final void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    private void selectPage(int page) {
        if (page == NO_POSITION || page == currentPage) {
            return;
        }
        currentPage = page;
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(page);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return userInputEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return userInputEnabled && super.onTouchEvent(e);
    }

    /** The pager's page side: its cells, items, settings and data observers. */
    public final class ViewItemOperator {
        /** When the owner is destroyed, the pages go. */
        public void bindLifecycle(LifecycleOwner owner) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner o) {
                    getState().clear(null);
                }
            });
        }

        public void setConfig(PagerConfig config) {
            int limit = config.getOffscreenPageLimit();
            if (limit > 0) {
                setItemViewCacheSize(2 * limit);
            }
        }

        public void registerCell(Class<? extends PowerCell<?>> cell) {
            PowerViewPager.this.registerCell(cell);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            getAdapter().registerAdapterDataObserver(observer);
        }

        public ObservableList<DiffItem> getState() {
            return PowerViewPager.this.getState();
        }
    }

    /** Lays the pages out side by side, each as large as the pager. */
    private static final class PageLayoutManager extends LinearLayoutManager {
        PageLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return generateDefaultLayoutParams();
        }

        @Override
        public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            return lp.width == ViewGroup.LayoutParams.MATCH_PARENT && lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
