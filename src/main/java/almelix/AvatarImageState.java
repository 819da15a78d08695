/*
 * Describes a bound avatar image: its animation handle, whether it plays automatically, its image
 * type and its URL model. Only the animation handle and the auto-play flag can change after
 * construction.
 */
package almelix;

import android.graphics.drawable.Animatable;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarImageState {
    private Animatable animatable;
    private boolean autoPlay;
    private AvatarImageType imageType;
    private final UrlModel urlModel;


    public AvatarImageState(Animatable animatable, boolean autoPlay, AvatarImageType imageType, UrlModel urlModel) {
        this.animatable = animatable;
        this.autoPlay = autoPlay;
        this.imageType = imageType;
        this.urlModel = urlModel;
    }

    public final void setAnimatable(Animatable animatable) {
        this.animatable = animatable;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final AvatarImageType getImageType() {
        return this.imageType;
    }

    public final UrlModel getUrlModel() {
        return this.urlModel;
    }

    /**
     * Bit 1 clears the animation handle, bit 2 forces auto-play on and bit 4 clears the type; the
     * URL model always passes through. Mask 2, for example, keeps the given handle and type but
     * sets autoPlay true.
     */
    public AvatarImageState(Animatable animatable, boolean autoPlay, AvatarImageType imageType, UrlModel urlModel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : animatable,
                (mask & 2) != 0 ? true : autoPlay,
                (mask & 4) != 0 ? null : imageType,
                urlModel);
    }
}
