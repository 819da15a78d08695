/*
 * Text field for sticker input that fits its measured height to the laid-out text, capped at the
 * parent's height, and passes the back key to an optional listener before the input method sees
 * it. getTextStr splits the current text into the lines the layout shows, and setTextWithSelection
 * replaces the text and places the cursor. On API 28 and later, fallback line spacing is turned
 * off.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentTextStickerEditText extends TextStickerEditText {

    private OnBackPressedListener onBackPressedListener;
    public Map<Integer, View> viewCache;

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public MomentTextStickerEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MomentTextStickerEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        if (Build.VERSION.SDK_INT >= 28) {
            // With fallback spacing off, lines are not made taller for fallback fonts with a
            // larger ascent or descent, so line heights stay uniform.
            setFallbackLineSpacing(false);
        }
    }

    public final OnBackPressedListener getOnBackPressedListener() {
        return this.onBackPressedListener;
    }

    public final void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public MomentTextStickerEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops attributeSet to null and bit 4 sets defStyleAttr to 0; the
        // two-argument constructor passes mask 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Limits the height to the text layout, but never taller than the parent.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = getText();
        // Empty text keeps the size from super.onMeasure.
        if (text != null && text.length() != 0) {
            Layout layout = getLayout();
            // Example: a layout 120 px tall with padding 10 and 10 gives 140, and a parent 100 px
            // tall caps it at 100; with no layout, only the padding counts.
            int height = (layout != null ? layout.getHeight() : 0) + getPaddingTop() + getPaddingBottom();
            ViewParent parent = getParent();
            View view = parent instanceof View ? (View) parent : null;
            // Without a View parent, the height from super.onMeasure stands.
            if (view != null) {
                int measuredHeight = Math.min(height, view.getHeight());
                MomentTextStickerEditText momentTextStickerEditText = this;
                momentTextStickerEditText.setMeasuredDimension(momentTextStickerEditText.getMeasuredWidth(), measuredHeight);
            }
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Key code 4 is back; the action is not checked, so the listener runs for both press and
        // release, and the event still goes on to super.
        if (event != null && event.getKeyCode() == 4) {
            OnBackPressedListener onBackPressedListener = this.onBackPressedListener;
            if (onBackPressedListener != null) {
                onBackPressedListener.onBackPressed();
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public final List<String> getTextStr() {
        ArrayList arrayList = new ArrayList();
        // Empty text returns a new empty list before getLayout is used; otherwise a layout must
        // exist.
        if (TextUtils.isEmpty(getText())) {
            return new ArrayList();
        }
        Layout layout = getLayout();
        String string = getText().toString();
        int lineCount = getLineCount();
        int i = 0;
        for (int i2 = 0; i2 < lineCount; i2++) {
            int lineEnd = layout.getLineEnd(i2);
            // Each piece runs from the previous line end to this one, so wrapped text splits at
            // wrap points and a newline stays at the end of its line: "ab\ncd" gives "ab\n" and
            // "cd".
            String line = string.substring(i, lineEnd);
            Intrinsics.checkNotNullExpressionValue(line, "this as java.lang.String…ing(startIndex, endIndex)");
            arrayList.add(line);
            i = lineEnd;
        }
        return arrayList;
    }

    /** Puts the text in and the cursor at the given position (kept within the text). */
    public final void setTextWithSelection(CharSequence text, int selection) {
        setText(text);
        // Example: with length 5, a selection of 9 puts the cursor at 5 and -2 puts it at 0.
        setSelection(Math.max(0, Math.min(selection, length())));
    }
}
