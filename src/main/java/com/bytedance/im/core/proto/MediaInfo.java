/*
 * Defines an immutable protobuf message that describes one media item and is read and written with
 * the Wire library. It holds a string id, a MediaType, a decrypt key, and a repeated list of
 * MediaURLStruct entries under tag 20. Values are gathered in the nested Builder: the static
 * ADAPTER fills it field by field while decoding, newBuilder refills it from an existing message,
 * and build() produces the final MediaInfo. Encoding also runs through ADAPTER, whose encodedSize
 * and encode must cover the same tags. Tags the adapter does not recognise are kept as
 * unknown-field bytes and written back out after the known fields.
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

public final class MediaInfo extends Message<MediaInfo, MediaInfo.Builder> {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final MediaType DEFAULT_TYPE = MediaType.IMG;

    public static final String DEFAULT_DECRYPT_KEY = "";

    /**
     * Single codec instance that the constructor hands to Message; sizing, encoding, decoding and
     * redaction of MediaInfo all go through it.
     */
    public static final ProtoAdapter<MediaInfo> ADAPTER = new ProtoAdapter_MediaInfo();

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @SerializedName("id")
    public final String id;

    @WireField(
            adapter = "com.bytedance.im.core.proto.MediaType#ADAPTER",
            tag = 2
    )
    @SerializedName("type")
    public final MediaType type;

    /**
     * 解密密钥
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @SerializedName("decrypt_key")
    public final String decrypt_key;

    /**
     * Tag 20 is repeated, so each occurrence on the wire adds one MediaURLStruct. Decoding a
     * message with no tag 20 passes the builder's empty starting list, not null.
     */
    @WireField(
            adapter = "com.bytedance.im.core.proto.MediaURLStruct#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 20
    )
    @SerializedName("url_info_list")
    public final List<MediaURLStruct> url_info_list;

    /**
     * Form for callers with no extra bytes to carry; ByteString.EMPTY means encode appends nothing
     * after the known fields.
     */
    public MediaInfo(String id, MediaType type, String decrypt_key, List<MediaURLStruct> url_info_list) {
        this(id, type, decrypt_key, url_info_list, ByteString.EMPTY);
    }

    public MediaInfo(String id, MediaType type, String decrypt_key, List<MediaURLStruct> url_info_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.decrypt_key = decrypt_key;
        // Only the list goes through Internal.immutableCopyOf; id, type and decrypt_key are stored
        // exactly as given, null included.
        this.url_info_list = Internal.immutableCopyOf("url_info_list", url_info_list);
    }

    @Override
    public MediaInfo.Builder newBuilder() {
        // Copies every field and the unknown-field bytes into a fresh builder, so calling build()
        // on it unchanged gives a message with the same values and the same extra bytes.
        MediaInfo.Builder builder = new MediaInfo.Builder();
        builder.id = id;
        builder.type = type;
        builder.decrypt_key = decrypt_key;
        builder.url_info_list = Internal.copyOf("url_info_list", url_info_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (type != null) builder.append(", type=").append(type);
        if (decrypt_key != null) builder.append(", decrypt_key=").append(decrypt_key);
        if (url_info_list != null && !url_info_list.isEmpty()) builder.append(", url_info_list=").append(url_info_list);
        // Each present field adds a ', name=value' piece, and replace(0, 2, ...) swaps the first
        // leading ', ' for the class prefix: with only id 'a' set, ', id=a' becomes
        // 'MediaInfo{id=a}'. With nothing set the buffer is empty, replace clamps its end to
        // length 0, and the result is 'MediaInfo{}'.
        return builder.replace(0, 2, "MediaInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_MediaInfo extends ProtoAdapter<MediaInfo> {
        public ProtoAdapter_MediaInfo() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a key, then a varint byte count, then the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, MediaInfo.class);
        }

        @Override
        public int encodedSize(MediaInfo value) {
            // Must add up exactly what encode writes, because the length prefix of a nested
            // MediaInfo comes from this sum; null fields and an empty list add 0. For example, id
            // 'abc' costs 5 bytes (key 10, length 3, three bytes). One url entry with a 7-byte
            // body costs 10, because the tag 20 key (20 << 3) | 2 = 162 needs two varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + MediaType.ADAPTER.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.decrypt_key)
                    + MediaURLStruct.ADAPTER.asRepeated().encodedSizeWithTag(20, value.url_info_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MediaInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            MediaType.ADAPTER.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decrypt_key);
            MediaURLStruct.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.url_info_list);
            // Unknown fields go after the known tags, so whatever decode kept is written back
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MediaInfo decode(ProtoReader reader) throws IOException {
            MediaInfo.Builder builder = new MediaInfo.Builder();
            // The token marks this message's bounds; nextTag returns -1 once they are reached, and
            // endMessage needs the same token to leave them.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For the scalar tags a later occurrence replaces an earlier one in the
                    // builder.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number that MediaType does not know is not dropped. It is stored as
                    // an unknown VARINT under tag 2, so type keeps its previous value (null if
                    // none) and re-encoding still writes the number.
                    case 2:
                        try {
                            builder.type(MediaType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3: builder.decrypt_key(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends rather than sets, so repeated tag 20 records build the list in wire
                    // order.
                    case 20: builder.url_info_list.add(MediaURLStruct.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw codec for its wire type and kept as an
                    // unknown field, so the decode does not fail.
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
        public MediaInfo redact(MediaInfo value) {
            MediaInfo.Builder builder = value.newBuilder();
            // The nested entries are redacted one by one through MediaURLStruct.ADAPTER; id, type
            // and decrypt_key are kept as they are, and unknown fields are dropped.
            Internal.redactElements(builder.url_info_list, MediaURLStruct.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MediaInfo, MediaInfo.Builder> {
        public String id;

        public MediaType type;

        public String decrypt_key;

        public List<MediaURLStruct> url_info_list;

        public Builder() {
            // The list starts empty and mutable because decode adds to it directly instead of
            // going through the url_info_list setter.
            url_info_list = Internal.newMutableList();
        }

        public MediaInfo.Builder id(String id) {
            this.id = id;
            return this;
        }

        public MediaInfo.Builder type(MediaType type) {
            this.type = type;
            return this;
        }

        /**
         * 解密密钥
         */
        public MediaInfo.Builder decrypt_key(String decrypt_key) {
            this.decrypt_key = decrypt_key;
            return this;
        }

        public MediaInfo.Builder url_info_list(List<MediaURLStruct> url_info_list) {
            Internal.checkElementsNotNull(url_info_list);
            // The builder keeps the caller's list object itself, so changes made to that list
            // before build() are seen.
            this.url_info_list = url_info_list;
            return this;
        }

        @Override
        public MediaInfo build() {
            // super.buildUnknownFields() gathers everything added through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new MediaInfo(id, type, decrypt_key, url_info_list, super.buildUnknownFields());
        }
    }
}
