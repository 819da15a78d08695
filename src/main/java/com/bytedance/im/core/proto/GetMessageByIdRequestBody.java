/*
 * Defines a request message that identifies one stored message by its conversation (string id, int
 * type, long short id) and a long server message id, together with its Wire adapter and builder.
 * All four fields are optional boxed values: a field left null is skipped when encoding and stays
 * null after decoding. Decoding reads tags in any order into a Builder and builds once the message
 * ends. Any tag other than 1 to 4 is kept as unknown bytes and written back after the four fields
 * on encode.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class GetMessageByIdRequestBody extends Message<GetMessageByIdRequestBody, GetMessageByIdRequestBody.Builder> {

    /**
     * These defaults, and the three below, are not applied by build() or decode(); an absent field
     * is null, not 0 or an empty string.
     */
    public static final String DEFAULT_CONVERSATION_ID = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetMessageByIdRequestBody> ADAPTER = new ProtoAdapter_GetMessageByIdRequestBody();
    public static final Integer DEFAULT_CONVERSATION_TYPE = 0;
    public static final Long DEFAULT_CONVERSATION_SHORT_ID = 0L;
    public static final Long DEFAULT_SERVER_MESSAGE_ID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("conversation_id")
    public final String conversation_id;
    /**
     * Encoded with INT32, so a negative type takes ten bytes on the wire.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("conversation_type")
    public final Integer conversation_type;
    /**
     * Plain INT64 varint, not zigzag: small non-negative ids are short, but any negative id takes
     * ten bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("conversation_short_id")
    public final Long conversation_short_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("server_message_id")
    public final Long server_message_id;

    public GetMessageByIdRequestBody(String conversation_id, Integer conversation_type, Long conversation_short_id, Long server_message_id) {
        this(conversation_id, conversation_type, conversation_short_id, server_message_id, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, with no defaults or validation; null means the field is absent.
     */
    public GetMessageByIdRequestBody(String conversation_id, Integer conversation_type, Long conversation_short_id, Long server_message_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_type = conversation_type;
        this.conversation_short_id = conversation_short_id;
        this.server_message_id = server_message_id;
    }

    /**
     * Copies all four fields and the unknown bytes, so build() on an untouched builder yields an
     * equal message.
     */
    public GetMessageByIdRequestBody.Builder newBuilder() {
        GetMessageByIdRequestBody.Builder builder = new GetMessageByIdRequestBody.Builder();
        builder.conversation_id = this.conversation_id;
        builder.conversation_type = this.conversation_type;
        builder.conversation_short_id = this.conversation_short_id;
        builder.server_message_id = this.server_message_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.conversation_id!=null) {
            builder.append(", conversation_id=");
            builder.append(this.conversation_id);
        }

        if(this.conversation_type!=null) {
            builder.append(", conversation_type=");
            builder.append(this.conversation_type);
        }

        if(this.conversation_short_id!=null) {
            builder.append(", conversation_short_id=");
            builder.append(this.conversation_short_id);
        }

        if(this.server_message_id!=null) {
            builder.append(", server_message_id=");
            builder.append(this.server_message_id);
        }

        // Fields print in tag order and only when non-null; with only server_message_id=7 set, the
        // result is GetMessageByIdRequestBody{server_message_id=7}.
        return builder.replace(0, 2, "GetMessageByIdRequestBody{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMessageByIdRequestBody extends ProtoAdapter<GetMessageByIdRequestBody> {
        public ProtoAdapter_GetMessageByIdRequestBody() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMessageByIdRequestBody.class);
        }

        public int encodedSize(GetMessageByIdRequestBody value) {
            // For conversation_id "abc", type 1, short id 0 and server id 300: the string costs
            // 1+1+3 = 5 (key, length, bytes), the type costs 1+1 = 2, short id 0 costs 1+1 = 2
            // because a non-null zero is still written, and 300 costs 1+2 = 3 because its varint
            // needs two bytes. That gives 12 plus any unknown bytes.
            int size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.conversation_type) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.conversation_short_id) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.server_message_id) + value.unknownFields().size();
            return size;
        }

        public void encode(ProtoWriter writer, GetMessageByIdRequestBody value) throws IOException {
            // Writes the fields in tag order 1 to 4 and then the unknown bytes; the size computed
            // above must cover exactly these writes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.conversation_type);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.conversation_short_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.server_message_id);
            writer.writeBytes(value.unknownFields());
        }

        public GetMessageByIdRequestBody decode(ProtoReader reader) throws IOException {
            GetMessageByIdRequestBody.Builder builder = new GetMessageByIdRequestBody.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // Each pass reads one field header; -1 marks the end of this message's bytes,
                    // and endMessage must close the beginMessage scope before the builder is
                    // built.
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // A tag seen twice overwrites the earlier value, so the last
                            // occurrence wins for every known field.
                            builder.conversation_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.conversation_type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.conversation_short_id(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.server_message_id(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // Unknown tags are read with the raw codec for their wire type and
                            // kept, so encode() passes them on.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * No field here is marked for redaction, so redaction only drops the unknown bytes.
         */
        public GetMessageByIdRequestBody redact(GetMessageByIdRequestBody value) {
            GetMessageByIdRequestBody.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMessageByIdRequestBody, GetMessageByIdRequestBody.Builder> {
        public String conversation_id;
        public Integer conversation_type;
        public Long conversation_short_id;
        public Long server_message_id;

        public Builder() {
        }

        public GetMessageByIdRequestBody.Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public GetMessageByIdRequestBody.Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public GetMessageByIdRequestBody.Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public GetMessageByIdRequestBody.Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        public GetMessageByIdRequestBody build() {
            // Passes the fields through as set; nothing is defaulted, so a setter that was never
            // called leaves its field null.
            return new GetMessageByIdRequestBody(this.conversation_id, this.conversation_type, this.conversation_short_id, this.server_message_id, super.buildUnknownFields());
        }
    }
}
