/*
 * RecyclerView that builds its fast scroller on demand. The constructor adds a one-shot scroll
 * listener; the first scroll-state change or nonzero scroll removes it and runs
 * applyFastScrollState, which creates a disabled ThumbnailRequestHelper, attaches it, gives it the
 * adapter when that adapter is a ThumbnailRequestHelper.Listener, and applies any enabled flag set
 * earlier. Until then fastScroller is null and the setters, visibility and attach hooks skip it;
 * setFastScrollEnabled only records its value. Attach and detach of the view are also reported to
 * AlbumGridAttachLogger.
 */
package com.bytedance.snail.ugc.impl.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import media.color.ThumbnailRequestHelper;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.AlbumGridAttachLogger;
import resources.IdRes;

public final class FastScrollRecyclerView extends RecyclerView {

    public static final Companion Companion = new Companion(null);

    private ThumbnailRequestHelper fastScroller;
    /**
     * Boxed so null means setFastScrollEnabled was never called; the scroller then stays disabled,
     * as createFastScroller leaves it.
     */
    private Boolean fastScrollEnabled;

    /**
     * Worked out once, on first access, by ScreenHeightProvider from the view's context.
     */
    private final Lazy screenHeight = LazyKt.lazy(new ScreenHeightProvider(this));

    public static final void updateFastScroller(FastScrollRecyclerView view, Context context, AttributeSet attrs) {
        applyFastScrollState(view, context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.viewCache = new LinkedHashMap<>();

        // The constructor's context and attributes are kept by the listener and passed on when the
        // scroller is finally built.
        addScrollListener(context, attributeSet);
        addOnScrollListener(new ScrollStateListener());

        addOnAttachStateChangeListener(new AlbumGridAttachLogger());
    }

    private int getScreenHeight() {
        return ((Number) this.screenHeight.getValue()).intValue();
    }

    public FastScrollRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every call builds a new ThumbnailRequestHelper and replaces the field, so all later setters
     * act on the newest one.
     */
    private static final void applyFastScrollState(FastScrollRecyclerView recyclerView, Context context, AttributeSet attributeSet) {
            recyclerView.createFastScroller(context, attributeSet);

           ThumbnailRequestHelper fastScroller = recyclerView.fastScroller;
            if (fastScroller != null) {
                fastScroller.attachRecyclerView(recyclerView);
            }
            // setAdapter only passes the adapter on when a scroller already exists, so an adapter
            // set before the first scroll is handed over here.
            if (recyclerView.getAdapter() instanceof ThumbnailRequestHelper.Listener) {
                ThumbnailRequestHelper fastScroller2 = recyclerView.fastScroller;
                if (fastScroller2 != null) {
                    fastScroller2.setSectionIndexer((ThumbnailRequestHelper.Listener) recyclerView.getAdapter());
                }
            }
            // A flag recorded before the scroller existed is applied now;
            // setFastScrollEnabled(true) before the first scroll yields an enabled scroller.
            Boolean bool = recyclerView.fastScrollEnabled;
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                ThumbnailRequestHelper fastScroller3 = recyclerView.fastScroller;
                if (fastScroller3 != null) {
                    fastScroller3.setEnabled(booleanValue);
                }
            }
    }

    // the fast scroller is set up on the first scroll event, after which the listener removes itself
    private final void addScrollListener(final Context context, final AttributeSet attributeSet) {
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, n);
                // Removing the listener first means later scroll events never build a second
                // scroller through this path.
                FastScrollRecyclerView.this.removeOnScrollListener(this);
                updateFastScroller(FastScrollRecyclerView.this, context, attributeSet);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, n, n2);
                // A call with both deltas 0, which RecyclerView makes after a layout pass, does
                // not count as a scroll.
                if (n != 0 || n2 != 0) {
                    FastScrollRecyclerView.this.removeOnScrollListener(this);
                    updateFastScroller(FastScrollRecyclerView.this, context, attributeSet);
                }
            }
        });
    }

    @Override
    public boolean fling(final int n, final int n2) {
        Math.abs(n2);
        getScreenHeight();
        return super.fling(n, n2);
    }

    @Override
    public void setAdapter(final RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // Covers adapters set after the scroller exists; earlier ones are picked up in
        // applyFastScrollState.
        if (adapter instanceof ThumbnailRequestHelper.Listener) {
            final ThumbnailRequestHelper fastScroller = this.fastScroller;
            if (fastScroller != null) {
                fastScroller.setSectionIndexer((ThumbnailRequestHelper.Listener) adapter);
            }
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            // The scroller takes the same visibility value, so it is hidden or shown with the
            // list.
            fastScroller.setVisibility(visibility);
        }
    }

    private void createFastScroller(Context context, final AttributeSet set) {
        this.fastScroller = new ThumbnailRequestHelper(context);
        this.fastScroller.setId(IdRes.fastScroller);
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            // Starts disabled; the stored fastScrollEnabled value, if any, is applied afterwards
            // by applyFastScrollState.
            fastScroller.setEnabled(false);
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            // Reconnects the scroller after a detach; before the first scroll there is no scroller
            // and nothing happens.
            fastScroller.attachRecyclerView(this);
        }
    }

    protected void onDetachedFromWindow() {
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            // The scroller is released before the base class detaches the view.
            fastScroller.detachRecyclerView();
        }
        super.onDetachedFromWindow();
    }

    public final void setFastScrollEnabled(final boolean b) {
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            fastScroller.setEnabled(b);
        }
        // Kept even when no scroller exists yet, so applyFastScrollState can apply it later.
        this.fastScrollEnabled = b;
    }

    public final void setFastScrollListener(final ThumbnailRequestHelper.FastScrollListener fastScrollListener) {
        final ThumbnailRequestHelper fastScroller = this.fastScroller;
        if (fastScroller != null) {
            // Unlike the enabled flag, a listener passed before the scroller exists is not stored.
            fastScroller.setFastScrollListener(fastScrollListener);
        }
    }

    public Map<Integer,View> viewCache;

    public static final class Companion {
        private Companion()
        {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
