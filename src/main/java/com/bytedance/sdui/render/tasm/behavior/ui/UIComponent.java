package com.bytedance.sdui.render.tasm.behavior.ui;

import android.graphics.Rect;

/**
 * A rendered server-driven UI component that takes its box from the layout: padding, margin,
 * position and border (left, top, right, bottom each) and its clip (null: none).
 */
public interface UIComponent {
    void updateLayout(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                      int marginLeft, int marginTop, int marginRight, int marginBottom,
                      int positionLeft, int positionTop, int positionRight, int positionBottom,
                      int borderLeft, int borderTop, int borderRight, int borderBottom,
                      Rect clipRect);
}
