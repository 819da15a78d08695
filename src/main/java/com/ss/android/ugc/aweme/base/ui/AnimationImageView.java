package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Image view that plays Lottie animations from the app's assets (setAnimation, playAnimation,
 * animator listeners). An animation that fails to load is logged, and the view keeps its image.
 */
public class AnimationImageView extends LottieAnimationView {
    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFailureListener(error -> Log.w("AnimationImageView", "animation failed to load", error));
    }
}
