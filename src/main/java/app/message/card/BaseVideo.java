/*
 * Defines an immutable protobuf message for a video: its id, a type enum, a cover image, a model
 * string, link info, a resolution, and a repeated list of anchors at tag 8, plus fields it does
 * not recognise. The nested builder collects values, and build copies the anchors list into an
 * immutable one. The nested adapter decodes tags into a builder and encodes set fields in tag
 * order, then the retained unknown bytes. An enum number with no matching VideoType constant is
 * kept as an unknown varint instead of failing the decode. redact copies the message, redacts
 * nested messages and each anchor, and drops unknown fields.
 */
package app.message.card;

import okio.ByteString;
import com.bytedance.im.message.template.proto.VideoType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

public final class BaseVideo extends Message<BaseVideo, BaseVideo.BaseVideoBuilder> {
    /**
     * The single adapter for this type, passed to the Message base class by the constructor.
     */
    public static final ProtoAdapter<BaseVideo> ADAPTER = new BaseVideoAdapter();

    /**
     * Not applied by the constructor or by decode; a message without tag 2 has a null video_type,
     * and callers must fall back to this constant themselves.
     */
    public static final VideoType DEFAULT_VIDEO_TYPE = VideoType.Video;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_id;

    @WireField(
            tag = 2,
            adapter = "com.bytedance.im.message.template.proto.VideoType#ADAPTER"
    )
    public final VideoType video_type;

    @WireField(
            tag = 3,
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
    )
    public final BaseImage cover;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String video_model;

    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
    )
    public final LinkInfo link_info;

    @WireField(
            tag = 6,
            adapter = "com.bytedance.im.message.template.proto.Resolution#ADAPTER"
    )
    public final Resolution resolution;

    /**
     * Tag 8 is the only repeated field. Tag 7 has no field here, so a tag 7 in the input ends up
     * among the unknown fields. Unlike the other fields, this list is never null in a built
     * message.
     */
    @WireField(
            tag = 8,
            adapter = "com.bytedance.im.message.template.proto.AnchorInfoV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AnchorInfoV2> anchors;

    public BaseVideo(String video_id, VideoType video_type, BaseImage cover, String video_model, LinkInfo link_info, Resolution resolution, List<AnchorInfoV2> anchors, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_id = video_id;
        this.video_type = video_type;
        this.cover = cover;
        this.video_model = video_model;
        this.link_info = link_info;
        this.resolution = resolution;
        // The builder's list is copied into an immutable one, so later changes to the builder's
        // list do not reach this message.
        this.anchors = Internal.immutableCopyOf("anchors", anchors);
    }

    @Override
    public BaseVideoBuilder newBuilder() {
        BaseVideoBuilder builder = new BaseVideoBuilder();
        builder.video_id = video_id;
        builder.video_type = video_type;
        builder.cover = cover;
        builder.video_model = video_model;
        builder.link_info = link_info;
        builder.resolution = resolution;
        // A mutable copy, so adding to builder.anchors cannot change this message's immutable
        // list.
        builder.anchors = Internal.copyOf("anchors", anchors);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BaseVideo)) return false;
        BaseVideo o = (BaseVideo) other;
        // anchors is compared directly without a null check, relying on the constructor always
        // storing a list; list equality is order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(video_id, o.video_id)
                && Internal.equals(video_type, o.video_type)
                && Internal.equals(cover, o.cover)
                && Internal.equals(video_model, o.video_model)
                && Internal.equals(link_info, o.link_info)
                && Internal.equals(resolution, o.resolution)
                && anchors.equals(o.anchors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
            result = result * 37 + (video_type != null ? video_type.hashCode() : 0);
            result = result * 37 + (cover != null ? cover.hashCode() : 0);
            result = result * 37 + (video_model != null ? video_model.hashCode() : 0);
            result = result * 37 + (link_info != null ? link_info.hashCode() : 0);
            result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
            // The list's own hash depends on element order. With every singular field null and
            // anchors empty, the steps give U*37^6 for the six nulls, then *37 plus the empty
            // list's hash, where U is the unknown fields' hash.
            result = result * 37 + anchors.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_id != null) builder.append(", video_id=").append(video_id);
        if (video_type != null) builder.append(", video_type=").append(video_type);
        if (cover != null) builder.append(", cover=").append(cover);
        if (video_model != null) builder.append(", video_model=").append(video_model);
        if (link_info != null) builder.append(", linkInfo=").append(link_info);
        if (resolution != null) builder.append(", resolution=").append(resolution);
        // An empty list is left out of the text, the same way a null singular field is.
        if (!anchors.isEmpty()) builder.append(", anchors=").append(anchors);
        return builder.replace(0, 2, "BaseVideo{").append('}').toString();
    }

    private static final class BaseVideoAdapter extends ProtoAdapter<BaseVideo> {
        public BaseVideoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BaseVideo.class);
        }

        @Override
        public int encodedSize(BaseVideo value) {
            // The repeated adapter counts a tag and a length-delimited body for every element, so
            // three anchors add three tagged entries. An empty list adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_id)
                    + VideoType.ADAPTER.encodedSizeWithTag(2, value.video_type)
                    + BaseImage.ADAPTER.encodedSizeWithTag(3, value.cover)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.video_model)
                    + LinkInfo.ADAPTER.encodedSizeWithTag(5, value.link_info)
                    + Resolution.ADAPTER.encodedSizeWithTag(6, value.resolution)
                    + AnchorInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(8, value.anchors)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BaseVideo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id);
            VideoType.ADAPTER.encodeWithTag(writer, 2, value.video_type);
            BaseImage.ADAPTER.encodeWithTag(writer, 3, value.cover);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_model);
            LinkInfo.ADAPTER.encodeWithTag(writer, 5, value.link_info);
            Resolution.ADAPTER.encodeWithTag(writer, 6, value.resolution);
            // Writes one tag 8 entry per element in list order; decode appends each one as it
            // arrives, so the order survives a round trip.
            AnchorInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.anchors);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BaseVideo decode(ProtoReader reader) throws IOException {
            BaseVideoBuilder builder = new BaseVideoBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setVideoId(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number with no VideoType constant throws
                    // EnumConstantNotFoundException. The number is then stored as a VARINT unknown
                    // field under tag 2, so video_type stays null or keeps any earlier value, and
                    // re-encoding still writes the original number.
                    case 2: {
                        try {
                            builder.setVideoType(VideoType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.setCover(BaseImage.ADAPTER.decode(reader)); break;
                    case 4: builder.setVideoModel(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.setResolution(Resolution.ADAPTER.decode(reader)); break;
                    // Each tag 8 occurrence decodes one anchor and appends it to the list the
                    // builder's constructor created.
                    case 8: builder.anchors.add(AnchorInfoV2.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BaseVideo redact(BaseVideo value) {
            // Works on a copy, so the original is untouched. Each non-null nested message is
            // replaced by its redacted form. redactElements replaces every anchor in the builder's
            // list with its redacted version. Strings and the enum are kept, and unknown fields
            // are cleared.
            BaseVideoBuilder builder = value.newBuilder();
            if (builder.cover != null) builder.cover = BaseImage.ADAPTER.redact(builder.cover);
            if (builder.link_info != null) builder.link_info = LinkInfo.ADAPTER.redact(builder.link_info);
            if (builder.resolution != null) builder.resolution = Resolution.ADAPTER.redact(builder.resolution);
            Internal.redactElements(builder.anchors, AnchorInfoV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class BaseVideoBuilder extends Message.Builder<BaseVideo, BaseVideoBuilder> {
        public String video_id;

        public VideoType video_type;

        public BaseImage cover;

        public String video_model;

        public LinkInfo link_info;

        public Resolution resolution;

        public List<AnchorInfoV2> anchors;

        /**
         * Starting with an empty mutable list lets decode append anchors directly, and lets build
         * succeed when no anchors were set.
         */
        public BaseVideoBuilder() {
            anchors = Internal.newMutableList();
        }

        public BaseVideoBuilder setVideoId(String video_id) {
            this.video_id = video_id;
            return this;
        }

        public BaseVideoBuilder setVideoType(VideoType video_type) {
            this.video_type = video_type;
            return this;
        }

        public BaseVideoBuilder setCover(BaseImage cover) {
            this.cover = cover;
            return this;
        }

        public BaseVideoBuilder setVideoModel(String video_model) {
            this.video_model = video_model;
            return this;
        }

        public BaseVideoBuilder setLinkInfo(LinkInfo link_info) {
            this.link_info = link_info;
            return this;
        }

        public BaseVideoBuilder setResolution(Resolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public BaseVideoBuilder setAnchors(List<AnchorInfoV2> anchors) {
            // Rejects a list containing null elements before storing it. The list is kept by
            // reference until build copies it.
            Internal.checkElementsNotNull(anchors);
            this.anchors = anchors;
            return this;
        }

        @Override
        public BaseVideo build() {
            // The constructor copies anchors into an immutable list, so this builder can go on
            // being changed after build without affecting the message.
            return new BaseVideo(video_id, video_type, cover, video_model, link_info, resolution, anchors, super.buildUnknownFields());
        }
    }
}
