// Stand-in for the Tux design kit's icon view (an outside UI library): an AppCompatImageView that
// shows a drawable resource or an app.drawable.BadgeBuilder icon, with an optional tint.
package com.bytedance.tux.icon;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.drawable.BadgeBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxIconView extends AppCompatImageView {
    private int iconRes;

    public TuxIconView(Context context) {
        this(context, null);
    }

    public TuxIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuxIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The Kotlin default-argument constructor: mask bit 2 leaves attrs, bit 4 defStyleAttr at default. */
    public TuxIconView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** A drawable resource, or a theme attribute (the drawable that the view's theme gives it). */
    public void setIconRes(int res) {
        iconRes = res;
        if (res != 0 && "attr".equals(getResources().getResourceTypeName(res))) {
            TypedValue value = new TypedValue();
            res = getContext().getTheme().resolveAttribute(res, value, true) ? value.resourceId : 0;
        }
        setImageResource(res);
    }

    public int getIconRes() {
        return iconRes;
    }

    /** Shows the icon that the badge builder draws (resource, tint, size). */
    public void setTuxIcon(BadgeBuilder icon) {
        setImageDrawable(icon == null ? null : icon.build(getContext()));
    }

    public void setTintColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Drops the tint, so the icon shows in its own colours. */
    public void resetIconTint() {
        clearColorFilter();
    }

    /** A colour resource, or a theme colour attribute (resolved through the view's theme). */
    public void setTintColorRes(int colorRes) {
        if ("attr".equals(getResources().getResourceTypeName(colorRes))) {
            android.util.TypedValue value = new android.util.TypedValue();
            getContext().getTheme().resolveAttribute(colorRes, value, true);
            setTintColor(value.resourceId != 0 ? ContextCompat.getColor(getContext(), value.resourceId) : value.data);
            return;
        }
        setTintColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private int iconWidth;
    private int iconHeight;

    public int getIconWidth() {
        return iconWidth;
    }

    /** The icon's width in pixels; the view keeps its bounds and scales the icon into them. */
    public void setIconWidth(int width) {
        iconWidth = width;
        setMinimumWidth(width);
        setMaxWidth(width);
        setAdjustViewBounds(true);
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int height) {
        iconHeight = height;
        setMinimumHeight(height);
        setMaxHeight(height);
        setAdjustViewBounds(true);
    }
}
