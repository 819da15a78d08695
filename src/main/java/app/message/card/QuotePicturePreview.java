/*
 * Defines a protobuf message with an optional resource id and sender uid, a nested image, two enum
 * icons, link data and a Ttl, together with its Wire codec and builder. The adapter sizes and
 * writes tags 1 to 7 in order, followed by raw unknown fields. It decodes by filling a builder tag
 * by tag, after which build creates the immutable message. Enum numbers that have no matching
 * constant are not lost: decode stores them as unknown varint fields, so they are written back on
 * re-encoding even though the enum field itself stays null.
 */
package app.message.card;

import okio.ByteString;
import com.bytedance.im.message.template.proto.IconType;
import com.bytedance.im.message.template.proto.PreviewIconType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class QuotePicturePreview extends Message<QuotePicturePreview, QuotePicturePreview.QuotePicturePreviewBuilder> {
    public static final ProtoAdapter<QuotePicturePreview> ADAPTER = new QuotePicturePreviewAdapter();
    /**
     * The constructor and build do not substitute these defaults, so a field that is never set
     * stays null.
     */
    public static final Long DEFAULT_SENDER_UID = 0L;
    public static final IconType DEFAULT_FALLBACK_ICON = IconType.Default;
    public static final PreviewIconType DEFAULT_QUOTE_PREVIEW_ICON = PreviewIconType.NoIcon;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resource_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long sender_uid;
    @WireField(
            tag = 3,
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
    )
    public final BaseImage preview_image;
    @WireField(
            tag = 4,
            adapter = "com.bytedance.im.message.template.proto.IconType#ADAPTER"
    )
    public final IconType fallback_icon;
    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.message.template.proto.PreviewIconType#ADAPTER"
    )
    public final PreviewIconType quote_preview_icon;
    /**
     * 链接内容
     */
    @WireField(
            tag = 6,
            adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
    )
    public final LinkInfo link_info;
    /**
     * 作用对象ttl
     */
    @WireField(
            tag = 7,
            adapter = "com.bytedance.im.message.template.proto.TTL#ADAPTER"
    )
    public final Ttl ttl;

    /**
     * All fields are stored as given, with null meaning absent; there are no collections here, so
     * nothing is copied.
     */
    public QuotePicturePreview(String resource_id, Long sender_uid, BaseImage preview_image, IconType fallback_icon, PreviewIconType quote_preview_icon, LinkInfo link_info, Ttl ttl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.resource_id = resource_id;
        this.sender_uid = sender_uid;
        this.preview_image = preview_image;
        this.fallback_icon = fallback_icon;
        this.quote_preview_icon = quote_preview_icon;
        this.link_info = link_info;
        this.ttl = ttl;
    }

    /**
     * Copies every field and the unknown fields into a fresh builder. The nested messages are
     * shared by reference, not duplicated.
     */
    public QuotePicturePreviewBuilder newBuilder() {
        QuotePicturePreviewBuilder builder = new QuotePicturePreviewBuilder();
        builder.resource_id = resource_id;
        builder.sender_uid = sender_uid;
        builder.preview_image = preview_image;
        builder.fallback_icon = fallback_icon;
        builder.quote_preview_icon = quote_preview_icon;
        builder.link_info = link_info;
        builder.ttl = ttl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuotePicturePreview)) return false;
        QuotePicturePreview o = (QuotePicturePreview) other;
        // Equality uses every field plus the unknown fields. An unrecognised enum number held as
        // an unknown field therefore makes two otherwise equal messages differ.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(resource_id, o.resource_id) && Internal.equals(sender_uid, o.sender_uid) && Internal.equals(preview_image, o.preview_image) && Internal.equals(fallback_icon, o.fallback_icon) && Internal.equals(quote_preview_icon, o.quote_preview_icon) && Internal.equals(link_info, o.link_info) && Internal.equals(ttl, o.ttl);
    }

    /**
     * Hashes the fields in declaration order, each step computing result * 37 + field hash with
     * null as 0, and caches the total; a total of 0 is recomputed on each call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (resource_id != null ? resource_id.hashCode() : 0);
            result = result * 37 + (sender_uid != null ? sender_uid.hashCode() : 0);
            result = result * 37 + (preview_image != null ? preview_image.hashCode() : 0);
            result = result * 37 + (fallback_icon != null ? fallback_icon.hashCode() : 0);
            result = result * 37 + (quote_preview_icon != null ? quote_preview_icon.hashCode() : 0);
            result = result * 37 + (link_info != null ? link_info.hashCode() : 0);
            result = result * 37 + (ttl != null ? ttl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (resource_id != null) builder.append(", resource_id=").append(resource_id);
        if (sender_uid != null) builder.append(", sender_uid=").append(sender_uid);
        if (preview_image != null) builder.append(", preview_image=").append(preview_image);
        if (fallback_icon != null) builder.append(", fallback_icon=").append(fallback_icon);
        if (quote_preview_icon != null)
            builder.append(", quote_preview_icon=").append(quote_preview_icon);
        if (link_info != null) builder.append(", link_info=").append(link_info);
        if (ttl != null) builder.append(", ttl=").append(ttl);
        // Null fields are skipped; with only sender_uid 42 set, the output is
        // "QuotePicturePreview{sender_uid=42}".
        return builder.replace(0, 2, "QuotePicturePreview{").append('}').toString();
    }

    private static final class QuotePicturePreviewAdapter extends ProtoAdapter<QuotePicturePreview> {
        public QuotePicturePreviewAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QuotePicturePreview.class);
        }

        /**
         * Sum of each tag's encoded size plus the raw unknown bytes. It must list the same seven
         * adapters and tags as encode, so that an enclosing length prefix matches the bytes
         * written.
         */
        public int encodedSize(QuotePicturePreview value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.resource_id) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.sender_uid) + BaseImage.ADAPTER.encodedSizeWithTag(3, value.preview_image) + IconType.ADAPTER.encodedSizeWithTag(4, value.fallback_icon) + PreviewIconType.ADAPTER.encodedSizeWithTag(5, value.quote_preview_icon) + LinkInfo.ADAPTER.encodedSizeWithTag(6, value.link_info) + Ttl.ADAPTER.encodedSizeWithTag(7, value.ttl) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QuotePicturePreview value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resource_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sender_uid);
            BaseImage.ADAPTER.encodeWithTag(writer, 3, value.preview_image);
            IconType.ADAPTER.encodeWithTag(writer, 4, value.fallback_icon);
            PreviewIconType.ADAPTER.encodeWithTag(writer, 5, value.quote_preview_icon);
            LinkInfo.ADAPTER.encodeWithTag(writer, 6, value.link_info);
            Ttl.ADAPTER.encodeWithTag(writer, 7, value.ttl);
            // Unknown fields, including any unrecognised enum numbers kept by decode, are written
            // after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public QuotePicturePreview decode(ProtoReader reader) throws IOException {
            QuotePicturePreview.QuotePicturePreviewBuilder builder = new QuotePicturePreview.QuotePicturePreviewBuilder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setResourceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Scalar and message tags overwrite on repeat, so the last occurrence in
                        // the input wins.
                        builder.setSenderUid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setPreviewImage(BaseImage.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // An enum number with no matching IconType constant makes the adapter
                        // throw. Catching the exception keeps the number as an unknown varint on
                        // tag 4 instead of failing the whole decode, and fallback_icon stays null.
                        // The number then lives only in unknownFields and is re-encoded under tag
                        // 4.
                        try {
                            builder.setFallbackIcon(IconType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
                            // The cast widens the int number to long, the value type that raw
                            // varint fields use.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
                        }
                        break;
                    case 5:
                        try {
                            // The same fallback applies to PreviewIconType on tag 5: an
                            // unrecognised number is kept as an unknown varint and
                            // quote_preview_icon stays null.
                            builder.setQuotePreviewIcon(PreviewIconType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ex.value);
                        }
                        break;
                    case 6:
                        builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setTtl(Ttl.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 7 are read by their peeked wire encoding and stored
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the nested message opened by beginMessage, using its token, before the
            // builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the three nested messages through their own adapters and drops all unknown
         * fields, which also discards any unrecognised enum numbers. The id, uid and enum fields
         * pass through unchanged.
         */
        public QuotePicturePreview redact(QuotePicturePreview value) {
            QuotePicturePreview.QuotePicturePreviewBuilder builder = value.newBuilder();
            if (builder.preview_image != null)
                builder.preview_image = BaseImage.ADAPTER.redact(builder.preview_image);
            if (builder.link_info != null)
                builder.link_info = LinkInfo.ADAPTER.redact(builder.link_info);
            if (builder.ttl != null) builder.ttl = Ttl.ADAPTER.redact(builder.ttl);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode and by callers; its fields start null and nothing is
     * validated before build.
     */
    public static final class QuotePicturePreviewBuilder extends Message.Builder<QuotePicturePreview, QuotePicturePreview.QuotePicturePreviewBuilder> {
        public String resource_id;
        public Long sender_uid;
        public BaseImage preview_image;
        public IconType fallback_icon;
        public PreviewIconType quote_preview_icon;
        public LinkInfo link_info;
        public Ttl ttl;

        public QuotePicturePreview.QuotePicturePreviewBuilder setResourceId(String resource_id) {
            this.resource_id = resource_id;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setSenderUid(Long sender_uid) {
            this.sender_uid = sender_uid;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setPreviewImage(BaseImage preview_image) {
            this.preview_image = preview_image;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setFallbackIcon(IconType fallback_icon) {
            this.fallback_icon = fallback_icon;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setQuotePreviewIcon(PreviewIconType quote_preview_icon) {
            this.quote_preview_icon = quote_preview_icon;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setLinkInfo(LinkInfo link_info) {
            this.link_info = link_info;
            return this;
        }

        public QuotePicturePreview.QuotePicturePreviewBuilder setTtl(Ttl ttl) {
            this.ttl = ttl;
            return this;
        }

        /**
         * Passes the current fields and the accumulated unknown fields to the constructor; the
         * builder remains usable for further builds.
         */
        public QuotePicturePreview build() {
            return new QuotePicturePreview(this.resource_id, this.sender_uid, this.preview_image, this.fallback_icon, this.quote_preview_icon, this.link_info, this.ttl, super.buildUnknownFields());
        }
    }
}
