package com.ss.android.ugc.aweme.editSticker.text.view;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import image.span.AlignedImageSpan;

/**
 * 处理文本与 DrawableSpan 间距的自定义类
 */
public final class PaddedDrawableSpan extends AlignedImageSpan {

    private final float padding;

    public PaddedDrawableSpan(
        // drawable for the image to show
        Drawable drawable,
        // padding between image and text
        float padding
    ) {
        super(drawable, null);

        this.padding = padding;
    }

    /**
     * Calculates and returns the total width needed to display the span,
     * including both the image size and the specified padding.
     */
    @Override
    public int getSize(
        Paint paint,
        CharSequence text,
        int start,
        int end,
        Paint.FontMetricsInt fontMetrics
    ) {
        // draw() is not overridden, so the extra width sits after the image. The sum is truncated:
        // 40 + 2.5 gives 42.
        return (int)((float)super.getSize(paint, text, start, end, fontMetrics) + padding);
    }
}
