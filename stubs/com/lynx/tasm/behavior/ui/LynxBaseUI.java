// Stand-in for the Lynx renderer's base UI element (an outside SDK): a native element of a Lynx page, its
// sign (id on the page), its page context and the UI methods a page may call on it. No renderer runs
// here: the methods that measure or capture the element answer their callback with "not supported".
package com.lynx.tasm.behavior.ui;

import android.content.Context;

import com.lynx.react.bridge.Callback;
import com.lynx.react.bridge.ReadableMap;
import com.lynx.tasm.behavior.LynxContext;

public abstract class LynxBaseUI {
    /** The callback code for a method the element cannot serve. */
    protected static final int CODE_NOT_SUPPORTED = 3;

    private static int nextSign = 1;

    private final int sign;
    private final LynxContext lynxContext;

    protected LynxBaseUI(Context context) {
        synchronized (LynxBaseUI.class) {
            this.sign = nextSign++;
        }
        this.lynxContext = null;
    }

    public int getSign() {
        return sign;
    }

    /** The page context of the element; null here (no Lynx page holds it). */
    public LynxContext getLynxContext() {
        return lynxContext;
    }

    public void requestUIInfo(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }

    public void scrollIntoView(ReadableMap params) {
    }

    public void boundingClientRect(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }

    public void innerText(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }

    public void takeScreenshot(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }

    public void fetchAccessibilityTargets(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }

    public void requestAccessibilityFocus(ReadableMap params, Callback callback) {
        callback.invoke(CODE_NOT_SUPPORTED);
    }
}
