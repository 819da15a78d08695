package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.lighten.loader.SmartImageView;

/** An image view for a user's avatar that the direct-message avatar loaders (a SmartImageView) draw into. */
public class SmartAvatarImageView extends SmartImageView {
    public SmartAvatarImageView(Context context) {
        super(context);
    }

    public SmartAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartAvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
