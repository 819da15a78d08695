/*
 * Feed pull-to-refresh layout. Each constructor path ends in the three-argument constructor, which
 * sets REFRESH scroll mode and installs a FeedRefreshHeader as the nested header; setHeaderVisible
 * later toggles that header.
 */
package com.bytedance.snail.feed.impl.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import refreshheader.FeedRefreshHeader;

import videosize.VideoSizeCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scroll.RefreshType;
import scroll.ScrollRefreshLayout;

public final class FeedRefreshLayout extends ScrollRefreshLayout {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public FeedRefreshLayout(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0; the attrs given are kept.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public FeedRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScrollMode(RefreshType.REFRESH);
        // The header is built with mask 6, so its attrs and style default while it shares this
        // layout's context.
        setNestedHeader(new FeedRefreshHeader(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null));
    }

    // Every bit set in mask replaces the matching argument with its default value.
    public FeedRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Returns null, changing nothing, when the nested header is not a FeedRefreshHeader; otherwise
     * it sets the visibility and returns Unit.INSTANCE, so callers can tell whether the call took
     * effect.
     */
    public final Unit setHeaderVisible(boolean visible) {
        FeedRefreshHeader feedRefreshHeader;
        VideoSizeCallback header = getNestedHeader();
        if (header instanceof FeedRefreshHeader) {
            feedRefreshHeader = (FeedRefreshHeader) header;
        } else {
            feedRefreshHeader = null;
        }
        FeedRefreshHeader feedRefreshHeader2 = feedRefreshHeader;
        if (feedRefreshHeader2 == null) {
            return null;
        }
        feedRefreshHeader2.setVisible(visible);
        return Unit.INSTANCE;
    }
}
