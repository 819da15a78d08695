package com.ss.android.ugc.aweme.im.sdk.chat.feature.stickerstore.stickercreation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.tux.input.TuxEditText;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerLabelEditText extends TuxEditText {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Interface definition for a callback to be invoked when ime changed key.
     */
    public interface KeyImeChangeListener {
    }

    public StickerLabelEditText(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 falls back to the default style attribute
    public StickerLabelEditText(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        // Example: mask 4 with attrs kept swaps the passed style for android.R.attr.editTextStyle;
        // mask 6 also replaces attrs with null.
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? android.R.attr.editTextStyle : defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getAction() == 0) {
            keyEvent.getKeyCode();
        }
        // Returning false never consumes the event, so every key still goes on to the IME and
        // normal handling.
        return false;
    }

    public final void setKeyImeChangeListener$im_base_release(KeyImeChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public StickerLabelEditText(
            Context context,
            AttributeSet attrs
    ) {
        // Mask 4 keeps attrs but ignores the passed 0 and uses the default edit text style
        // attribute instead.
        this(context, attrs, 0, 4, null);
    }

}
