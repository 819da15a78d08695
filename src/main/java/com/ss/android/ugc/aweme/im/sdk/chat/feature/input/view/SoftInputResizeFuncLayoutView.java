package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The panel area under an input bar: it holds the input's panels (the emoji panel...) by type and shows
 * one at a time in place of the soft keyboard. Type -2 is the keyboard (no panel; the edit text takes
 * focus and the keyboard opens), -1 is nothing (no panel, no keyboard). With a fixed keyboard height a
 * panel takes the keyboard's height, so the input bar does not move when switching.
 */
public class SoftInputResizeFuncLayoutView extends FrameLayout {
    public static final int TYPE_KEYBOARD = -2;
    public static final int TYPE_NONE = -1;

    private final SparseArray<View> panels = new SparseArray<>();
    private EditText editText;
    private boolean fixKeyboardHeight;
    private int panelType = TYPE_NONE;

    public SoftInputResizeFuncLayoutView(Context context) {
        super(context);
    }

    public SoftInputResizeFuncLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the panel shown for type (a null view adds nothing). */
    public void addPanel(int type, View panel) {
        if (panel == null) {
            return;
        }
        panels.put(type, panel);
        if (panel.getParent() == null) {
            addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        panel.setVisibility(type == panelType ? VISIBLE : GONE);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setFixKeyboardHeight(boolean fixKeyboardHeight) {
        this.fixKeyboardHeight = fixKeyboardHeight;
    }

    public boolean isFixKeyboardHeight() {
        return fixKeyboardHeight;
    }

    public int getPanelType() {
        return panelType;
    }

    /** Shows the panel of type (or the keyboard, or nothing) and hides the others. */
    public void showPanel(int type) {
        panelType = type;
        for (int i = 0; i < panels.size(); i++) {
            panels.valueAt(i).setVisibility(panels.keyAt(i) == type ? VISIBLE : GONE);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (type == TYPE_KEYBOARD && editText != null) {
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        } else if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
