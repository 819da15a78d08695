/*
 * Converts QuotePicturePreview messages into components, and maps the message's QuotePreviewType
 * to QuotePreviewType2. A null message yields the shared default component. A missing image,
 * fallback icon or ttl is replaced with a default.
 */
package app.component;

import app.message.card.BaseImage;
import app.message.card.QuotePicturePreview;
import app.message.card.Ttl;
import com.bytedance.im.message.template.proto.IconType;
import com.bytedance.im.message.template.proto.QuotePreviewType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuotePicturePreviewComponentKt {
    public static final QuotePicturePreviewComponent toComponent(QuotePicturePreview preview) {
        if (preview == null) return QuotePicturePreviewComponent.DEFAULT.getInstance();
        BaseImage image = preview.preview_image;
        IconComponent previewImage;
        // The default is also used if conversion of a present image returns null.
        if (image == null || (previewImage = IconComponentKt.toIconComponent(image)) == null) {
            previewImage = IconComponent.Companion.getDefault();
        }
        IconType iconType = preview.fallback_icon;
        FallbackIconType fallbackIcon;
        // Same fallback pattern for the icon type: it is replaced when it is missing or when
        // conversion returns null.
        if (iconType == null || (fallbackIcon = IconComponentKt.toFallbackIconType(iconType)) == null) {
            fallbackIcon = FallbackIconType.DEFAULT;
        }
        Ttl ttl = preview.ttl;
        TtlComponent ttlComponent;
        if (ttl == null || (ttlComponent = TtlMapperKt.toTtlComponent(ttl)) == null) {
            ttlComponent = new TtlComponent(0L, 1, (DefaultConstructorMarker) null);
        }
        // quotePreviewIcon is always NOICON and linkInfo is always AnchorSchema's default,
        // whatever the message holds. resource_id and sender_uid are passed through and may be
        // null.
        return new QuotePicturePreviewComponent(
                preview.resource_id,
                preview.sender_uid,
                previewImage,
                fallbackIcon,
                QuotePreviewIconType.NOICON,
                AnchorSchema.Companion.getDefault(),
                ttlComponent);
    }

    /**
     * Returns the first QuotePreviewType2 constant, in declaration order, whose getCode equals the
     * message value. A null type or no matching code gives TEXT.
     */
    public static final QuotePreviewType2 toPreviewType(QuotePreviewType type) {
        if (type == null) {
            return QuotePreviewType2.TEXT;
        }
        QuotePreviewType2[] values = QuotePreviewType2.values();
        int n = values.length;
        QuotePreviewType2 quotePreviewType = null;

        for (int i = 0; i < n; ++i) {
            QuotePreviewType2 c = values[i];
            if (c.getCode() == type.getValue()) {
                quotePreviewType = c;
                break;
            }
        }

        quotePreviewType = quotePreviewType == null ? QuotePreviewType2.TEXT : quotePreviewType;
        return quotePreviewType;
    }
}
