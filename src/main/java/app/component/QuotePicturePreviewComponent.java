/*
 * Describes a quoted picture's preview as an immutable Parcelable value: resource id, sender uid,
 * preview image, fallback icon type, quote preview icon type, link info and ttl. The primary
 * constructor accepts null for all seven fields, while the mask constructor gives the last five
 * non-null defaults. A shared default instance is created lazily and reached through
 * DEFAULT.getInstance(). In the parcel, every field after resourceId is preceded by a 0 or 1
 * presence flag, and the creator reads the same sequence back. toProto converts each nested value
 * and passes null for any that is absent.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.QuotePicturePreview;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuotePicturePreviewComponent implements Parcelable {
    /**
     * The companion object under the name DEFAULT; its getInstance returns the lazily built shared
     * instance.
     */
    public static final Companion DEFAULT = new Companion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<QuotePicturePreviewComponent> CREATOR = new QuotePicturePreviewComponentCreator();
    /**
     * kotlin.lazy without a mode argument synchronizes initialization, so the initializer runs at
     * most once even when several threads ask first.
     */
    private static final Lazy<QuotePicturePreviewComponent> instanceLazy = LazyKt.lazy(QuotePicturePreviewComponent$InstanceInitializer.INSTANCE);
    private final String resourceId;
    private final Long senderUid;
    private final IconComponent previewImage;
    private final FallbackIconType fallbackIcon;
    private final QuotePreviewIconType quotePreviewIcon;
    private final AnchorSchema linkInfo;
    private final TtlComponent ttl;

    /**
     * Performs no null checks, so any field may be null when this constructor is called directly.
     */
    public QuotePicturePreviewComponent(String resourceId, Long senderUid, IconComponent previewImage, FallbackIconType fallbackIcon, QuotePreviewIconType quotePreviewIcon, AnchorSchema linkInfo, TtlComponent ttl) {
        this.resourceId = resourceId;
        this.senderUid = senderUid;
        this.previewImage = previewImage;
        this.fallbackIcon = fallbackIcon;
        this.quotePreviewIcon = quotePreviewIcon;
        this.linkInfo = linkInfo;
        this.ttl = ttl;
    }

    /**
     * Returns the Lazy holder itself; the instance is not built until getValue is first called.
     */
    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Mask bits: 1 makes resourceId null and 2 makes senderUid null. 4, 8, 16 and 32 substitute
     * IconComponent's default, FallbackIconType.DEFAULT, QuotePreviewIconType.NOICON and
     * AnchorSchema's default. 64 creates a new TtlComponent through its own mask constructor. Mask
     * 127 is the sum 1+2+4+8+16+32+64, so every default applies.
     */
    public QuotePicturePreviewComponent(String resourceId, Long senderUid, IconComponent previewImage, FallbackIconType fallbackIcon, QuotePreviewIconType quotePreviewIcon, AnchorSchema linkInfo, TtlComponent ttl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : resourceId, (mask & 2) != 0 ? null : senderUid, (mask & 4) != 0 ? IconComponent.Companion.getDefault() : previewImage, (mask & 8) != 0 ? FallbackIconType.DEFAULT : fallbackIcon, (mask & 16) != 0 ? QuotePreviewIconType.NOICON : quotePreviewIcon, (mask & 32) != 0 ? AnchorSchema.Companion.getDefault() : linkInfo, (mask & 64) != 0 ? new TtlComponent(0L, 1, (DefaultConstructorMarker)null) : ttl);
    }

    public final IconComponent getPreviewImage() {
        return previewImage;
    }

    /**
     * A set bit keeps the receiver's field and a clear bit takes the argument. For example, mask
     * 126 replaces only resourceId and keeps the other six fields.
     */
    public static QuotePicturePreviewComponent copy$default(QuotePicturePreviewComponent component, String resourceId, Long senderUid, IconComponent previewImage, FallbackIconType fallbackIcon, QuotePreviewIconType quotePreviewIcon, AnchorSchema linkInfo, TtlComponent ttl, int mask, Object marker) {
        return component.copy((mask & 1) != 0 ? component.resourceId : resourceId, (mask & 2) != 0 ? component.senderUid : senderUid, (mask & 4) != 0 ? component.previewImage : previewImage, (mask & 8) != 0 ? component.fallbackIcon : fallbackIcon, (mask & 16) != 0 ? component.quotePreviewIcon : quotePreviewIcon, (mask & 32) != 0 ? component.linkInfo : linkInfo, (mask & 64) != 0 ? component.ttl : ttl);
    }

    public final QuotePicturePreviewComponent copy(String resourceId, Long senderUid, IconComponent previewImage, FallbackIconType fallbackIcon, QuotePreviewIconType quotePreviewIcon, AnchorSchema linkInfo, TtlComponent ttl) {
        return new QuotePicturePreviewComponent(resourceId, senderUid, previewImage, fallbackIcon, quotePreviewIcon, linkInfo, ttl);
    }

    public String toString() {
        return "QuotePicturePreviewComponent(resourceId=" + this.resourceId + ", senderUid=" + this.senderUid + ", previewImage=" + this.previewImage + ", fallbackIcon=" + this.fallbackIcon + ", quotePreviewIcon=" + this.quotePreviewIcon + ", linkInfo=" + this.linkInfo + ", ttl=" + this.ttl + ")";
    }

    /**
     * Combines the seven fields in declaration order with a multiplier of 31, with a null field
     * counting as 0, matching the fields equals compares.
     */
    public int hashCode() {
        String resourceId = this.resourceId;
        int hash = (resourceId != null ? resourceId.hashCode() : 0) * 31;
        Long senderUid = this.senderUid;
        int hash1 = (hash + (senderUid != null ? senderUid.hashCode() : 0)) * 31;
        IconComponent previewImage = this.previewImage;
        int hash2 = (hash1 + (previewImage != null ? previewImage.hashCode() : 0)) * 31;
        FallbackIconType fallbackIcon = this.fallbackIcon;
        int hash3 = (hash2 + (fallbackIcon != null ? fallbackIcon.hashCode() : 0)) * 31;
        QuotePreviewIconType quotePreviewIcon = this.quotePreviewIcon;
        int hash4 = (hash3 + (quotePreviewIcon != null ? quotePreviewIcon.hashCode() : 0)) * 31;
        AnchorSchema linkInfo = this.linkInfo;
        int hash5 = (hash4 + (linkInfo != null ? linkInfo.hashCode() : 0)) * 31;
        TtlComponent ttl = this.ttl;
        return hash5 + (ttl != null ? ttl.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotePicturePreviewComponent)) {
            return false;
        }
        QuotePicturePreviewComponent that = (QuotePicturePreviewComponent) other;
        if (!Intrinsics.areEqual(this.resourceId, that.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderUid, that.senderUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImage, that.previewImage)) {
            return false;
        }
        // The two icon-type fields are compared by reference rather than through areEqual.
        if (this.fallbackIcon != that.fallbackIcon) {
            return false;
        }
        if (this.quotePreviewIcon != that.quotePreviewIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkInfo, that.linkInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ttl, that.ttl)) {
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout is resourceId as a string, then a flag followed by data for senderUid, previewImage,
     * fallbackIcon, quotePreviewIcon, linkInfo and ttl, in that order. senderUid is unboxed to a
     * long only when present.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.resourceId);
        Long senderUid = this.senderUid;
        if (senderUid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(senderUid.longValue());
        }
        IconComponent previewImage = this.previewImage;
        if (previewImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            previewImage.writeToParcel(out, flags);
        }
        FallbackIconType fallbackIcon = this.fallbackIcon;
        if (fallbackIcon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            fallbackIcon.writeToParcel(out, flags);
        }
        QuotePreviewIconType quotePreviewIcon = this.quotePreviewIcon;
        if (quotePreviewIcon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            quotePreviewIcon.writeToParcel(out, flags);
        }
        AnchorSchema linkInfo = this.linkInfo;
        if (linkInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            linkInfo.writeToParcel(out, flags);
        }
        TtlComponent ttl = this.ttl;
        if (ttl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ttl.writeToParcel(out, flags);
        }
    }

    /**
     * senderUid goes to the builder as a possibly null Long. Each nested field is converted only
     * when non-null, and the built message is checked non-null.
     */
    public QuotePicturePreview toProto() {
        QuotePicturePreview.QuotePicturePreviewBuilder builder = new QuotePicturePreview.QuotePicturePreviewBuilder().setResourceId(this.resourceId).setSenderUid(this.senderUid);
        IconComponent previewImage = this.previewImage;
        QuotePicturePreview.QuotePicturePreviewBuilder withPreviewImage = builder.setPreviewImage(previewImage == null ? null : previewImage.toModel());
        FallbackIconType fallbackIcon = this.fallbackIcon;
        QuotePicturePreview.QuotePicturePreviewBuilder withFallbackIcon = withPreviewImage.setFallbackIcon(fallbackIcon == null ? null : fallbackIcon.toProto());
        QuotePreviewIconType quotePreviewIcon = this.quotePreviewIcon;
        QuotePicturePreview.QuotePicturePreviewBuilder withQuotePreviewIcon = withFallbackIcon.setQuotePreviewIcon(quotePreviewIcon == null ? null : quotePreviewIcon.toProto());
        AnchorSchema linkInfo = this.linkInfo;
        QuotePicturePreview.QuotePicturePreviewBuilder withLinkInfo = withQuotePreviewIcon.setLinkInfo(linkInfo == null ? null : linkInfo.toModel());
        TtlComponent ttl = this.ttl;
        QuotePicturePreview quotePicturePreview = withLinkInfo.setTtl(ttl == null ? null : ttl.toModel()).build();
        Intrinsics.checkNotNullExpressionValue(quotePicturePreview, "Builder()\n            .r…o())\n            .build()");
        return quotePicturePreview;
    }

    /**
     * Mask 127 applies all seven defaults: null resourceId and senderUid, and default objects for
     * the other five fields.
     */
    public QuotePicturePreviewComponent() {
        this((String) null, (Long) null, (IconComponent) null, (FallbackIconType) null, (QuotePreviewIconType) null, (AnchorSchema) null, (TtlComponent) null, 127, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        /**
         * The first call runs the initializer and caches the result, and every later call returns
         * that same object.
         */
        public final QuotePicturePreviewComponent getInstance() {
            return (QuotePicturePreviewComponent) QuotePicturePreviewComponent.getInstanceLazy().getValue();
        }

        private Companion() {
        }

        /**
         * The only public way to build the companion; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    public static final class QuotePicturePreviewComponentCreator implements Parcelable.Creator<QuotePicturePreviewComponent> {
        @Override
        public final QuotePicturePreviewComponent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            QuotePicturePreviewComponent result;
            // Left-to-right evaluation reads each flag just before the value it guards, matching
            // the write order. A flag of 0 gives null without reading anything further for that
            // field.
            result = new QuotePicturePreviewComponent(parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : IconComponent.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FallbackIconType.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : QuotePreviewIconType.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AnchorSchema.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TtlComponent.CREATOR.createFromParcel(parcel));
            return result;
        }

        public final QuotePicturePreviewComponent[] newArray(int size) {
            return new QuotePicturePreviewComponent[size];
        }
    }

}
