/*
 * Names the conversation whose participants' read positions are requested, by string id, short id
 * and type at tags 1 to 3, all optional and boxed. The Builder gathers them through chained
 * setters, build() freezes them with any unknown fields, and newBuilder() copies every field back
 * so a caller can change one and rebuild.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a participants read-index request: the conversation's id, short id and type. */
public final class GetConversationParticipantsReadIndexV3RequestBody extends Message<GetConversationParticipantsReadIndexV3RequestBody, GetConversationParticipantsReadIndexV3RequestBody.Builder> {
    public static final ProtoAdapter<GetConversationParticipantsReadIndexV3RequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationParticipantsReadIndexV3RequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * The field is null when unset, and a null field is skipped on encoding, so leaving one out
     * sends no value rather than an empty string or zero.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    public GetConversationParticipantsReadIndexV3RequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        // Unknown fields are carried into the builder so that tags this class does not declare
        // survive a decode, edit and re-encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A builder may be reused: each build() reads the current fields, so two builds with a setter
     * call in between give two different messages.
     */
    public static final class Builder extends Message.Builder<GetConversationParticipantsReadIndexV3RequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        @Override
        public GetConversationParticipantsReadIndexV3RequestBody build() {
            // No check is made, so a body with all three fields null still builds.
            return new GetConversationParticipantsReadIndexV3RequestBody(conversation_id, conversation_short_id, conversation_type, buildUnknownFields());
        }
    }
}
