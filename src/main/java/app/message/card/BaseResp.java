/*
 * Defines an immutable protobuf message with an optional Ttl, a repeated string list, an optional
 * 64-bit version and a string-to-string map, and converts it to and from the wire format through
 * Wire. Decoding fills a builder tag by tag, and build passes its values to the constructor, which
 * freezes the collections. Encoding writes tags 1 to 4 in order, then any unrecognised fields kept
 * from decoding.
 */
package app.message.card;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class BaseResp extends Message<BaseResp, BaseResp.BaseRespBuilder> {

    public static final ProtoAdapter<BaseResp> ADAPTER = new BaseRespAdapter();
    public static final Long DEFAULT_MIN_VERSION = 0L;
    /**
     * 作用对象ttl
     */
    @WireField(
            tag = 1,
            adapter = "com.bytedance.im.message.template.proto.TTL#ADAPTER"
    )
    public final Ttl ttl;
    /**
     * 右键菜单
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> context_menu;
    /**
     * 支持最低版本
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long min_version;
    /**
     * 额外信息 预留位
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> extra;

    /**
     * The list and map are stored as immutable copies, so later changes to the caller's
     * collections do not reach the message. ttl and min_version may stay null, which means absent.
     */
    public BaseResp(Ttl ttl, List<String> context_menu, Long min_version, Map<String, String> extra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ttl = ttl;
        this.context_menu = Internal.immutableCopyOf("context_menu", context_menu);
        this.min_version = min_version;
        this.extra = Internal.immutableCopyOf("extra", extra);
    }

    /**
     * The collections are copied back into mutable form and the unknown fields are carried over.
     * Editing the builder therefore leaves this message unchanged, and a rebuilt message still
     * holds the unrecognised bytes.
     */
    public BaseRespBuilder newBuilder() {
        BaseRespBuilder builder = new BaseRespBuilder();
        builder.ttl = ttl;
        builder.context_menu = Internal.copyOf("context_menu", context_menu);
        builder.min_version = min_version;
        builder.extra = Internal.copyOf("extra", extra);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part, so two messages that differ only in unrecognised bytes are
     * unequal. The list and map are compared without null checks, which relies on the constructor
     * having set them.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BaseResp)) return false;
        BaseResp o = (BaseResp) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(ttl, o.ttl) && context_menu.equals(o.context_menu) && Internal.equals(min_version, o.min_version) && extra.equals(o.extra);
    }

    /**
     * The result is cached in the base class's hashCode field, with 0 meaning not yet computed, so
     * a combination that comes out as 0 is recomputed on each call. Each field folds in as result
     * * 37 + its hash, with null counting as 0.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ttl != null ? ttl.hashCode() : 0);
            result = result * 37 + context_menu.hashCode();
            result = result * 37 + (min_version != null ? min_version.hashCode() : 0);
            result = result * 37 + extra.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by the type name. With only min_version 5 set, ", min_version=5" becomes
     * "BaseResp{min_version=5}"; with nothing set the result is "BaseResp{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ttl != null) builder.append(", ttl=").append(ttl);
        if (!context_menu.isEmpty()) builder.append(", context_menu=").append(context_menu);
        if (min_version != null) builder.append(", min_version=").append(min_version);
        if (!extra.isEmpty()) builder.append(", extra=").append(extra);
        return builder.replace(0, 2, "BaseResp{").append('}').toString();
    }

    private static final class BaseRespAdapter extends ProtoAdapter<BaseResp> {
        private final ProtoAdapter<Map<String, String>> extra;

        public BaseRespAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BaseResp.class);
            this.extra = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        /**
         * Must cover exactly the tags that encode writes, plus the raw unknown bytes. Otherwise
         * the length prefix written for an enclosing message will not match the bytes that follow.
         */
        public int encodedSize(BaseResp value) {
            return Ttl.ADAPTER.encodedSizeWithTag(1, value.ttl) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.context_menu) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.min_version) + this.extra.encodedSizeWithTag(4, value.extra) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BaseResp value) throws IOException {
            Ttl.ADAPTER.encodeWithTag(writer, 1, value.ttl);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.context_menu);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.min_version);
            this.extra.encodeWithTag(writer, 4, value.extra);
            writer.writeBytes(value.unknownFields());
        }

        public BaseResp decode(ProtoReader reader) throws IOException {
            BaseResp.BaseRespBuilder builder = new BaseResp.BaseRespBuilder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setTtl(Ttl.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.context_menu.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMinVersion(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        // Each map entry arrives as its own tag-4 record, is decoded as a
                        // one-entry map and is merged in, so a key seen twice keeps its last
                        // value. Tag 2 likewise appends one string per record, in input order.
                        builder.extra.putAll(this.extra.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire encoding and kept on the
                        // builder, so re-encoding reproduces them after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the nested ttl redacted by its own adapter and every unknown field
         * dropped. The list, map and min_version pass through unchanged.
         */
        public BaseResp redact(BaseResp value) {
            BaseResp.BaseRespBuilder builder = value.newBuilder();
            if (builder.ttl != null) builder.ttl = Ttl.ADAPTER.redact(builder.ttl);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class BaseRespBuilder extends Message.Builder<BaseResp, BaseResp.BaseRespBuilder> {
        public Ttl ttl;
        public List<String> context_menu;
        public Long min_version;
        public Map<String, String> extra;

        public BaseRespBuilder() {
            this.context_menu = Internal.newMutableList();
            this.extra = Internal.newMutableMap();
        }

        public BaseResp.BaseRespBuilder setTtl(Ttl ttl) {
            this.ttl = ttl;
            return this;
        }

        /**
         * Null elements are rejected, but the list itself is kept by reference, so later edits to
         * it show up in the builder until build copies it.
         */
        public BaseResp.BaseRespBuilder setContextMenu(List<String> context_menu) {
            Internal.checkElementsNotNull(context_menu);
            this.context_menu = context_menu;
            return this;
        }

        public BaseResp.BaseRespBuilder setMinVersion(Long min_version) {
            this.min_version = min_version;
            return this;
        }

        public BaseResp.BaseRespBuilder setExtra(Map<String, String> extra) {
            Internal.checkElementsNotNull(extra);
            this.extra = extra;
            return this;
        }

        public BaseResp build() {
            return new BaseResp(this.ttl, this.context_menu, this.min_version, this.extra, super.buildUnknownFields());
        }
    }
}
