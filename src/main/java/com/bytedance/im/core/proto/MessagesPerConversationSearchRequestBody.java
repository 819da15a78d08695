/*
 * Holds a search request paged by a cursor, with a required limit and a list of tag strings, as an
 * immutable Wire protobuf message also mapped by Gson. Builder.build refuses to create an instance
 * without limit, and ADAPTER.decode goes through build, so decoding bytes that lack tag 2 fails as
 * well. The message keeps an immutable copy of tags and the Builder a mutable one, and decode
 * appends each tag 3 entry in order.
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

public final class MessagesPerConversationSearchRequestBody extends Message<MessagesPerConversationSearchRequestBody, MessagesPerConversationSearchRequestBody.Builder> {
    public static final ProtoAdapter<MessagesPerConversationSearchRequestBody> ADAPTER = new ProtoAdapter_MessagesPerConversationSearchRequestBody();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CURSOR = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * Optional: a null cursor is left out of toString and of the encoded bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("cursor")
    public final Long cursor;

    /**
     * The only required field: build throws when it is null, and toString prints it without a null
     * check.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    @SerializedName("limit")
    public final Integer limit;

    /**
     * Each string is sent as a separate tag 3 entry; the constructor stores an immutable snapshot
     * of the list.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @SerializedName("tags")
    public final List<String> tags;

    public MessagesPerConversationSearchRequestBody(Long cursor, Integer limit, List<String> tags) {
        this(cursor, limit, tags, ByteString.EMPTY);
    }

    /**
     * Only build checks limit; this constructor takes the values as given and takes a snapshot of
     * tags.
     */
    public MessagesPerConversationSearchRequestBody(Long cursor, Integer limit, List<String> tags, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cursor = cursor;
        this.limit = limit;
        this.tags = Internal.immutableCopyOf("tags", tags);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cursor = cursor;
        builder.limit = limit;
        builder.tags = Internal.copyOf("tags", tags);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cursor != null) builder.append(", cursor=").append(cursor);
        // limit is appended unconditionally because build ensures it is set; an instance made
        // directly through the constructor with a null limit prints limit=null.
        builder.append(", limit=").append(limit);
        if (tags != null && !tags.isEmpty()) builder.append(", tags=").append(tags);
        return builder.replace(0, 2, "MessagesPerConversationSearchRequestBody{").append('}').toString();
    }

    private static final class ProtoAdapter_MessagesPerConversationSearchRequestBody extends ProtoAdapter<MessagesPerConversationSearchRequestBody> {
        public ProtoAdapter_MessagesPerConversationSearchRequestBody() {
            super(FieldEncoding.LENGTH_DELIMITED, MessagesPerConversationSearchRequestBody.class);
        }

        @Override
        public int encodedSize(MessagesPerConversationSearchRequestBody value) {
            // For example, cursor 5 costs 2 bytes (key plus a one-byte varint) and limit 20 costs
            // 2. Tags [a, bc] cost 3 + 4 = 7, since each is key, length and characters, giving 11
            // in total.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.cursor)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MessagesPerConversationSearchRequestBody value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cursor);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MessagesPerConversationSearchRequestBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.cursor(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag 3 entry adds one string to the list started in the Builder
                    // constructor, keeping the wire order.
                    case 3: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A missing tag 2 shows up here: build throws, so decoding such bytes fails instead of
            // returning a partial message.
            return builder.build();
        }

        @Override
        public MessagesPerConversationSearchRequestBody redact(MessagesPerConversationSearchRequestBody value) {
            // Nothing is marked redacted, so the copy differs only by dropping unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MessagesPerConversationSearchRequestBody, Builder> {
        public Long cursor;

        public Integer limit;

        public List<String> tags;

        public Builder() {
            // Starts as an empty mutable list so decode can append to it, and an unset tags field
            // builds as an empty list.
            tags = Internal.newMutableList();
        }

        public Builder cursor(Long cursor) {
            this.cursor = cursor;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder tags(List<String> tags) {
            // Null elements are rejected up front; the list is kept by reference until build
            // copies it.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        @Override
        public MessagesPerConversationSearchRequestBody build() {
            if (limit == null) {
                // Internal.missingRequiredFields builds an exception naming the absent field;
                // throwing it here ensures no instance without limit comes out of build.
                throw Internal.missingRequiredFields(limit, "limit");
            }
            return new MessagesPerConversationSearchRequestBody(cursor, limit, tags, super.buildUnknownFields());
        }
    }
}
