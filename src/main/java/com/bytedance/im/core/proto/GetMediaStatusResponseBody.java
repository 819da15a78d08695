/*
 * Defines a response body that maps string keys to media status entries, each holding a media type
 * and an id, together with the Wire adapters that turn both messages into and out of protobuf
 * bytes. On encode, the outer adapter writes the map as field 1 and passes each value to
 * MediaStatusInfo.ADAPTER. It then appends any bytes that were kept as unknown during decode.
 * Decoding fills a Builder tag by tag and calls build() once the message ends. newBuilder() turns
 * an instance back into a mutable Builder, and redact() uses it to drop unknown fields.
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
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class GetMediaStatusResponseBody extends Message<GetMediaStatusResponseBody, GetMediaStatusResponseBody.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * Shared codec for this message; the constructor passes it to the Message superclass so the
     * base class can serialise the instance through it.
     */
    public static final ProtoAdapter<GetMediaStatusResponseBody> ADAPTER = new ProtoAdapter_GetMediaStatusResponseBody();
    /**
     * Field 1 is a protobuf map: on the wire each entry is its own tag-1 record holding a string
     * key and a MediaStatusInfo value.
     */
    @WireField(
            tag = 1,
            adapter = "com.bytedance.im.core.proto.GetMediaStatusResponseBody$MediaStatusInfo#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("results")
    public final Map<String, MediaStatusInfo> results;

    public GetMediaStatusResponseBody(Map<String, MediaStatusInfo> results) {
        this(results, ByteString.EMPTY);
    }

    /**
     * The short constructor and Builder.build() both end here; the map is stored as Wire's
     * immutable copy, so later changes to the caller's or builder's map do not reach this
     * instance.
     */
    public GetMediaStatusResponseBody(Map<String, MediaStatusInfo> results, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.results = Internal.immutableCopyOf("results", results);
    }

    public GetMediaStatusResponseBody.Builder newBuilder() {
        GetMediaStatusResponseBody.Builder builder = new GetMediaStatusResponseBody.Builder();
        // A mutable copy is needed because the stored map is immutable, while redact() edits
        // builder.results in place.
        builder.results = Internal.copyOf("results", this.results);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.results!=null&&!this.results.isEmpty()) {
            builder.append(", results=");
            builder.append(this.results);
        }

        // Each present field is written with a leading ", name=value", and replace(0, 2, ...)
        // swaps that first separator for the class name and brace. With results {a=info} the text
        // is GetMediaStatusResponseBody{results={a=...}}; with an empty map nothing is appended,
        // and replacing on the empty buffer yields GetMediaStatusResponseBody{}.
        return builder.replace(0, 2, "GetMediaStatusResponseBody{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMediaStatusResponseBody extends ProtoAdapter<GetMediaStatusResponseBody> {
        private final ProtoAdapter<Map<String, MediaStatusInfo>> results;

        public ProtoAdapter_GetMediaStatusResponseBody() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaStatusResponseBody.class);
            // The map codec is built once from the string key adapter and the nested message
            // adapter, and size, encode and decode all use it.
            this.results = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, MediaStatusInfo.ADAPTER);
        }

        public int encodedSize(GetMediaStatusResponseBody value) {
            // Must match what encode() writes, since Wire uses this size as the length prefix when
            // the message is nested; unknown fields count at their raw stored length.
            return this.results.encodedSizeWithTag(1, value.results) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMediaStatusResponseBody value) throws IOException {
            this.results.encodeWithTag(writer, 1, value.results);
            // Unknown fields kept from decode are written back unchanged after the known field, so
            // data under tags this class does not declare survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaStatusResponseBody decode(ProtoReader reader) throws IOException {
            GetMediaStatusResponseBody.Builder builder = new GetMediaStatusResponseBody.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage then closes
                // the scope opened by beginMessage before the builder is turned into a message.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is read with the raw codec for its wire type and kept as an
                // unknown field rather than dropped.
                if(tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record decodes to a one-entry map and putAll merges it, so when a
                    // key appears twice the later value wins.
                    builder.results.putAll(this.results.decode(reader));
                }
            }
        }

        /**
         * Keeps the keys, redacts each value with the nested adapter and discards unknown fields.
         */
        public GetMediaStatusResponseBody redact(GetMediaStatusResponseBody value) {
            GetMediaStatusResponseBody.Builder builder = value.newBuilder();
            Internal.redactElements(builder.results, MediaStatusInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMediaStatusResponseBody, GetMediaStatusResponseBody.Builder> {
        public Map<String, MediaStatusInfo> results;

        public Builder() {
            // Starts with an empty mutable map so decode can putAll into it without a null check.
            this.results = Internal.newMutableMap();
        }

        public GetMediaStatusResponseBody.Builder results(Map<String, MediaStatusInfo> results) {
            // Rejects a map with null entries up front; the given map object itself is kept until
            // build() copies it.
            Internal.checkElementsNotNull(results);
            this.results = results;
            return this;
        }

        public GetMediaStatusResponseBody build() {
            return new GetMediaStatusResponseBody(this.results, super.buildUnknownFields());
        }
    }

    /**
     * Map value type with two optional fields; each is left null when its tag is absent from the
     * bytes.
     */
    public static final class MediaStatusInfo extends Message<MediaStatusInfo, MediaStatusInfo.Builder> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<MediaStatusInfo> ADAPTER = new ProtoAdapter_MediaStatusInfo();
        /**
         * Neither build() nor decode substitutes these defaults, so an absent type stays null
         * rather than IMG, and an absent id stays null rather than empty.
         */
        public static final MediaType DEFAULT_TYPE;
        public static final String DEFAULT_ID = "";
        @WireField(
                tag = 1,
                adapter = "com.bytedance.im.core.proto.MediaType#ADAPTER"
        )
        @SerializedName("type")
        public final MediaType type;
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @SerializedName("id")
        public final String id;

        public MediaStatusInfo(MediaType type, String id) {
            this(type, id, ByteString.EMPTY);
        }

        public MediaStatusInfo(MediaType type, String id, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.id = id;
        }

        public MediaStatusInfo.Builder newBuilder() {
            MediaStatusInfo.Builder builder = new MediaStatusInfo.Builder();
            builder.type = this.type;
            builder.id = this.id;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if(this.type!=null) {
                builder.append(", type=");
                builder.append(this.type);
            }

            if(this.id!=null) {
                builder.append(", id=");
                builder.append(this.id);
            }

            return builder.replace(0, 2, "MediaStatusInfo{").append('}').toString();
        }

        static {
            DEFAULT_TYPE = MediaType.IMG;
        }

        private static final class ProtoAdapter_MediaStatusInfo extends ProtoAdapter<MediaStatusInfo> {
            public ProtoAdapter_MediaStatusInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, MediaStatusInfo.class);
            }

            public int encodedSize(MediaStatusInfo value) {
                // Sums the tagged size of each field plus the raw unknown bytes; it has to match
                // what encode() writes.
                return MediaType.ADAPTER.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, MediaStatusInfo value) throws IOException {
                MediaType.ADAPTER.encodeWithTag(writer, 1, value.type);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
                writer.writeBytes(value.unknownFields());
            }

            public MediaStatusInfo decode(ProtoReader reader) throws IOException {
                MediaStatusInfo.Builder builder = new MediaStatusInfo.Builder();
                long token = reader.beginMessage();

                while(true) {
                    while(true) {
                        int tag = reader.nextTag();
                        if(tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch(tag) {
                            case 1:
                                // When the catch runs, type is not set by this record (it stays
                                // null unless an earlier tag 1 set it), and the raw number is
                                // written back out by encode().
                                try {
                                    builder.type(MediaType.ADAPTER.decode(reader));
                                    break;
                                } catch (EnumConstantNotFoundException e) {
                                    // Unknown enum values are kept as unknown varint fields
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                                }
                                break;
                            case 2:
                                // A repeated tag 2 overwrites the earlier id, so the last one
                                // wins.
                                builder.id(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
            }

            /**
             * No field of this message is redacted; only the unknown fields are dropped.
             */
            public MediaStatusInfo redact(MediaStatusInfo value) {
                MediaStatusInfo.Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<MediaStatusInfo, MediaStatusInfo.Builder> {
            public MediaType type;
            public String id;

            public Builder() {
            }

            public MediaStatusInfo.Builder type(MediaType type) {
                this.type = type;
                return this;
            }

            public MediaStatusInfo.Builder id(String id) {
                this.id = id;
                return this;
            }

            public MediaStatusInfo build() {
                return new MediaStatusInfo(this.type, this.id, super.buildUnknownFields());
            }
        }
    }
}
