/*
 * Carries the server's answer to a create-conversation request as an immutable Wire message: the
 * resulting conversation as a nested ConversationInfoV2, plus a check code and a check message.
 * ADAPTER decodes it through the Builder, and newBuilder and build copy values between the two
 * while keeping unknown fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a create-conversation response: the created conversation's info and the content check's code and message. */
public final class CreateConversationV2ResponseBody extends Message<CreateConversationV2ResponseBody, CreateConversationV2ResponseBody.Builder> {
    public static final ProtoAdapter<CreateConversationV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(CreateConversationV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Decoded with ConversationInfoV2's own adapter. It is null when the response has no tag 1, so
     * readers need a null check before using it.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.ConversationInfoV2#ADAPTER")
    public final ConversationInfoV2 conversation;

    /**
     * Null when not sent. Unboxing it to a long without a check throws NullPointerException.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long check_code;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String check_message;

    public CreateConversationV2ResponseBody(ConversationInfoV2 conversation, Long check_code, String check_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation = conversation;
        this.check_code = check_code;
        this.check_message = check_message;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The nested conversation is shared by reference, not copied. Setting a new one on the
        // Builder replaces it without changing this message.
        builder.conversation = conversation;
        builder.check_code = check_code;
        builder.check_message = check_message;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CreateConversationV2ResponseBody, Builder> {
        public ConversationInfoV2 conversation;
        public Long check_code;
        public String check_message;

        public Builder conversation(ConversationInfoV2 conversation) {
            this.conversation = conversation;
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

        @Override
        public CreateConversationV2ResponseBody build() {
            // Passes the nested conversation by reference and folds in any unknown fields the
            // Builder collected.
            return new CreateConversationV2ResponseBody(conversation, check_code, check_message, buildUnknownFields());
        }
    }
}
