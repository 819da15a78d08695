package com.ss.android.ugc.aweme.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable piece of text in its own color, another while pressed; the subclass says what a click does. */
public abstract class BaseClickableSpan extends ClickableSpan {
    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public BaseClickableSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.setUnderlineText(false);
    }
}
