package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;


/** An image view that shows a user's or a group's avatar (the avatar loaders draw into it). */
public class AvatarImageView extends RemoteImageView {
    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
