package com.bytedance.lighten.loader;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;

/**
 * A SmartImageView that shows its image cut to a circle (avatars, round icons).
 */
public class SmartCircleImageView extends SmartImageView {
    public SmartCircleImageView(Context context) {
        super(context);
        makeCircle();
    }

    public SmartCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeCircle();
    }

    public SmartCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        makeCircle();
    }

    private void makeCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }
}
