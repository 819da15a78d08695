/*
 * Describes a quoted GIF as an animated-image media item. The constructor passes the parent the
 * URL, the shared placeholder, a GifRequestOptions built from the same size and flags, and an 8dp
 * value rounded to pixels. It keeps its own copies of these values for equality and toString. Two
 * QuotedGif objects are equal when their URL lists match, whatever their size or flags.
 */
package quote.media;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import quote.QuotedContent;

import res.QuoteResources;

import util.DimensionUtils;

public final class QuotedGif extends QuotedContent.MediaContent.AnimatedImage {
    private final UrlModel gifUrlModel;
    private final int gifHeight;
    private final int gifWidth;
    private final boolean isAnimated;
    private final boolean isReverse;
    private final boolean isUseLastFrame;

    public QuotedGif(UrlModel gifUrlModel, boolean isAnimated, int gifHeight, int gifWidth, boolean isUseLastFrame, boolean isReverse) {
        // The constructor takes isAnimated before height and width, while GifRequestOptions takes
        // height, width, then isAnimated, so keep the orders straight when editing. roundToInt
        // turns a pixel value such as 10.5 into 11.
        super(gifUrlModel, Integer.valueOf(QuoteResources.placeholder), new GifRequestOptions(gifHeight, gifWidth, isAnimated, isUseLastFrame), null, gifHeight, gifWidth, MathKt.roundToInt(DimensionUtils.dpToPx(8)), isReverse, null, 256, null);
        this.gifUrlModel = gifUrlModel;
        this.isAnimated = isAnimated;
        this.gifHeight = gifHeight;
        this.gifWidth = gifWidth;
        this.isUseLastFrame = isUseLastFrame;
        this.isReverse = isReverse;
    }

    public int hashCode() {
        return this.gifUrlModel.getUrlList().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedGif)) {
            // An argument that is not a QuotedGif is passed on to the parent's equals rather than
            // being answered false here.
            return super.equals(obj);
        }
        return Intrinsics.areEqual(this.gifUrlModel.getUrlList(), ((QuotedGif) obj).gifUrlModel.getUrlList());
    }

    public String toString() {
        return "QuotedGif(gifUrlModel=" + this.gifUrlModel + ", isAnimated=" + this.isAnimated + ", gifHeight=" + this.gifHeight + ", gifWidth=" + this.gifWidth + ", isUseLastFrame=" + this.isUseLastFrame + ", isReverse=" + this.isReverse + ")";
    }
}
