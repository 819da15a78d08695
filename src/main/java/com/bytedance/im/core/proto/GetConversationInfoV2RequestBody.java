/*
 * Identifies one conversation for an info request by three optional fields: a string id at tag 1,
 * a 64-bit short id at tag 2 and a 32-bit type at tag 3. The Builder sets them one by one, build()
 * freezes them with any unknown fields, and newBuilder() copies them back for editing.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** One conversation in a conversation info request: its id, short id and type. */
public final class GetConversationInfoV2RequestBody extends Message<GetConversationInfoV2RequestBody, GetConversationInfoV2RequestBody.Builder> {
    public static final ProtoAdapter<GetConversationInfoV2RequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationInfoV2RequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Each field is boxed and null when unset, and a null field is left out of the encoding, so
     * the receiver sees it as absent.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    public GetConversationInfoV2RequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, ByteString unknownFields) {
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
        // Keeps tags this class does not declare, so a decoded body that is edited and re-encoded
        // loses nothing.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters return the builder, so calls chain: new
     * Builder().conversation_id(id).conversation_type(1).build() leaves conversation_short_id
     * null.
     */
    public static final class Builder extends Message.Builder<GetConversationInfoV2RequestBody, Builder> {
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
        public GetConversationInfoV2RequestBody build() {
            // Nothing is checked here, so any mix of set and unset fields builds.
            return new GetConversationInfoV2RequestBody(conversation_id, conversation_short_id, conversation_type, buildUnknownFields());
        }
    }
}
