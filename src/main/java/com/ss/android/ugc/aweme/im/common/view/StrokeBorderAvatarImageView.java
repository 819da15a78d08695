/*
 * Shows the avatar clipped to a circle. When the theme resolves a stroke colour, it also outlines
 * the circle with a border in that colour, one density-independent pixel wide.
 */
package com.ss.android.ugc.aweme.im.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.ugc.aweme.base.ui.AvatarImageView;

import app.resources.ColorAttrs;
import theme.ThemeColors;

/** A round avatar with a thin border in the theme's stroke colour (the chat title bar's). */
public class StrokeBorderAvatarImageView extends AvatarImageView {
    public StrokeBorderAvatarImageView(Context context) {
        super(context);
        applyBorder();
    }

    public StrokeBorderAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBorder();
    }

    public StrokeBorderAvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBorder();
    }

    /**
     * Every constructor calls this after super, so the hierarchy already exists. The circle
     * rounding is applied even when the colour is null; only the border is left out.
     */
    private void applyBorder() {
        Integer color = ThemeColors.resolve(getContext(), ColorAttrs.strokeColor);
        RoundingParams rounding = RoundingParams.asCircle();
        if (color != null) {
            // The border width is the display density in pixels, which is 1dp: for example, 3 px
            // on a density-3.0 screen.
            rounding.setBorder(color, getResources().getDisplayMetrics().density);
        }
        getHierarchy().setRoundingParams(rounding);
    }
}
