package com.bytedance.im.core.proto;

import java.util.List;

import okio.ByteString;

/** The body of a per-user message pull response: the next cursor and the messages (plain and encoded). */
public final class MessagesPerUserResponseBody {
    public final Long next_cursor;

    public final List<MessageBody> messages;

    public final List<ByteString> messages_pb;

    public MessagesPerUserResponseBody(Long next_cursor, List<MessageBody> messages, List<ByteString> messages_pb) {
        this.next_cursor = next_cursor;
        this.messages = messages;
        this.messages_pb = messages_pb;
    }

    public static final class Builder {
        private Long next_cursor;
        private List<MessageBody> messages;
        private List<ByteString> messages_pb;

        public Builder next_cursor(Long next_cursor) {
            this.next_cursor = next_cursor;
            return this;
        }

        public Builder messages(List<MessageBody> messages) {
            this.messages = messages;
            return this;
        }

        public Builder messages_pb(List<ByteString> messages_pb) {
            this.messages_pb = messages_pb;
            return this;
        }

        public MessagesPerUserResponseBody build() {
            return new MessagesPerUserResponseBody(next_cursor, messages, messages_pb);
        }
    }
}
