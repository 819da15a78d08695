// Stand-in for the Tux design kit's search bar (an outside UI library): a plain FrameLayout.
package com.bytedance.tux.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TuxSearchBar extends FrameLayout {
    public TuxSearchBar(Context context) {
        super(context);
    }

    public TuxSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuxSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
