// Stand-in for the Tux design kit's alert badge (an outside UI library): a small view that draws the
// badge drawable built from its AlertBadge attributes (count, colours, size); a subclass builds its own.
package com.bytedance.tux.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.snail.R;

import ui.badge.BadgeDrawable;

public class TuxAlertBadge extends View {
    private final BadgeDrawable badge;

    public TuxAlertBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.AlertBadge, defStyleAttr, 0);
        badge = a(values);
        values.recycle();
        badge.measure();
    }

    public TuxAlertBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Draws the badge in color. */
    public void setBadgeBackgroundColor(int color) {
        badge.setBackgroundColor(color);
        invalidate();
    }

    /** The badge drawable for the attributes: a plain dot of the primary colour. */
    protected BadgeDrawable a(TypedArray attributes) {
        int size = attributes.getDimensionPixelSize(R.styleable.AlertBadge_size, Math.round(8 * getResources().getDisplayMetrics().density));
        return new BadgeDrawable(0, 0xFFFFFFFF, attributes.getColor(R.styleable.AlertBadge_primaryColor, 0xFFFE2C55), size);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(Math.max(badge.getWidth(), badge.getSize()), Math.max(badge.getIntrinsicHeight(), badge.getSize()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        badge.draw(canvas);
    }
}
