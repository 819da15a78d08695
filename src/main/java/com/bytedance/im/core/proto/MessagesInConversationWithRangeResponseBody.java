/*
 * Carries the reply to a ranged message fetch, as an immutable Wire message that Gson can also map
 * by field name: a list of messages, each kept as opaque protobuf bytes in messages_pb, and a
 * has_more flag. ADAPTER encodes and decodes it, and decode adds each tag 1 entry to the builder's
 * list in arrival order. The message holds an immutable copy of the list while the Builder works
 * on a mutable one, and newBuilder and build copy between them so neither side sees the other's
 * later edits.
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

public final class MessagesInConversationWithRangeResponseBody extends Message<MessagesInConversationWithRangeResponseBody, MessagesInConversationWithRangeResponseBody.Builder> {
    public static final ProtoAdapter<MessagesInConversationWithRangeResponseBody> ADAPTER = new ProtoAdapter_MessagesInConversationWithRangeResponseBody();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HAS_MORE = false;

    /**
     *  messages returned
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REPEATED
    )
    @SerializedName("messages_pb")
    public final List<ByteString> messages_pb;

    /**
     *  indicate that is there any other message that has not returned
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @SerializedName("has_more")
    public final Boolean has_more;

    public MessagesInConversationWithRangeResponseBody(List<ByteString> messages_pb, Boolean has_more) {
        this(messages_pb, has_more, ByteString.EMPTY);
    }

    public MessagesInConversationWithRangeResponseBody(List<ByteString> messages_pb, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf takes a snapshot, so later changes to the caller's list do not
        // reach this message.
        this.messages_pb = Internal.immutableCopyOf("messages_pb", messages_pb);
        this.has_more = has_more;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy is needed because the message's own list is immutable and the
        // builder may append to its list.
        builder.messages_pb = Internal.copyOf("messages_pb", messages_pb);
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a reply with no messages and has_more false prints as
        // MessagesInConversationWithRangeResponseBody{has_more=false}.
        if (messages_pb != null && !messages_pb.isEmpty()) builder.append(", messages_pb=").append(messages_pb);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        return builder.replace(0, 2, "MessagesInConversationWithRangeResponseBody{").append('}').toString();
    }

    private static final class ProtoAdapter_MessagesInConversationWithRangeResponseBody extends ProtoAdapter<MessagesInConversationWithRangeResponseBody> {
        public ProtoAdapter_MessagesInConversationWithRangeResponseBody() {
            super(FieldEncoding.LENGTH_DELIMITED, MessagesInConversationWithRangeResponseBody.class);
        }

        @Override
        public int encodedSize(MessagesInConversationWithRangeResponseBody value) {
            // Each element is written as its own tag 1 entry, so two 10-byte messages add 2 × (1
            // key + 1 length + 10) = 24 bytes, and an empty list adds 0.
            return ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.messages_pb)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MessagesInConversationWithRangeResponseBody value) throws IOException {
            ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.messages_pb);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MessagesInConversationWithRangeResponseBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated field arrives as one tag 1 entry per element, appended to the
                    // list the Builder constructor created, so the list keeps the wire order.
                    case 1: builder.messages_pb.add(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.has_more(ProtoAdapter.BOOL.decode(reader)); break;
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
        public MessagesInConversationWithRangeResponseBody redact(MessagesInConversationWithRangeResponseBody value) {
            // No field is marked redacted, so redact only strips unknown fields and keeps the
            // message byte strings as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MessagesInConversationWithRangeResponseBody, Builder> {
        public List<ByteString> messages_pb;

        public Boolean has_more;

        public Builder() {
            // The list starts empty and mutable so decode can add to it directly, and a reply with
            // no tag 1 entries builds with an empty list.
            messages_pb = Internal.newMutableList();
        }

        /**
         *  messages returned
         */
        public Builder messages_pb(List<ByteString> messages_pb) {
            // Null elements are rejected here; the list is stored by reference until build takes
            // its immutable copy.
            Internal.checkElementsNotNull(messages_pb);
            this.messages_pb = messages_pb;
            return this;
        }

        /**
         *  indicate that is there any other message that has not returned
         */
        public Builder has_more(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public MessagesInConversationWithRangeResponseBody build() {
            return new MessagesInConversationWithRangeResponseBody(messages_pb, has_more, super.buildUnknownFields());
        }
    }
}
