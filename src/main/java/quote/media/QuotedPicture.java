/*
 * Describes a quoted photo as an image-cover item whose look depends on isMasked. When masked, it
 * passes the avatar style block, the overlay resource and a blurring PictureRequestOptions; when
 * not masked, the style and overlay slots are null. Width and height are only forwarded to the
 * parent and printed by toString.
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

public final class QuotedPicture extends QuotedContent.MediaContent.ImageCover {
    private final boolean isMasked;
    private final UrlModel photoUrlModel;
    private final int photoHeight;
    private final int photoWidth;

    public QuotedPicture(UrlModel photoUrlModel, int photoWidth, int photoHeight, boolean isMasked) {
        // The arguments arrive as width then height but go to the parent as height then width. The
        // 10dp value is rounded to whole pixels.
        super(photoUrlModel, Integer.valueOf(QuoteResources.placeholder), null, new PictureRequestOptions(isMasked), isMasked ? MessageUtilsKt.avatarStyleBlock() : null, photoHeight, photoWidth, MathKt.roundToInt(DimensionUtils.dpToPx(10)), false, isMasked ? Integer.valueOf(QuoteResources.overlay) : null, 260, null);
        this.photoUrlModel = photoUrlModel;
        this.photoWidth = photoWidth;
        this.photoHeight = photoHeight;
        this.isMasked = isMasked;
    }

    public int hashCode() {
        // The hash is listHash * 31 + booleanToHash(isMasked), matching equals, which also ignores
        // size: the same URLs masked and unmasked are unequal.
        return (this.photoUrlModel.getUrlList().hashCode() * 31) + CompatHelper.booleanToHash(this.isMasked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedPicture)) {
            return false;
        }
        return Intrinsics.areEqual(this.photoUrlModel.getUrlList(), ((QuotedPicture) obj).photoUrlModel.getUrlList()) && this.isMasked == ((QuotedPicture) obj).isMasked;
    }

    public String toString() {
        return "QuotedPicture(photoUrlModel=" + this.photoUrlModel + ", photoWidth=" + this.photoWidth + ", photoHeight=" + this.photoHeight + ", isMasked=" + this.isMasked + ")";
    }
}
