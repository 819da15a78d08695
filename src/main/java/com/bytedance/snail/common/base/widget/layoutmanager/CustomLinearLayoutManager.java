package com.bytedance.snail.common.base.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import scroll.ConfigurableSmoothScroller;
import scroll.ScrollConfig;

/**
 * A LinearLayoutManager that adds an optional skip-if-visible smooth scrolling strategy.
 */
public final class CustomLinearLayoutManager extends LinearLayoutManager {

    private final Context appContext;
    private final ScrollConfig defaultConfig;

    public CustomLinearLayoutManager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        // Only the fourth argument (100) is given; the mask 23 leaves the others at their defaults
        this.defaultConfig = new ScrollConfig(null, null, null, 100, null, 23, null);
    }

    /**
     * Smoothly scrolls to the given [position].
     *
     * If [scrollConfig] asks to skip visible targets and the target item is already visible,
     * the scroll is skipped.
     */
    public final void smoothScrollToPosition(int position, int snapPreference, ScrollConfig scrollConfig) {
        // Only an explicit TRUE turns on the visibility check. A null config, or a null or false
        // flag, always scrolls.
        boolean skipIfVisible = scrollConfig != null && Intrinsics.areEqual(scrollConfig.isSkipIfVisible(), Boolean.TRUE);
        if (skipIfVisible) {
            int firstVisible = findFirstVisibleItemPosition();
            int lastVisible = findLastVisibleItemPosition();
            // Both ends are inclusive. When nothing is laid out, both finders return NO_POSITION
            // (-1), so any real position falls outside and the scroll still runs.
            boolean alreadyVisible = firstVisible <= position && position <= lastVisible;
            if (alreadyVisible) {
                return;
            }
        }
        // A null config falls back to the default built in the constructor.
        RecyclerView.SmoothScroller scroller = new ConfigurableSmoothScroller(appContext, snapPreference, scrollConfig == null ? defaultConfig : scrollConfig);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
