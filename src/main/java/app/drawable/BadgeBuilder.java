/*
 * Collects badge settings in mutable fields and turns them into a TintedDrawable. build creates
 * the drawable from resId and then applies width and height only when they are non-negative. It
 * then applies a tint color, then a tint resource whose resolved color replaces that color, then
 * the shadow flag and the text. buildHolder runs build, sizes the drawable's bounds and wraps the
 * drawable with an int in a BadgeHolder. copy gives a separate builder, so one set of settings can
 * be varied without changing the original.
 */
package app.drawable;

import android.content.Context;

import gu0.BadgeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeBuilder {

    private Integer color;

    private Integer colorRes;

    private boolean shadow;

    private CharSequence text;

    private int resId;

    /**
     * -1 marks padding, height and width as unset.
     */
    private int padding = -1;

    private int height = -1;

    private int width = -1;

    public final int getResId() {
        return this.resId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final Integer getColorRes() {
        return this.colorRes;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final void setPadding(int i) {
        this.padding = i;
    }

    public final void setColor(Integer num) {
        this.color = num;
    }

    public final void setColorRes(Integer num) {
        this.colorRes = num;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setResId(int i) {
        this.resId = i;
    }

    public final void setShadow(boolean z) {
        this.shadow = z;
    }

    public final void setText(CharSequence charSequence) {
        this.text = charSequence;
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    /**
     * Copies every field; text is the same CharSequence reference, not a copy of its characters.
     */
    public final BadgeBuilder copy() {
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.resId = this.resId;
        badgeBuilder.width = this.width;
        badgeBuilder.height = this.height;
        badgeBuilder.color = this.color;
        badgeBuilder.colorRes = this.colorRes;
        badgeBuilder.shadow = this.shadow;
        badgeBuilder.text = this.text;
        badgeBuilder.padding = this.padding;
        return badgeBuilder;
    }

    public final TintedDrawable build(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        TintedDrawable tintedDrawable = new TintedDrawable(context, this.resId);
        // The default -1 skips the call, so the drawable keeps filling its bounds; 0 is passed
        // through and also falls back to the bounds in TintedDrawable.getWidth.
        if (this.width >= 0) {
            tintedDrawable.setWidth(this.width);
        }
        if (this.height >= 0) {
            tintedDrawable.setHeight(this.height);
        }
        Integer num = this.color;
        if (num != null) {
            tintedDrawable.setTintColor(num.intValue());
        }
        Integer num2 = this.colorRes;
        // Applied after color, so when both are set and the resource resolves, the resource color
        // wins.
        if (num2 != null) {
            int intValue = num2.intValue();
            tintedDrawable.setTintRes(context, intValue);
        }
        tintedDrawable.setShadowEnabled(this.shadow);
        tintedDrawable.setText(this.text);
        return tintedDrawable;
    }

    public static BadgeHolder buildHolder$default(BadgeBuilder badgeBuilder, Context context, int i, int i2, Object obj) {
        // Entry for callers that leave out the int: when mask i2 has bit 2 set, the value 2 is
        // used, so mask 2 with i 7 passes 2; obj is ignored.
        return badgeBuilder.buildHolder(context, (i2 & 2) != 0 ? 2 : i);
    }

    public final BadgeHolder buildHolder(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        TintedDrawable tintedDrawable = build(context);
        // With no width or height set, getWidth and getHeight fall back to the still-empty bounds,
        // so the bounds stay 0 by 0.
        tintedDrawable.setBounds(0, 0, tintedDrawable.getWidth(), tintedDrawable.getHeight());
        return new BadgeHolder(tintedDrawable, i);
    }
}
