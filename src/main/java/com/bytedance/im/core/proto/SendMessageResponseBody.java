/*
 * Holds the server's reply to a send-message request as an immutable Wire protobuf message. Every
 * field is a nullable boxed value, and it stays null when its tag is absent from the bytes. The
 * reflective ADAPTER decodes incoming bytes into this class and encodes it back. newBuilder copies
 * each field and the unknown fields into a Builder, and Builder.build passes them all back through
 * the full constructor. Because of this, a copy-edit-build round trip keeps tags that this class
 * does not declare.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a send-message response: the server's id for the message, its send status, the content check's code and message, the content as filtered by the server, the filter reason, whether the server finishes the send asynchronously, the inbox page category and the server's extra info. */
public final class SendMessageResponseBody extends Message<SendMessageResponseBody, SendMessageResponseBody.Builder> {
    public static final ProtoAdapter<SendMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(SendMessageResponseBody.class);

    /**
     * A fixed version for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long server_message_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String extra_info;

    /**
     * Kept as a raw int32 rather than as an enum, so any number the server sends is kept as it is.
     * SendMessageStatus.fromValue can turn it into a constant, and returns null for numbers it
     * does not list.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer status;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long check_code;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String check_message;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String filtered_content;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_async_send;

    /**
     * The adapter string names FilterReason's static ADAPTER field, which is looked up by that
     * name at runtime. Renaming either the class or the field therefore breaks coding of tag 8.
     */
    @WireField(tag = 8, adapter = "com.bytedance.im.core.proto.FilterReason#ADAPTER")
    public final FilterReason filter_reason;

    @WireField(tag = 9, adapter = "com.bytedance.im.core.proto.UserSetConversationCategory#ADAPTER")
    public final UserSetConversationCategory inboxPageCategory;

    /**
     * Parameters follow tag order 1 to 9. unknownFields carries the bytes of undeclared tags so
     * they can be written out again on encode.
     */
    public SendMessageResponseBody(Long server_message_id, String extra_info, Integer status, Long check_code, String check_message, String filtered_content, Boolean is_async_send, FilterReason filter_reason, UserSetConversationCategory inboxPageCategory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.server_message_id = server_message_id;
        this.extra_info = extra_info;
        this.status = status;
        this.check_code = check_code;
        this.check_message = check_message;
        this.filtered_content = filtered_content;
        this.is_async_send = is_async_send;
        this.filter_reason = filter_reason;
        this.inboxPageCategory = inboxPageCategory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.server_message_id = server_message_id;
        builder.extra_info = extra_info;
        builder.status = status;
        builder.check_code = check_code;
        builder.check_message = check_message;
        builder.filtered_content = filtered_content;
        builder.is_async_send = is_async_send;
        builder.filter_reason = filter_reason;
        builder.inboxPageCategory = inboxPageCategory;
        // Without this, tags that this class does not model would be dropped from any message
        // rebuilt from this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields can be assigned directly or through chained setters that return this. Nothing is
     * validated, so build also accepts a builder whose fields are all null.
     */
    public static final class Builder extends Message.Builder<SendMessageResponseBody, Builder> {
        public Long server_message_id;
        public String extra_info;
        public Integer status;
        public Long check_code;
        public String check_message;
        public String filtered_content;
        public Boolean is_async_send;
        public FilterReason filter_reason;
        public UserSetConversationCategory inboxPageCategory;

        public Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        public Builder extra_info(String extra_info) {
            this.extra_info = extra_info;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder check_code(Long check_code) {
            this.check_code = check_code;
            return this;
        }

        public Builder check_message(String check_message) {
            this.check_message = check_message;
            return this;
        }

        public Builder filtered_content(String filtered_content) {
            this.filtered_content = filtered_content;
            return this;
        }

        public Builder is_async_send(Boolean is_async_send) {
            this.is_async_send = is_async_send;
            return this;
        }

        public Builder filter_reason(FilterReason filter_reason) {
            this.filter_reason = filter_reason;
            return this;
        }

        public Builder inboxPageCategory(UserSetConversationCategory inboxPageCategory) {
            this.inboxPageCategory = inboxPageCategory;
            return this;
        }

        @Override
        public SendMessageResponseBody build() {
            // buildUnknownFields gathers the unknown tags added by newBuilder or during decoding
            // into the new message.
            return new SendMessageResponseBody(server_message_id, extra_info, status, check_code, check_message, filtered_content, is_async_send, filter_reason, inboxPageCategory, buildUnknownFields());
        }
    }
}
