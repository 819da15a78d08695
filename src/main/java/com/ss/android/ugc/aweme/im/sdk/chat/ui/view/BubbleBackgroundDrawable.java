package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import util.DimensionUtils;

/**
 * A message bubble's background in its style (corners, outline, fill), with a small arrow at the
 * bottom of its start or end edge when the bubble ends its group.
 */
public final class BubbleBackgroundDrawable extends GradientDrawable {
    private final ArrowPosition arrowPosition;
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();

    public BubbleBackgroundDrawable(Context context, BubbleStyle style, ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        BubbleStyler.apply(this, style);
        if (getColor() != null) {
            arrowPaint.setColor(getColor().getDefaultColor());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (arrowPosition == ArrowPosition.NONE) {
            return;
        }
        Rect b = getBounds();
        float size = DimensionUtils.dp(6f);
        float x = arrowPosition == ArrowPosition.START ? b.left : b.right;
        float dir = arrowPosition == ArrowPosition.START ? -1f : 1f;
        arrowPath.reset();
        arrowPath.moveTo(x, b.bottom - 2 * size);
        arrowPath.lineTo(x + dir * size, b.bottom);
        arrowPath.lineTo(x - dir * size, b.bottom);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);
    }
}
