package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The activity status dot on a chat title's avatar: a filled circle, grey until a status colour is set. */
public class ActivityStatusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActivityStatusView(Context context) {
        this(context, null);
    }

    public ActivityStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setStatusColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** The dot is on screen. */
    public boolean isStatusVisible() {
        return isShown();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
