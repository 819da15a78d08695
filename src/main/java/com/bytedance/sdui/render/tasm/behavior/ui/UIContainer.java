package com.bytedance.sdui.render.tasm.behavior.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A container node of the page.
 */
public class UIContainer {

    /** The Android view of a container: its children are placed by the page's layout. */
    public static class ContainerView extends ViewGroup {
        public ContainerView(Context context) {
            super(context);
        }

        public ContainerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        }
    }
}
