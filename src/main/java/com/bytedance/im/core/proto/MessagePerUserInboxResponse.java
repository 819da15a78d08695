package com.bytedance.im.core.proto;

import java.util.List;

import okio.ByteString;

/** One inbox's part of a per-user message pull: its status, the next cursor and the messages (plain and encoded). */
public final class MessagePerUserInboxResponse {
    public final Integer status_code;

    public final Long next_cursor;

    public final List<MessageBody> messages;

    public final List<ByteString> messages_pb;

    public MessagePerUserInboxResponse(Integer status_code, Long next_cursor, List<MessageBody> messages, List<ByteString> messages_pb) {
        this.status_code = status_code;
        this.next_cursor = next_cursor;
        this.messages = messages;
        this.messages_pb = messages_pb;
    }
}
