/*
 * Holds the request for fetching one conversation's messages within a range, as an immutable Wire
 * protobuf message that Gson can also map through its snake_case names. Callers fill a Builder and
 * call build, or get an instance from ADAPTER.decode; the nested adapter turns the six fields plus
 * any unrecognised fields to and from protobuf bytes. Tags 1 to 6 and their order are shared by
 * the WireField annotations, encodedSize, encode and decode, so a change to one must be made in
 * all four. Because the fields are final, newBuilder copies them back into a Builder so a changed
 * copy can be built.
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

/**
 * Every field may be null, meaning absent on the wire; no field is required, so build never
 * rejects an instance.
 */
public final class MessagesInConversationWithRangeRequestBody extends Message<MessagesInConversationWithRangeRequestBody, MessagesInConversationWithRangeRequestBody.Builder> {
    /**
     * Shared codec handed to every instance through super, so encoding an instance and calling
     * ADAPTER.encode use the same field layout.
     */
    public static final ProtoAdapter<MessagesInConversationWithRangeRequestBody> ADAPTER = new ProtoAdapter_MessagesInConversationWithRangeRequestBody();

    public static final Boolean DEFAULT_DESCENDING_IN_CONV_INDEX = false;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONVERSATION_ID = "";

    public static final Long DEFAULT_CONVERSATION_SHORT_ID = 0L;

    public static final Integer DEFAULT_CONVERSATION_TYPE = 0;

    /**
     *  conversation id of the conversation
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("conversation_id")
    public final String conversation_id;

    /**
     *  conversation short id of the conversation
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("conversation_short_id")
    public final Long conversation_short_id;

    /**
     *  conversation type of the conversation
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("conversation_type")
    public final Integer conversation_type;

    /**
     *  indicate the order of messages should return
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @SerializedName("descending_in_conv_index")
    public final Boolean descending_in_conv_index;

    /**
     *  request messages in the given range
     */
    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.core.proto.MessageRange#ADAPTER"
    )
    @SerializedName("message_range")
    public final MessageRange message_range;

    /**
     *  the limit of getting messages
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("limit")
    public final Integer limit;

    /**
     * Builds a message with no unknown fields; the empty ByteString means the encoded form carries
     * only the six known fields.
     */
    public MessagesInConversationWithRangeRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, Boolean descending_in_conv_index, MessageRange message_range, Integer limit) {
        this(conversation_id, conversation_short_id, conversation_type, descending_in_conv_index, message_range, limit, ByteString.EMPTY);
    }

    /**
     * Assigns the values as given, with no null checks. The unknownFields bytes go to the
     * superclass and encode writes them back unchanged, so fields this class does not know survive
     * a decode and re-encode.
     */
    public MessagesInConversationWithRangeRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, Boolean descending_in_conv_index, MessageRange message_range, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.descending_in_conv_index = descending_in_conv_index;
        this.message_range = message_range;
        this.limit = limit;
    }

    /**
     * Returns a Builder preloaded with this message's values and unknown fields, so a caller can
     * change one field and build a new instance while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.descending_in_conv_index = descending_in_conv_index;
        builder.message_range = message_range;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (conversation_id != null) builder.append(", conversation_id=").append(conversation_id);
        if (conversation_short_id != null) builder.append(", conversation_short_id=").append(conversation_short_id);
        if (conversation_type != null) builder.append(", conversation_type=").append(conversation_type);
        if (descending_in_conv_index != null) builder.append(", descending_in_conv_index=").append(descending_in_conv_index);
        if (message_range != null) builder.append(", message_range=").append(message_range);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each present field was appended with a leading comma and space; replace(0, 2, ...) swaps
        // the first pair for the class name and brace. For example, conversation_id a and limit 20
        // give MessagesInConversationWithRangeRequestBody{conversation_id=a, limit=20}. With no
        // fields the buffer is empty, replace just inserts the prefix, and the result ends in {}.
        return builder.replace(0, 2, "MessagesInConversationWithRangeRequestBody{").append('}').toString();
    }

    /**
     * With FieldEncoding.LENGTH_DELIMITED, this message is written as a length prefix followed by
     * the bytes from encode when it is nested in another message.
     */
    private static final class ProtoAdapter_MessagesInConversationWithRangeRequestBody extends ProtoAdapter<MessagesInConversationWithRangeRequestBody> {
        public ProtoAdapter_MessagesInConversationWithRangeRequestBody() {
            super(FieldEncoding.LENGTH_DELIMITED, MessagesInConversationWithRangeRequestBody.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, since that count becomes the
         * length prefix when nested. Each term is a tag key plus its value; for example,
         * conversation_short_id 300 costs one key byte and two varint bytes, 3 in all, while a
         * null field adds nothing.
         */
        @Override
        public int encodedSize(MessagesInConversationWithRangeRequestBody value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.conversation_short_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.conversation_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.descending_in_conv_index)
                    + MessageRange.ADAPTER.encodedSizeWithTag(5, value.message_range)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order, then the retained unknown bytes unchanged; null fields
         * are skipped, so a message with every field null encodes to just its unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, MessagesInConversationWithRangeRequestBody value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.conversation_short_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.conversation_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.descending_in_conv_index);
            MessageRange.ADAPTER.encodeWithTag(writer, 5, value.message_range);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MessagesInConversationWithRangeRequestBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // length-delimited region, keeping the reader correctly placed for any enclosing
            // message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears twice, the later
            // value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.conversation_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.conversation_short_id(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.conversation_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.descending_in_conv_index(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.message_range(MessageRange.ADAPTER.decode(reader)); break;
                    case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    // Tags other than 1 to 6 are read with the raw adapter for their wire type and
                    // kept on the builder, so encode re-emits them rather than dropping them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build cannot fail here because no field is required; absent fields stay null and do
            // not take the DEFAULT_ values.
            return builder.build();
        }

        /**
         * Produces a copy for logging: unknown fields are dropped and the nested range is redacted
         * by its own adapter, while the other five fields, none marked redacted, are kept.
         */
        @Override
        public MessagesInConversationWithRangeRequestBody redact(MessagesInConversationWithRangeRequestBody value) {
            Builder builder = value.newBuilder();
            // The null check keeps an absent range from being passed to
            // MessageRange.ADAPTER.redact.
            if (builder.message_range != null) builder.message_range = MessageRange.ADAPTER.redact(builder.message_range);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder of the values before build; the public fields can be set directly, as
     * newBuilder does, or through the chained setters that decode uses.
     */
    public static final class Builder extends Message.Builder<MessagesInConversationWithRangeRequestBody, Builder> {
        public String conversation_id;

        public Long conversation_short_id;

        public Integer conversation_type;

        public Boolean descending_in_conv_index;

        public MessageRange message_range;

        public Integer limit;

        public Builder() {
        }

        /**
         *  conversation id of the conversation
         */
        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        /**
         *  conversation short id of the conversation
         */
        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        /**
         *  conversation type of the conversation
         */
        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        /**
         *  indicate the order of messages should return
         */
        public Builder descending_in_conv_index(Boolean descending_in_conv_index) {
            this.descending_in_conv_index = descending_in_conv_index;
            return this;
        }

        /**
         *  request messages in the given range
         */
        public Builder message_range(MessageRange message_range) {
            this.message_range = message_range;
            return this;
        }

        /**
         *  the limit of getting messages
         */
        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public MessagesInConversationWithRangeRequestBody build() {
            // buildUnknownFields gathers the bytes added by addUnknownFields or addUnknownField;
            // without it, unknown data read by decode would be lost on rebuild.
            return new MessagesInConversationWithRangeRequestBody(conversation_id, conversation_short_id, conversation_type, descending_in_conv_index, message_range, limit, super.buildUnknownFields());
        }
    }
}
