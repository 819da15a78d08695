// Stand-in for the Tux design kit's tab bar (an outside UI library): Material's TabLayout, whose tabs
// follow a ViewPager's pages and titles.
package com.bytedance.tux.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class TuxTabBar extends TabLayout {
    public TuxTabBar(Context context) {
        super(context);
    }

    public TuxTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
