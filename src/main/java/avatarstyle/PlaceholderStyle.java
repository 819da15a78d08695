package avatarstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ui.node.BusinessTag;

/**
 * The placeholder an avatar of one business shows while it has no image (for example
 * profile.avatar.EditAvatarPlaceholderStyle on the edit page), drawn for the avatar's style.
 */
public abstract class PlaceholderStyle {
    private final BusinessTag business;
    private final boolean isLive;

    public PlaceholderStyle(BusinessTag business, boolean isLive) {
        this.business = business;
        this.isLive = isLive;
    }

    public BusinessTag getBusiness() {
        return business;
    }

    public boolean isLive() {
        return isLive;
    }

    public abstract Drawable createPlaceholder(AvatarStyle config, Context context);
}
