package com.ss.android.ugc.aweme.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A LinearLayoutManager for lists that wrap their content (its auto-measure sizes them). */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** Vertical, not reversed. */
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }
}
