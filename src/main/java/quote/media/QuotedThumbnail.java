/*
 * Describes a quoted thumbnail as an image-cover item of fixed size, 120dp and 90dp rounded to
 * pixels, with the bubble style block and the placeholder in two slots. The optional
 * ImageTransform decides both the request setup and whether an overlay is shown. Unlike the other
 * quoted media, equality and hashing compare the whole UrlModel, not just its URL list, together
 * with the transform.
 */
package quote.media;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import message.ui.MessageUtilsKt;

import provider.ImageTransform;

import quote.QuotedContent;

import res.QuoteResources;

import util.DimensionUtils;

public final class QuotedThumbnail extends QuotedContent.MediaContent.ImageCover {
    private final ImageTransform imgTransform;
    private final UrlModel thumbnailUrlModel;

    // Default-argument constructor: bit 2 of the mask leaves imgTransform null.
    public QuotedThumbnail(UrlModel thumbnailUrlModel, ImageTransform imgTransform, int mask, DefaultConstructorMarker marker) {
        // Delegates to the two-argument constructor, so both paths end in the same parent call.
        this(thumbnailUrlModel, (mask & 2) != 0 ? null : imgTransform);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedThumbnail)) {
            return false;
        }
        QuotedThumbnail quotedThumbnail = (QuotedThumbnail) obj;
        if (!Intrinsics.areEqual(this.thumbnailUrlModel, quotedThumbnail.thumbnailUrlModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.imgTransform, quotedThumbnail.imgTransform);
    }

    public int hashCode() {
        int hashCode = this.thumbnailUrlModel.hashCode() * 31;
        ImageTransform imgTransform = this.imgTransform;
        // A null transform adds 0, so a thumbnail without one hashes to urlModelHash * 31.
        return hashCode + (imgTransform == null ? 0 : imgTransform.hashCode());
    }

    public String toString() {
        return "QuotedThumbnail(thumbnailUrlModel=" + this.thumbnailUrlModel + ", imgTransform=" + this.imgTransform + ")";
    }

    public QuotedThumbnail(UrlModel thumbnailUrlModel, ImageTransform imgTransform) {
        // ThumbnailRequestOptions applies the transform only when it is present, and the overlay
        // is passed only in that same case. A null transform therefore gives a plain thumbnail
        // with no overlay.
        super(thumbnailUrlModel, Integer.valueOf(QuoteResources.placeholder), Integer.valueOf(QuoteResources.placeholder), new ThumbnailRequestOptions(imgTransform), MessageUtilsKt.bubbleStyleBlock(), MathKt.roundToInt(DimensionUtils.dpToPx(120)), MathKt.roundToInt(DimensionUtils.dpToPx(90)), MathKt.roundToInt(DimensionUtils.dpToPx(10)), false, imgTransform != null ? Integer.valueOf(QuoteResources.overlay) : null, 256, null);
        this.thumbnailUrlModel = thumbnailUrlModel;
        this.imgTransform = imgTransform;
    }
}
