/*
 * Describes a quoted video's cover image. It is built like QuotedPicture but always gets a style
 * block: the avatar style when masked, the bubble style otherwise. Masking also adds the overlay
 * resource and, through VideoRequestOptions, a blurred request. Equality and hashing combine the
 * URL list with isMasked and ignore size.
 */
package quote.media;

import app.compat.CompatHelper;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import message.ui.MessageUtilsKt;

import quote.QuotedContent;

import res.QuoteResources;

import util.DimensionUtils;

public final class QuotedVideo extends QuotedContent.MediaContent.ImageCover {
    private final boolean isMasked;
    private final UrlModel videoUrlModel;
    private final int videoHeight;
    private final int videoWidth;

    public QuotedVideo(UrlModel videoUrlModel, int videoWidth, int videoHeight, boolean isMasked) {
        // Width and height arrive in that order but go to the parent as height then width. The
        // 10dp value is rounded to whole pixels.
        super(videoUrlModel, Integer.valueOf(QuoteResources.placeholder), null, new VideoRequestOptions(isMasked), isMasked ? MessageUtilsKt.avatarStyleBlock() : MessageUtilsKt.bubbleStyleBlock(), videoHeight, videoWidth, MathKt.roundToInt(DimensionUtils.dpToPx(10)), false, isMasked ? Integer.valueOf(QuoteResources.overlay) : null, 260, null);
        this.videoUrlModel = videoUrlModel;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.isMasked = isMasked;
    }

    public int hashCode() {
        // This uses the same formula as QuotedPicture, listHash * 31 + booleanToHash(isMasked), so
        // it agrees with equals.
        return (this.videoUrlModel.getUrlList().hashCode() * 31) + CompatHelper.booleanToHash(this.isMasked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedVideo)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoUrlModel.getUrlList(), ((QuotedVideo) obj).videoUrlModel.getUrlList()) && this.isMasked == ((QuotedVideo) obj).isMasked;
    }

    public String toString() {
        return "QuotedVideo(videoUrlModel=" + this.videoUrlModel + ", videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", isMasked=" + this.isMasked + ")";
    }
}
