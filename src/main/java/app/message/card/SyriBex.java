/*
 * Defines an immutable Wire protobuf message holding five optional nested messages under tags 1,
 * 10, 11, 201 and 202, together with its adapter and builder. SyriBexAdapter decodes by filling a
 * SyriBexBuilder tag by tag and calling build. newBuilder copies a message back into a builder so
 * it can be edited. Unknown tags are kept on the builder as raw bytes, and encode writes them back
 * after the known fields, so they survive a round trip. The hash is cached in the inherited
 * hashCode field, and redact rebuilds the message with each nested message redacted by its own
 * adapter.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class SyriBex extends Message<SyriBex, SyriBex.SyriBexBuilder> {
    /**
     * Initialized inline as the first static, so it is set before any constructor hands it to
     * super.
     */
    public static final ProtoAdapter<SyriBex> ADAPTER = new SyriBexAdapter();

    @WireField(
            tag = 1,
            adapter = "com.bytedance.im.message.template.proto.DynamicInfo#ADAPTER"
    )
    public final DynamicInfo dynamicInfo;

    @WireField(
            tag = 10,
            adapter = "com.bytedance.im.message.template.proto.FallbackInfo#ADAPTER"
    )
    public final FallbackInfo fallbackInfo;
    @WireField(
            tag = 11,
            adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
    )
    public final PreviewHint previewHint;
    @WireField(
            tag = 201,
            adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
    )
    public final BaseReq reqBase;
    @WireField(
            tag = 202,
            adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
    )
    public final BaseResp respBase;

    /**
     * Nested messages are stored by reference and may be null, which means the field is absent;
     * toString, hashCode and redact each test for null before use.
     */
    public SyriBex(DynamicInfo dynamicInfo, FallbackInfo fallbackInfo, PreviewHint previewHint, BaseReq reqBase, BaseResp respBase, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dynamicInfo = dynamicInfo;
        this.fallbackInfo = fallbackInfo;
        this.previewHint = previewHint;
        this.reqBase = reqBase;
        this.respBase = respBase;
    }

    @Override
    public SyriBexBuilder newBuilder() {
        // Copies the field references and the unknown bytes into a fresh builder, so changing the
        // builder leaves this message untouched; the nested message objects themselves are shared.
        SyriBexBuilder builder = new SyriBexBuilder();
        builder.dynamicInfo = this.dynamicInfo;
        builder.fallbackInfo = this.fallbackInfo;
        builder.previewHint = this.previewHint;
        builder.reqBase = this.reqBase;
        builder.respBase = this.respBase;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SyriBex)) {
            return false;
        } else {
            SyriBex o = (SyriBex)other;
            // True only when the unknown fields and all five nested fields match, with
            // Internal.equals counting two nulls as equal; unknown fields are compared first.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.dynamicInfo, o.dynamicInfo) || !Internal.equals(this.fallbackInfo, o.fallbackInfo) || !Internal.equals(this.previewHint, o.previewHint) || !Internal.equals(this.reqBase, o.reqBase) || !Internal.equals(this.respBase, o.respBase) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so the hash is worked out on the first call and
        // reused after that; a result that is itself 0 gets recomputed on every call. With all
        // five fields null and an unknown-field hash h, the result is h multiplied by 37 five
        // times, wrapping on int overflow.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.dynamicInfo != null ? this.dynamicInfo.hashCode() : 0);
            result = result * 37 + (this.fallbackInfo != null ? this.fallbackInfo.hashCode() : 0);
            result = result * 37 + (this.previewHint != null ? this.previewHint.hashCode() : 0);
            result = result * 37 + (this.reqBase != null ? this.reqBase.hashCode() : 0);
            result = result * 37 + (this.respBase != null ? this.respBase.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.dynamicInfo != null) {
            builder.append(", dynamic_info=").append(this.dynamicInfo);
        }

        if (this.fallbackInfo != null) {
            builder.append(", fallback_info=").append(this.fallbackInfo);
        }

        if (this.previewHint != null) {
            builder.append(", preview_hint=").append(this.previewHint);
        }

        if (this.reqBase != null) {
            builder.append(", req_base=").append(this.reqBase);
        }

        if (this.respBase != null) {
            builder.append(", resp_base=").append(this.respBase);
        }

        // This strips the leading ", " of the first appended field. A card with no fields set
        // prints "SyriBex{}".
        return builder.replace(0, 2, "SyriBex{").append('}').toString();
    }

    /**
     * Encodes SyriBex as a length-delimited record, the form it takes when nested inside another
     * message.
     */
    private static final class SyriBexAdapter extends ProtoAdapter<SyriBex> {
        public SyriBexAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyriBex.class);
        }

        @Override
        public int encodedSize(SyriBex value) {
            // This sum must match what encode writes byte for byte, because an enclosing message
            // writes it as the length prefix. Tags 201 and 202 need a two-byte key: (201 << 3) | 2
            // = 1610, which takes two varint bytes, while the keys for tags 1, 10 and 11 fit in
            // one byte.
            return DynamicInfo.ADAPTER.encodedSizeWithTag(1, value.dynamicInfo) + FallbackInfo.ADAPTER.encodedSizeWithTag(10, value.fallbackInfo) + PreviewHint.ADAPTER.encodedSizeWithTag(11, value.previewHint) + BaseReq.ADAPTER.encodedSizeWithTag(201, value.reqBase) + BaseResp.ADAPTER.encodedSizeWithTag(202, value.respBase) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyriBex value) throws IOException {
            // Known fields are written in ascending tag order and the unknown bytes last, since
            // those bytes were stored with their own keys.
            DynamicInfo.ADAPTER.encodeWithTag(writer, 1, value.dynamicInfo);
            FallbackInfo.ADAPTER.encodeWithTag(writer, 10, value.fallbackInfo);
            PreviewHint.ADAPTER.encodeWithTag(writer, 11, value.previewHint);
            BaseReq.ADAPTER.encodeWithTag(writer, 201, value.reqBase);
            BaseResp.ADAPTER.encodeWithTag(writer, 202, value.respBase);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyriBex decode(ProtoReader reader) throws IOException {
            SyriBexBuilder builder = new SyriBexBuilder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once the enclosing length is used up; endMessage(token) then
                // closes the nested read before the builder is built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter, so if
                        // two tag-1 records arrive the last one wins.
                        builder.setDynamicInfo(DynamicInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setFallbackInfo(FallbackInfo.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader));
                        break;
                    case 201:
                        builder.setReqBase(BaseReq.ADAPTER.decode(reader));
                        break;
                    case 202:
                        builder.setRespBase(BaseResp.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded by the raw adapter for its wire type and
                        // kept on the builder, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SyriBex redact(SyriBex value) {
            // Works on a copy so the input message is not altered; each non-null nested message is
            // replaced with its adapter's redacted form.
            SyriBexBuilder builder = value.newBuilder();
            if (builder.dynamicInfo != null) {
                builder.dynamicInfo = DynamicInfo.ADAPTER.redact(builder.dynamicInfo);
            }

            if (builder.fallbackInfo != null) {
                builder.fallbackInfo = FallbackInfo.ADAPTER.redact(builder.fallbackInfo);
            }

            if (builder.previewHint != null) {
                builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
            }

            if (builder.reqBase != null) {
                builder.reqBase = BaseReq.ADAPTER.redact(builder.reqBase);
            }

            if (builder.respBase != null) {
                builder.respBase = BaseResp.ADAPTER.redact(builder.respBase);
            }

            // Unknown fields are dropped entirely, so a redacted message holds only the five known
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of SyriBex. The setters accept null and store the reference as
     * given.
     */
    public static final class SyriBexBuilder extends Message.Builder<SyriBex, SyriBexBuilder> {
        public DynamicInfo dynamicInfo;
        public FallbackInfo fallbackInfo;
        public PreviewHint previewHint;
        public BaseReq reqBase;
        public BaseResp respBase;

        public SyriBexBuilder setDynamicInfo(DynamicInfo dynamicInfo) {
            this.dynamicInfo = dynamicInfo;
            return this;
        }

        public SyriBexBuilder setFallbackInfo(FallbackInfo fallbackInfo) {
            this.fallbackInfo = fallbackInfo;
            return this;
        }

        public SyriBexBuilder setPreviewHint(PreviewHint previewHint) {
            this.previewHint = previewHint;
            return this;
        }

        public SyriBexBuilder setReqBase(BaseReq reqBase) {
            this.reqBase = reqBase;
            return this;
        }

        public SyriBexBuilder setRespBase(BaseResp respBase) {
            this.respBase = respBase;
            return this;
        }

        @Override
        public SyriBex build() {
            // Each call makes a new immutable message from the builder's current references and
            // its collected unknown bytes, and the builder stays usable afterward.
            return new SyriBex(this.dynamicInfo, this.fallbackInfo, this.previewHint, this.reqBase, this.respBase, super.buildUnknownFields());
        }
    }
}
