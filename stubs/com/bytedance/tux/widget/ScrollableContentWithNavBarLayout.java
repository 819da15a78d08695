// Stand-in for the Tux design kit's scrollable content layout (an outside UI library): a vertical
// layout whose scrolling area holds a content fragment, with a navigation bar strip below it that
// shows only when enabled.
package com.bytedance.tux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ScrollableContentWithNavBarLayout extends LinearLayout {
    private final FrameLayout content;
    private final View navBar;

    public ScrollableContentWithNavBarLayout(Context context) {
        this(context, null);
    }

    public ScrollableContentWithNavBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        NestedScrollView scroll = new NestedScrollView(context);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        scroll.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        navBar = new View(context);
        int navBarHeight = Math.round(48 * context.getResources().getDisplayMetrics().density);
        addView(navBar, new LayoutParams(LayoutParams.MATCH_PARENT, navBarHeight));
    }

    /** Shows the navigation bar strip or not. */
    public void setup(boolean navBarEnabled) {
        navBar.setVisibility(navBarEnabled ? VISIBLE : GONE);
    }

    public void setNavBarBackground$tux_theme_release(int color) {
        navBar.setBackgroundColor(color);
    }

    /** Puts the fragment into the scrolling area (nothing when there is none). */
    public void d(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment != null) {
            fragmentManager.beginTransaction().replace(content.getId(), fragment).commitNowAllowingStateLoss();
        }
    }
}
