/*
 * Lazy initializer for FastScrollRecyclerView's screen height: on first request it asks UiUtils
 * for the height using the view's context, and the Lazy keeps that result.
 */
package com.bytedance.snail.ugc.impl.album.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util3.UiUtils;

final class ScreenHeightProvider extends Lambda<Integer> implements Function0<Integer> {
    final FastScrollRecyclerView view;

    ScreenHeightProvider(FastScrollRecyclerView fastScrollRecyclerView) {
        super(0);
        this.view = fastScrollRecyclerView;
    }

    public final Integer invoke() {
        return UiUtils.getScreenHeight(this.view.getContext());
    }
}
