/*
 * Holds the sharing metadata of a feed item as mapped from JSON keys by Gson (thirteen strings,
 * two ImageModel objects and an int button display mode) and carries it across Android Parcels.
 * All fields are final and set by the sixteen-argument constructor; the mask and no-argument
 * constructors supply null or 0 defaults. writeToParcel flattens fields in constructor-parameter
 * order, not declaration order, putting a presence int before each ImageModel, and ShareCreator
 * reads them back in exactly that sequence. equals and hashCode use every field, and getItemId
 * defers to the StableIdItem default implementation.
 */
package app.feed.model;

public final class Share implements android.os.Parcelable, app.ui.state.StableIdItem {

    @com.google.gson.annotations.SerializedName("share_title")
    private final String shareTitle;

    @com.google.gson.annotations.SerializedName("share_desc")
    private final String shareDesc;

    @com.google.gson.annotations.SerializedName("share_desc_info")
    private final String shareDescInfo;

    /**
     * The one primitive field: it defaults to 0 and is written last in the parcel.
     */
    @com.google.gson.annotations.SerializedName("share_button_display_mode")
    private final int shareButtonDisplayMode;

    @com.google.gson.annotations.SerializedName("share_quote")
    private final String shareQuote;

    /**
     * Typed as ImageModel rather than String; in the parcel it is preceded by a presence int.
     */
    @com.google.gson.annotations.SerializedName("share_qrcode_url")
    private final app.feed.model.ImageModel shareQrcodeUrl;

    @com.google.gson.annotations.SerializedName("share_signature_url")
    private final String shareSignatureUrl;

    @com.google.gson.annotations.SerializedName("share_weibo_desc")
    private final String shareWeiboDesc;

    @com.google.gson.annotations.SerializedName("share_link_desc")
    private final String shareLinkDesc;

    @com.google.gson.annotations.SerializedName("share_title_other")
    private final String shareTitleOther;

    @com.google.gson.annotations.SerializedName("share_url")
    private final String shareUrl;

    @com.google.gson.annotations.SerializedName("share_signature_desc")
    private final String shareSignatureDesc;

    /**
     * Also an ImageModel, parceled after manageGoodsUrl behind its own presence int.
     */
    @com.google.gson.annotations.SerializedName("share_image_url")
    private final app.feed.model.ImageModel shareImageUrl;

    @com.google.gson.annotations.SerializedName("share_title_myself")
    private final String shareTitleMyself;

    @com.google.gson.annotations.SerializedName("manage_goods_url")
    private final String manageGoodsUrl;

    @com.google.gson.annotations.SerializedName("goods_rec_url")
    private final String goodsRecUrl;

    /**
     * Android looks this field up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final android.os.Parcelable.Creator<app.feed.model.Share> CREATOR = new app.feed.model.Share.ShareCreator();

    /**
     * Parameter order, not field declaration order, defines both the parcel layout and which mask
     * bit belongs to each argument.
     */
    public Share(String shareUrl, String shareWeiboDesc, String shareDesc, String shareTitle, app.feed.model.ImageModel shareQrcodeUrl, String manageGoodsUrl, app.feed.model.ImageModel shareImageUrl, String goodsRecUrl, String shareTitleMyself, String shareTitleOther, String shareLinkDesc, String shareSignatureUrl, String shareSignatureDesc, String shareQuote, String shareDescInfo, int shareButtonDisplayMode) {
        this.shareUrl = shareUrl;
        this.shareWeiboDesc = shareWeiboDesc;
        this.shareDesc = shareDesc;
        this.shareTitle = shareTitle;
        this.shareQrcodeUrl = shareQrcodeUrl;
        this.manageGoodsUrl = manageGoodsUrl;
        this.shareImageUrl = shareImageUrl;
        this.goodsRecUrl = goodsRecUrl;
        this.shareTitleMyself = shareTitleMyself;
        this.shareTitleOther = shareTitleOther;
        this.shareLinkDesc = shareLinkDesc;
        this.shareSignatureUrl = shareSignatureUrl;
        this.shareSignatureDesc = shareSignatureDesc;
        this.shareQuote = shareQuote;
        this.shareDescInfo = shareDescInfo;
        this.shareButtonDisplayMode = shareButtonDisplayMode;
    }

    @Override
    public long getItemId() {
        // Delegates to the interface's shared default, so Share itself holds no id logic.
        return app.ui.state.StableIdItem.DefaultImpls.stableIdOf(this);
    }

    public Share() {
        // Mask 65535 is 2^16 - 1, setting all sixteen bits, so every string and image defaults to
        // null and the display mode to 0.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 65535, null);
    }

    // Default-argument constructor: a set bit in mask selects the default value.
    public Share(String shareUrl, String shareWeiboDesc, String shareDesc, String shareTitle, app.feed.model.ImageModel shareQrcodeUrl, String manageGoodsUrl, app.feed.model.ImageModel shareImageUrl, String goodsRecUrl, String shareTitleMyself, String shareTitleOther, String shareLinkDesc, String shareSignatureUrl, String shareSignatureDesc, String shareQuote, String shareDescInfo, int shareButtonDisplayMode, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit i (value 2^i) resets parameter i counting from 0: 1 for shareUrl, up to 16384 for
        // shareDescInfo and 32768 for shareButtonDisplayMode; for example mask 32768 keeps every
        // object argument and only forces the mode to 0.
        this((mask & 1) != 0 ? null : shareUrl, (mask & 2) != 0 ? null : shareWeiboDesc, (mask & 4) != 0 ? null : shareDesc, (mask & 8) != 0 ? null : shareTitle, (mask & 16) != 0 ? null : shareQrcodeUrl, (mask & 32) != 0 ? null : manageGoodsUrl, (mask & 64) != 0 ? null : shareImageUrl, (mask & 128) != 0 ? null : goodsRecUrl, (mask & 256) != 0 ? null : shareTitleMyself, (mask & 512) != 0 ? null : shareTitleOther, (mask & 1024) != 0 ? null : shareLinkDesc, (mask & 2048) != 0 ? null : shareSignatureUrl, (mask & 4096) != 0 ? null : shareSignatureDesc, (mask & 8192) != 0 ? null : shareQuote, (mask & 16384) != 0 ? null : shareDescInfo, (mask & 32768) != 0 ? 0 : shareButtonDisplayMode);
    }

    @Override
    public int describeContents() {
        // Zero means no CONTENTS_FILE_DESCRIPTOR bit is reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The first four strings go out in constructor order; writeString carries nulls itself, so
        // strings need no flag.
        out.writeString(this.shareUrl);
        out.writeString(this.shareWeiboDesc);
        out.writeString(this.shareDesc);
        out.writeString(this.shareTitle);
        app.feed.model.ImageModel qrcodeImage = this.shareQrcodeUrl;
        // Flag 0 stands for a null QR-code image, and nothing more is written for it; flag 1 is
        // followed by the ImageModel's own payload.
        if (qrcodeImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            qrcodeImage.writeToParcel(out, flags);
        }
        out.writeString(this.manageGoodsUrl);
        app.feed.model.ImageModel shareImage = this.shareImageUrl;
        // The share image uses the same flag scheme; the reader relies on this int sitting between
        // manageGoodsUrl and goodsRecUrl.
        if (shareImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shareImage.writeToParcel(out, flags);
        }
        out.writeString(this.goodsRecUrl);
        out.writeString(this.shareTitleMyself);
        out.writeString(this.shareTitleOther);
        out.writeString(this.shareLinkDesc);
        out.writeString(this.shareSignatureUrl);
        out.writeString(this.shareSignatureDesc);
        out.writeString(this.shareQuote);
        out.writeString(this.shareDescInfo);
        // Written last, so createFromParcel must read it after all eight trailing strings.
        out.writeInt(this.shareButtonDisplayMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.feed.model.Share)) {
            return false;
        }
        app.feed.model.Share share = (app.feed.model.Share) other;
        // Fields are compared in constructor order with null-safe areEqual, returning false at the
        // first mismatch; the two ImageModel fields rely on ImageModel.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareUrl, share.shareUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareWeiboDesc, share.shareWeiboDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareDesc, share.shareDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareTitle, share.shareTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareQrcodeUrl, share.shareQrcodeUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.manageGoodsUrl, share.manageGoodsUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareImageUrl, share.shareImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsRecUrl, share.goodsRecUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareTitleMyself, share.shareTitleMyself)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareTitleOther, share.shareTitleOther)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareLinkDesc, share.shareLinkDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareSignatureUrl, share.shareSignatureUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareSignatureDesc, share.shareSignatureDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareQuote, share.shareQuote)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shareDescInfo, share.shareDescInfo)) {
            return false;
        }
        return this.shareButtonDisplayMode == share.shareButtonDisplayMode;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null; if shareUrl,
        // with hash h, is the only non-null field, the string and image part gives h * 31^14
        // before the final step multiplies by 31 again and adds the mode's term.
        int result = this.shareUrl == null ? 0 : this.shareUrl.hashCode();
        result = result * 31 + (this.shareWeiboDesc == null ? 0 : this.shareWeiboDesc.hashCode());
        result = result * 31 + (this.shareDesc == null ? 0 : this.shareDesc.hashCode());
        result = result * 31 + (this.shareTitle == null ? 0 : this.shareTitle.hashCode());
        result = result * 31 + (this.shareQrcodeUrl == null ? 0 : this.shareQrcodeUrl.hashCode());
        result = result * 31 + (this.manageGoodsUrl == null ? 0 : this.manageGoodsUrl.hashCode());
        result = result * 31 + (this.shareImageUrl == null ? 0 : this.shareImageUrl.hashCode());
        result = result * 31 + (this.goodsRecUrl == null ? 0 : this.goodsRecUrl.hashCode());
        result = result * 31 + (this.shareTitleMyself == null ? 0 : this.shareTitleMyself.hashCode());
        result = result * 31 + (this.shareTitleOther == null ? 0 : this.shareTitleOther.hashCode());
        result = result * 31 + (this.shareLinkDesc == null ? 0 : this.shareLinkDesc.hashCode());
        result = result * 31 + (this.shareSignatureUrl == null ? 0 : this.shareSignatureUrl.hashCode());
        result = result * 31 + (this.shareSignatureDesc == null ? 0 : this.shareSignatureDesc.hashCode());
        result = result * 31 + (this.shareQuote == null ? 0 : this.shareQuote.hashCode());
        result = result * 31 + (this.shareDescInfo != null ? this.shareDescInfo.hashCode() : 0);
        // The mode's contribution goes through CompatHelper.identityInt, the same helper
        // ReviewResult uses for its int status.
        return result * 31 + app.compat.CompatHelper.identityInt(this.shareButtonDisplayMode);
    }

    @Override
    public String toString() {
        return "ShareBean(shareUrl=" + this.shareUrl + ", shareWeiboDesc=" + this.shareWeiboDesc + ", shareDesc=" + this.shareDesc + ", shareTitle=" + this.shareTitle + ", shareQrcodeUrl=" + this.shareQrcodeUrl + ", manageGoodsUrl=" + this.manageGoodsUrl + ", shareImageUrl=" + this.shareImageUrl + ", goodsRecUrl=" + this.goodsRecUrl + ", shareTitleMyself=" + this.shareTitleMyself + ", shareTitleOther=" + this.shareTitleOther + ", shareLinkDesc=" + this.shareLinkDesc + ", shareSignatureUrl=" + this.shareSignatureUrl + ", shareSignatureDesc=" + this.shareSignatureDesc + ", shareQuote=" + this.shareQuote + ", shareDescInfo=" + this.shareDescInfo + ", shareButtonDisplayMode=" + this.shareButtonDisplayMode + ")";
    }

    public static final class ShareCreator implements android.os.Parcelable.Creator<app.feed.model.Share> {
        @Override
        public final app.feed.model.Share createFromParcel(android.os.Parcel parcel) {
            app.feed.model.ImageModel shareQrcodeUrl;
            app.feed.model.ImageModel shareImageUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel one for one; any read out of order would shift every
            // later field.
            String shareUrl = parcel.readString();
            String shareWeiboDesc = parcel.readString();
            String shareDesc = parcel.readString();
            String shareTitle = parcel.readString();
            // Always null; it only serves as the value for an absent share image.
            ImageModel noImage = null;
            // A 0 flag means no QR-code payload follows, so the next read is manageGoodsUrl
            // directly.
            if (parcel.readInt() == 0) {
                shareQrcodeUrl = null;
            } else {
                shareQrcodeUrl = app.feed.model.ImageModel.CREATOR.createFromParcel(parcel);
            }
            String manageGoodsUrl = parcel.readString();
            // This test is written the other way round from the QR-code branch but has the same
            // meaning: nonzero means an ImageModel payload follows.
            if (parcel.readInt() != 0) {
                shareImageUrl = app.feed.model.ImageModel.CREATOR.createFromParcel(parcel);
            } else {
                shareImageUrl = noImage;
            }
            String goodsRecUrl = parcel.readString();
            String shareTitleMyself = parcel.readString();
            String shareTitleOther = parcel.readString();
            String shareLinkDesc = parcel.readString();
            String shareSignatureUrl = parcel.readString();
            String shareSignatureDesc = parcel.readString();
            String shareQuote = parcel.readString();
            String shareDescInfo = parcel.readString();
            // The trailing readInt runs after every earlier read, so it picks up the display mode
            // written last.
            return new app.feed.model.Share(shareUrl, shareWeiboDesc, shareDesc, shareTitle, shareQrcodeUrl, manageGoodsUrl, shareImageUrl, goodsRecUrl, shareTitleMyself, shareTitleOther, shareLinkDesc, shareSignatureUrl, shareSignatureDesc, shareQuote, shareDescInfo, parcel.readInt());
        }

        @Override
        public final app.feed.model.Share[] newArray(int size) {
            // The framework uses this to size typed arrays when a Parcel holds several Share
            // objects; slots start null.
            return new app.feed.model.Share[size];
        }
    }
}
