/*
 * Holds one set of addresses for a piece of media as a Wire protobuf message. It carries a display
 * type string, a repeated list of URL strings, a video model string, and optional INT32 width and
 * height. These messages are the elements of MediaInfo.url_info_list, so MediaInfo's adapter calls
 * this ADAPTER for every tag 20 record. The nested Builder collects values; the adapter decodes
 * into it and encodes from finished messages, and newBuilder turns a message back into an editable
 * builder.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class MediaURLStruct extends Message<MediaURLStruct, MediaURLStruct.Builder> {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DISPLAY_TYPE = "";

    public static final String DEFAULT_VIDEO_MODEL = "";

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    /**
     * MediaInfo's adapter sizes, writes and reads its tag 20 entries through this codec, so any
     * change to the wire layout here changes how MediaInfo bodies are framed.
     */
    public static final ProtoAdapter<MediaURLStruct> ADAPTER = new ProtoAdapter_MediaURLStruct();

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @SerializedName("display_type")
    public final String display_type;

    /**
     * Repeated string field; each URL is written as its own tag 2 record, in list order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    @SerializedName("url_list")
    public final List<String> url_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @SerializedName("video_model")
    public final String video_model;

    /**
     * INT32 is written as a plain varint, so a width of 1080 takes 2 value bytes while a negative
     * width takes 10.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 20
    )
    @SerializedName("width")
    public final Integer width;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 21
    )
    @SerializedName("height")
    public final Integer height;

    public MediaURLStruct(String display_type, List<String> url_list, String video_model, Integer width, Integer height) {
        // Form for callers with no extra bytes to carry; ByteString.EMPTY means encode appends
        // nothing after the known fields.
        this(display_type, url_list, video_model, width, height, ByteString.EMPTY);
    }

    public MediaURLStruct(String display_type, List<String> url_list, String video_model, Integer width, Integer height, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.display_type = display_type;
        // Only url_list goes through Internal.immutableCopyOf; display_type, video_model, width
        // and height are kept exactly as given, null included.
        this.url_list = Internal.immutableCopyOf("url_list", url_list);
        this.video_model = video_model;
        this.width = width;
        this.height = height;
    }

    @Override
    public MediaURLStruct.Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so calling build() on the builder
        // unchanged gives back the same values and extra bytes.
        MediaURLStruct.Builder builder = new MediaURLStruct.Builder();
        builder.display_type = display_type;
        builder.url_list = Internal.copyOf("url_list", url_list);
        builder.video_model = video_model;
        builder.width = width;
        builder.height = height;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (display_type != null) builder.append(", display_type=").append(display_type);
        if (url_list != null && !url_list.isEmpty()) builder.append(", url_list=").append(url_list);
        if (video_model != null) builder.append(", video_model=").append(video_model);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        // With display_type 'x' and width 100 set, the buffer holds ', display_type=x, width=100',
        // and replacing the first two characters gives 'MediaURLStruct{display_type=x,
        // width=100}'. An empty url_list is left out just like a null one.
        return builder.replace(0, 2, "MediaURLStruct{").append('}').toString();
    }

    private static final class ProtoAdapter_MediaURLStruct extends ProtoAdapter<MediaURLStruct> {
        public ProtoAdapter_MediaURLStruct() {
            // LENGTH_DELIMITED makes a nested instance appear as a key, a varint byte count, and
            // then the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, MediaURLStruct.class);
        }

        @Override
        public int encodedSize(MediaURLStruct value) {
            // Must match encode exactly, since MediaInfo uses this sum as the length prefix of
            // each tag 20 entry. For example, url_list ['ab', 'c'] costs 4 + 3 = 7 bytes (one key
            // byte and one length byte per string). Width 1080 costs 4 bytes: two for the tag 20
            // key 160 and two for the value.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_type)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.url_list)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.video_model)
                    + ProtoAdapter.INT32.encodedSizeWithTag(20, value.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(21, value.height)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MediaURLStruct value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_type);
            // asRepeated writes one keyed record per element, so an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.url_list);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video_model);
            ProtoAdapter.INT32.encodeWithTag(writer, 20, value.width);
            ProtoAdapter.INT32.encodeWithTag(writer, 21, value.height);
            // Extra bytes kept from decode are written after the known fields, so unrecognised
            // data passes through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MediaURLStruct decode(ProtoReader reader) throws IOException {
            MediaURLStruct.Builder builder = new MediaURLStruct.Builder();
            // The token from beginMessage limits reading to this message's bytes; nextTag returns
            // -1 at that limit, and endMessage must get the same token back.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.display_type(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 2 record appends one string, so the order of url_list follows the
                    // wire.
                    case 2: builder.url_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.video_model(ProtoAdapter.STRING.decode(reader)); break;
                    // For width and height, a later record of the same tag overwrites an earlier
                    // one. When the tag never appears the field stays null rather than becoming
                    // DEFAULT_WIDTH or DEFAULT_HEIGHT.
                    case 20: builder.width(ProtoAdapter.INT32.decode(reader)); break;
                    case 21: builder.height(ProtoAdapter.INT32.decode(reader)); break;
                    // Unrecognised tags are decoded by their wire type and stored as unknown
                    // fields instead of failing the read.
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
        public MediaURLStruct redact(MediaURLStruct value) {
            // No field here carries a redacted flag and none is a nested message, so every
            // declared field is kept and only the unknown fields are cleared.
            MediaURLStruct.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MediaURLStruct, MediaURLStruct.Builder> {
        public String display_type;

        public List<String> url_list;

        public String video_model;

        public Integer width;

        public Integer height;

        public Builder() {
            // Starts as an empty mutable list because decode adds to it directly rather than
            // through the url_list setter.
            url_list = Internal.newMutableList();
        }

        public MediaURLStruct.Builder display_type(String display_type) {
            this.display_type = display_type;
            return this;
        }

        public MediaURLStruct.Builder url_list(List<String> url_list) {
            Internal.checkElementsNotNull(url_list);
            // Stores the caller's list object itself, so changes the caller makes to it before
            // build() are included.
            this.url_list = url_list;
            return this;
        }

        public MediaURLStruct.Builder video_model(String video_model) {
            this.video_model = video_model;
            return this;
        }

        public MediaURLStruct.Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public MediaURLStruct.Builder height(Integer height) {
            this.height = height;
            return this;
        }

        @Override
        public MediaURLStruct build() {
            // super.buildUnknownFields() turns the extra fields gathered during decode or added by
            // the caller into the bytes stored on the message.
            return new MediaURLStruct(display_type, url_list, video_model, width, height, super.buildUnknownFields());
        }
    }
}
