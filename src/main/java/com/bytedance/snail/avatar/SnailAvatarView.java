package com.bytedance.snail.avatar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.LifecycleOwner;
import app.avatar.AvatarModel;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.ss.android.ugc.aweme.profile.model.User;

import almelix.AlmeLixHolder;
import image.model.ImageUrlModel;
import app.avatar2.UrlModelMapper;
import avatarstyle.AvatarStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import styling.StyleApplicable;

/**
 * The app's avatar widget: a container holding the round avatar image (SuxAvatarView) centred in
 * it, with room around it for rings and badges the screens add.
 */
public class SnailAvatarView extends FrameLayout implements StyleApplicable {

    private final SuxAvatarView avatar;
    private AlmeLixHolder config = new AlmeLixHolder();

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
    /** Shows the image of the model in the avatar. */
    public void setImage(ImageUrlModel model) {
        getAvatar().loadAvatar(model, null, null, false, null);
    }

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

    /** The avatar's settings (size, automatic image binding, businesses); applyConfig puts them in force. */
    public AlmeLixHolder getConfig() {
        return config;
    }

    /** Takes the holder's settings: the avatar image gets its avatarSizeDp, when one is set. */
    public void applyConfig(AlmeLixHolder holder) {
        config = holder;
        Integer sizeDp = holder.getBaseConfig().getAvatarSizeDp();
        if (sizeDp != null) {
            int px = Math.round(sizeDp * getResources().getDisplayMetrics().density);
            avatar.setLayoutParams(new LayoutParams(px, px, Gravity.CENTER));
        }
    }

    /**
     * Shows the user's avatar (uid; the user when the caller has it) for owner's lifetime. With automatic
     * binding off, or without a user, the caller sets the image itself.
     */
    public void bindUser(String uid, User user, LifecycleOwner owner) {
        if (config.getBaseConfig().getAutoBindAvatarImage() && user != null && user.getAvatarThumb() != null) {
            SuxAvatarView.loadImage(avatar, UrlModelMapper.toUrlList(user.getAvatarThumb()).getUrls(), null, null, false, null, 30, null);
        }
    }

    /**
     * Shows the profile's avatar model (its medium image, else thumb, else larger) when the config binds
     * avatar images itself; uid names whose avatar it is.
     */
    public void bind(String uid, AvatarModel model, LifecycleOwner owner) {
        if (!config.getBaseConfig().getAutoBindAvatarImage() || model == null) {
            return;
        }
        UrlModel url = model.getAvatarMedium() != null ? model.getAvatarMedium()
                : model.getAvatarThumb() != null ? model.getAvatarThumb() : model.getAvatarLarger();
        if (url != null) {
            SuxAvatarView.loadImage(avatar, UrlModelMapper.toUrlList(url).getUrls(), null, null, false, null, 30, null);
        }
    }

    /** Shows this image (a list of urls) as the avatar, as the caller's cached user has it. */
    public void setAvatar(ImageUrlModel model) {
        avatar.loadAvatar(model, null, null, false, null);
    }

    /** A ring of the style's colour round the avatar, or none. */
    @Override
    public void applyStyle(AvatarStyle style, boolean animate, Function0<Unit> onApplied) {
        GradientDrawable ring = null;
        if (style.getRingColor() != null) {
            ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), style.getRingColor());
        }
        setForeground(ring);
        if (onApplied != null) {
            onApplied.invoke();
        }
    }
}
