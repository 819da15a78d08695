/*
 * Describes a quoted sticker as an image-cover item. The type string goes to
 * StickerRequestOptions, which picks the bitmap format, the animation flag and the cache choice.
 * Size and an 8dp rounded value go to the parent. isFlip is kept here and exposed through the
 * overridden isFlip() rather than passed to the parent. Equality and hashing use only the URL
 * list.
 */
package quote.media;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import quote.QuotedContent;

import res.QuoteResources;

import util.DimensionUtils;

public final class QuotedSticker extends QuotedContent.MediaContent.ImageCover {
    private final boolean isFlip;
    private final int stickerHeight;
    private final String stickerType;
    private final UrlModel stickerUrlModel;
    private final int stickerWidth;

    public QuotedSticker(UrlModel stickerUrlModel, String stickerType, int stickerWidth, int stickerHeight, boolean isFlip) {
        // The parent receives height before width, the reverse of this constructor's order. No
        // style block and no overlay are passed for stickers.
        super(stickerUrlModel, Integer.valueOf(QuoteResources.placeholder), null, new StickerRequestOptions(stickerType), null, stickerHeight, stickerWidth, MathKt.roundToInt(DimensionUtils.dpToPx(8)), false, null, 772, null);
        this.stickerUrlModel = stickerUrlModel;
        this.stickerType = stickerType;
        this.stickerWidth = stickerWidth;
        this.stickerHeight = stickerHeight;
        this.isFlip = isFlip;
    }

    @Override
    public boolean isFlip() {
        return this.isFlip;
    }

    public int hashCode() {
        return this.stickerUrlModel.getUrlList().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedSticker)) {
            return false;
        }
        return Intrinsics.areEqual(this.stickerUrlModel.getUrlList(), ((QuotedSticker) obj).stickerUrlModel.getUrlList());
    }

    public String toString() {
        return "QuotedSticker(stickerUrlModel=" + this.stickerUrlModel + ", stickerType=" + this.stickerType + ", stickerWidth=" + this.stickerWidth + ", stickerHeight=" + this.stickerHeight + ", isFlip=" + isFlip() + ")";
    }
}
