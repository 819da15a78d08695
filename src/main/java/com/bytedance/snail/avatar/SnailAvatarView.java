package com.bytedance.snail.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.snail.common.base.widget.SuxAvatarView;

/**
 * The app's avatar widget: a container holding the round avatar image (SuxAvatarView) centred in
 * it, with room around it for rings and badges the screens add.
 */
public class SnailAvatarView extends FrameLayout {

    private final SuxAvatarView avatar;

    public SnailAvatarView(Context context) {
        this(context, null);
    }

    public SnailAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnailAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatar = new SuxAvatarView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The avatar image view. */
    public SuxAvatarView getAvatar() {
        return avatar;
    }

    /** The avatar image's size in px (its laid-out width). */
    public int getAvatarSizePx() {
        return avatar.getWidth();
    }

    public int getContainerWidthPx() {
        return getWidth();
    }

    public int getContainerHeightPx() {
        return getHeight();
    }
}
