// Stand-in for the Tux design kit's button (an outside UI library): an AppCompatButton with the
// kit's variant/size tokens, a start icon and a loading state that blocks clicks while it lasts.
package com.bytedance.tux.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxButton extends AppCompatButton {
    private int buttonVariant;
    private int buttonSize;
    private boolean loading;
    private boolean supportClickWhenDisable;
    private CharSequence textBeforeLoading;

    public TuxButton(Context context) {
        this(context, null);
    }

    public TuxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuxButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The Kotlin default-argument constructor: mask bit 2 leaves attrs, bit 4 defStyleAttr at default. */
    public TuxButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.buttonStyle : defStyleAttr);
    }

    public void setButtonVariant(int variant) {
        buttonVariant = variant;
    }

    public int getButtonVariant() {
        return buttonVariant;
    }

    public void setButtonSize(int size) {
        buttonSize = size;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    /** The icon before the text (a drawable resource); null: none. */
    public void setButtonStartIcon(Integer iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes != null ? iconRes : 0, 0, 0, 0);
    }

    /** Whether the kit draws a shadow under the pressed button (this stand-in draws none either way). */
    protected boolean shouldDrawPressedShadow() {
        return true;
    }

    /** Whether the kit's default button look applies; subclasses that style themselves say no. */
    protected boolean useDefaultStyle() {
        return true;
    }

    /** Lets the label shrink to fit the button (down to setMinTextSizePx). */
    public void setAutoSizeEnabled(boolean enabled) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this,
                enabled ? TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM : TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
    }

    /** The smallest size, in px, that auto-size may shrink the label to. */
    public void setMinTextSizePx(int minPx) {
        int max = Math.max(minPx, Math.round(getTextSize()));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minPx, max, 1, TypedValue.COMPLEX_UNIT_PX);
    }

    public boolean isLoading() {
        return loading;
    }

    /** While loading the button shows "…" in place of its text and takes no clicks. */
    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            textBeforeLoading = getText();
            setText("…");
        } else {
            setText(textBeforeLoading);
        }
        setClickable(!loading);
    }

    /** A disabled button still passes clicks to its listener when this is set. */
    public void setSupportClickWhenDisable(boolean support) {
        supportClickWhenDisable = support;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() && supportClickWhenDisable && !loading) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private int tuxFont;

    /** The design kit's font token of the label (kept; the stand-in does not map it to a typeface). */
    /** Applies a configuration (text, font, size) to the button. */
    public void applyConfig(kotlin.jvm.functions.Function1<? super TuxButton, kotlin.Unit> config) {
        config.invoke(this);
    }

    public void setTuxFont(int font) {
        this.tuxFont = font;
    }

    public int getTuxFont() {
        return tuxFont;
    }
}
