/*
 * Defines an immutable Wire protobuf message for a video card. It groups six nested messages
 * (video, preview hint, link info, fallback, user and top inline text) with a raw bytes field and
 * base request and response messages at tags 199 to 201. decode fills a Builder through its
 * setters, and build passes everything to the constructor. encode and encodedSize read the final
 * fields directly and delegate each nested value to that type's own adapter. redact calls
 * newBuilder to get a copy and then replaces the nested messages in it with their redacted forms.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class VideoCard extends Message<VideoCard, VideoCard.Builder> {
    /**
     * The single codec for this type. It is passed to Message in the constructor, so inherited
     * encoding goes through ProtoAdapter_VideoCard.
     */
    public static final ProtoAdapter<VideoCard> ADAPTER = new ProtoAdapter_VideoCard();

    /**
     * Stored as a nested message: a tag byte, a length prefix, then whatever BaseVideo's adapter
     * writes.
     */
    @WireField(
            tag = 1,
            adapter = "com.bytedance.im.message.template.proto.BaseVideo#ADAPTER"
    )
    public final BaseVideo video;

    @WireField(
            tag = 2,
            adapter = "com.bytedance.im.message.template.proto.PreviewHint#ADAPTER"
    )
    public final PreviewHint preview_hint;

    @WireField(
            tag = 3,
            adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
    )
    public final LinkInfo link_info;

    @WireField(
            tag = 4,
            adapter = "com.bytedance.im.message.template.proto.VideoCardFallbackInfo#ADAPTER"
    )
    public final VideoCardFallbackInfo fallback;

    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.message.template.proto.BaseUser#ADAPTER"
    )
    public final BaseUser user_info;

    @WireField(
            tag = 6,
            adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
    )
    public final BaseText top_inline_text;

    /**
     * build does not apply this default. When tag 199 is absent from the input, extra_content
     * stays null rather than becoming empty.
     */
    public static final ByteString DEFAULT_EXTRA_CONTENT = ByteString.EMPTY;

    /**
     * Tags above 15 need a two-byte key. For tag 199 with wire type 2 the key is 199*8+2 = 1594,
     * which is at least 128, so it takes 2 varint bytes. Tags 200 and 201 also take 2.
     */
    @WireField(
            tag = 199,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString extra_content;

    @WireField(
            tag = 200,
            adapter = "com.bytedance.im.message.template.proto.BaseReq#ADAPTER"
    )
    public final BaseReq req_base;

    @WireField(
            tag = 201,
            adapter = "com.bytedance.im.message.template.proto.BaseResp#ADAPTER"
    )
    public final BaseResp resp_base;

    /**
     * Parameters run in tag order 1 to 6, then 199, 200, 201. extra_content and unknownFields are
     * both ByteString, so swapping them would compile without error, and build must keep them in
     * place.
     */
    public VideoCard(BaseVideo video, PreviewHint preview_hint,
                     LinkInfo link_info, VideoCardFallbackInfo fallback,
                     BaseUser user_info, BaseText top_inline_text,
                     ByteString extra_content, BaseReq req_base, BaseResp resp_base, ByteString unknownFields) {
        // Message keeps the unknown bytes, and unknownFields() returns them for encode, equals and
        // hashCode.
        super(ADAPTER, unknownFields);
        this.video = video;
        this.preview_hint = preview_hint;
        this.link_info = link_info;
        this.fallback = fallback;
        this.user_info = user_info;
        this.top_inline_text = top_inline_text;
        this.extra_content = extra_content;
        this.req_base = req_base;
        this.resp_base = resp_base;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.video = video;
        // The Builder names this field previewHint, so the copy goes from preview_hint into
        // previewHint.
        builder.previewHint = preview_hint;
        builder.link_info = link_info;
        builder.fallback = fallback;
        builder.user_info = user_info;
        builder.top_inline_text = top_inline_text;
        builder.extra_content = extra_content;
        builder.req_base = req_base;
        builder.resp_base = resp_base;
        // Carries unknown bytes into the copy so that rebuilding re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoCard)) return false;
        VideoCard o = (VideoCard) other;
        // Unknown bytes count toward equality. Nested messages are compared through their own
        // equals, and Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video, o.video)
                && Internal.equals(preview_hint, o.preview_hint)
                && Internal.equals(link_info, o.link_info)
                && Internal.equals(fallback, o.fallback)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(top_inline_text, o.top_inline_text)
                && Internal.equals(extra_content, o.extra_content)
                && Internal.equals(req_base, o.req_base)
                && Internal.equals(resp_base, o.resp_base);
    }

    @Override
    public int hashCode() {
        // Uses the cached Message hashCode field, with 0 meaning not yet computed. A true hash of
        // 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0.
            // Nested message hashes come from their own hashCode, and int overflow wraps.
            result = result * 37 + (video != null ? video.hashCode() : 0);
            result = result * 37 + (preview_hint != null ? preview_hint.hashCode() : 0);
            result = result * 37 + (link_info != null ? link_info.hashCode() : 0);
            result = result * 37 + (fallback != null ? fallback.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (top_inline_text != null ? top_inline_text.hashCode() : 0);
            result = result * 37 + (extra_content != null ? extra_content.hashCode() : 0);
            result = result * 37 + (req_base != null ? req_base.hashCode() : 0);
            result = result * 37 + (resp_base != null ? resp_base.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields print. Nested messages print through their own toString, and the
        // leading ", " is replaced by "VideoCard{". With nothing set, the result is "VideoCard{}".
        StringBuilder builder = new StringBuilder();
        if (video != null) builder.append(", video=").append(video);
        if (preview_hint != null) builder.append(", preview_hint=").append(preview_hint);
        if (link_info != null) builder.append(", link_info=").append(link_info);
        if (fallback != null) builder.append(", fallback=").append(fallback);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (top_inline_text != null) builder.append(", top_inline_text=").append(top_inline_text);
        if (extra_content != null) builder.append(", extra_content=").append(extra_content);
        if (req_base != null) builder.append(", req_base=").append(req_base);
        if (resp_base != null) builder.append(", resp_base=").append(resp_base);
        return builder.replace(0, 2, "VideoCard{").append('}').toString();
    }

    private static final class ProtoAdapter_VideoCard extends ProtoAdapter<VideoCard> {
        public ProtoAdapter_VideoCard() {
            // LENGTH_DELIMITED because a parent writes this message as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, VideoCard.class);
        }

        @Override
        public int encodedSize(VideoCard value) {
            // Each term is 0 for a null field. A set nested field costs its key, a length varint
            // and the nested body. For example, a top_inline_text whose body is 5 bytes costs
            // 1+1+5 = 7, and a 3-byte extra_content at tag 199 costs 2+1+3 = 6.
            return BaseVideo.ADAPTER.encodedSizeWithTag(1, value.video)
                    + PreviewHint.ADAPTER.encodedSizeWithTag(2, value.preview_hint)
                    + LinkInfo.ADAPTER.encodedSizeWithTag(3, value.link_info)
                    + VideoCardFallbackInfo.ADAPTER.encodedSizeWithTag(4, value.fallback)
                    + BaseUser.ADAPTER.encodedSizeWithTag(5, value.user_info)
                    + BaseText.ADAPTER.encodedSizeWithTag(6, value.top_inline_text)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(199, value.extra_content)
                    + BaseReq.ADAPTER.encodedSizeWithTag(200, value.req_base)
                    + BaseResp.ADAPTER.encodedSizeWithTag(201, value.resp_base)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoCard value) throws IOException {
            // Written in ascending tag order, with nulls skipped. Each nested adapter is asked for
            // its size so the length prefix can be written before the body.
            BaseVideo.ADAPTER.encodeWithTag(writer, 1, value.video);
            PreviewHint.ADAPTER.encodeWithTag(writer, 2, value.preview_hint);
            LinkInfo.ADAPTER.encodeWithTag(writer, 3, value.link_info);
            VideoCardFallbackInfo.ADAPTER.encodeWithTag(writer, 4, value.fallback);
            BaseUser.ADAPTER.encodeWithTag(writer, 5, value.user_info);
            BaseText.ADAPTER.encodeWithTag(writer, 6, value.top_inline_text);
            ProtoAdapter.BYTES.encodeWithTag(writer, 199, value.extra_content);
            BaseReq.ADAPTER.encodeWithTag(writer, 200, value.req_base);
            BaseResp.ADAPTER.encodeWithTag(writer, 201, value.resp_base);
            // Unknown bytes go last, after tag 201, whatever their position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoCard decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes. Nested decodes open and
            // close their own ranges inside it.
            long token = reader.beginMessage();
            // Tags may come in any order, and a repeated tag overwrites the earlier value through
            // the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.video(BaseVideo.ADAPTER.decode(reader));
                        break;

                    case 2:
                        // The Builder setters use the names setPreviewHint, linkInfo and
                        // setFallback. Each writes the matching Builder field.
                        builder.setPreviewHint(PreviewHint.ADAPTER.decode(reader));
                        break;

                    case 3:
                        builder.linkInfo(LinkInfo.ADAPTER.decode(reader));
                        break;

                    case 4:
                        builder.setFallback(VideoCardFallbackInfo.ADAPTER.decode(reader));
                        break;

                    case 5:
                        builder.user_info(BaseUser.ADAPTER.decode(reader));
                        break;

                    case 6:
                        builder.top_inline_text(BaseText.ADAPTER.decode(reader));
                        break;

                    case 199:
                        // Read as raw bytes with no further parsing.
                        builder.extra_content(ProtoAdapter.BYTES.decode(reader));
                        break;

                    case 200:
                        builder.req_base(BaseReq.ADAPTER.decode(reader));
                        break;

                    case 201:
                        builder.resp_base(BaseResp.ADAPTER.decode(reader));
                        break;

                    default:
                        // The wire type is peeked so the raw adapter can consume the value, and it
                        // is kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoCard redact(VideoCard value) {
            // newBuilder gives a separate copy, so replacing nested fields here leaves value
            // unchanged.
            Builder builder = value.newBuilder();
            // The null checks skip absent fields. Each present nested message is swapped for what
            // its own adapter's redact returns.
            if (builder.video != null) builder.video = BaseVideo.ADAPTER.redact(builder.video);
            if (builder.previewHint != null) builder.previewHint = PreviewHint.ADAPTER.redact(builder.previewHint);
            if (builder.link_info != null) builder.link_info = LinkInfo.ADAPTER.redact(builder.link_info);
            if (builder.fallback != null)
                builder.fallback = VideoCardFallbackInfo.ADAPTER.redact(builder.fallback);
            if (builder.user_info != null) builder.user_info = BaseUser.ADAPTER.redact(builder.user_info);
            if (builder.top_inline_text != null) builder.top_inline_text = BaseText.ADAPTER.redact(builder.top_inline_text);
            if (builder.req_base != null) builder.req_base = BaseReq.ADAPTER.redact(builder.req_base);
            if (builder.resp_base != null) builder.resp_base = BaseResp.ADAPTER.redact(builder.resp_base);
            // Unknown bytes are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields whose setters return this. build can be called
     * repeatedly, and each call creates a new VideoCard.
     */
    public static final class Builder extends Message.Builder<VideoCard, Builder> {
        public BaseVideo video;

        public PreviewHint previewHint;

        public LinkInfo link_info;

        public VideoCardFallbackInfo fallback;

        public BaseUser user_info;

        public BaseText top_inline_text;

        public ByteString extra_content;

        public BaseReq req_base;

        public BaseResp resp_base;

        public Builder() {
        }

        public Builder video(BaseVideo video) {
            this.video = video;
            return this;
        }

        public Builder setPreviewHint(PreviewHint previewHint) {
            this.previewHint = previewHint;
            return this;
        }

        public Builder linkInfo(LinkInfo link_info) {
            this.link_info = link_info;
            return this;
        }

        public Builder setFallback(VideoCardFallbackInfo fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder user_info(BaseUser user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder top_inline_text(BaseText top_inline_text) {
            this.top_inline_text = top_inline_text;
            return this;
        }

        public Builder extra_content(ByteString extra_content) {
            this.extra_content = extra_content;
            return this;
        }

        public Builder req_base(BaseReq req_base) {
            this.req_base = req_base;
            return this;
        }

        public Builder resp_base(BaseResp resp_base) {
            this.resp_base = resp_base;
            return this;
        }

        @Override
        public VideoCard build() {
            // Passes previewHint as the constructor's preview_hint and keeps extra_content ahead
            // of the unknown bytes, matching the constructor's parameter order.
            return new VideoCard(video, previewHint, link_info, fallback, user_info, top_inline_text, extra_content, req_base, resp_base, super.buildUnknownFields());
        }
    }
}
