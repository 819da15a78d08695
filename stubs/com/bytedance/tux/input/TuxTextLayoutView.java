// Stand-in for the Tux design kit's text-layout view (an outside UI library): a view that measures
// and draws a prepared text Layout.
package com.bytedance.tux.input;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

public class TuxTextLayoutView extends View {
    private Layout textLayout;

    public TuxTextLayoutView(Context context) {
        this(context, null);
    }

    public TuxTextLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextLayout(Layout layout) {
        textLayout = layout;
        requestLayout();
        invalidate();
    }

    public Layout getTextLayout() {
        return textLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textLayout == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(textLayout.getWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(textLayout.getHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textLayout != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            textLayout.draw(canvas);
            canvas.restore();
        }
    }
}
