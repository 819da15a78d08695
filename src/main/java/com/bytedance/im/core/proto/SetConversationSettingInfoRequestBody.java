/*
 * Holds the request that changes a conversation's mute setting as an immutable Wire message. The
 * conversation is named by id, short id and type, and the setting is the mute flag. The reflective
 * ADAPTER encodes it from the @WireField tags. newBuilder and Builder.build copy every field and
 * the unknown fields, so a copy made through the builder keeps tags this class does not declare.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a set-setting-info request: the conversation (its id, short id and type) and whether the user mutes it. */
public final class SetConversationSettingInfoRequestBody extends Message<SetConversationSettingInfoRequestBody, SetConversationSettingInfoRequestBody.Builder> {
    /**
     * Built by reflection from the annotations below. Tags 1 to 4 and their adapter names define
     * the bytes that are sent.
     */
    public static final ProtoAdapter<SetConversationSettingInfoRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(SetConversationSettingInfoRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Identifies the conversation together with the short id in tag 2 and the type in tag 3.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    /**
     * A Boolean rather than a boolean, so there are three states. null omits tag 4 entirely, while
     * false writes an explicit false. A request built without calling mute() therefore carries no
     * mute value at all.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean mute;

    /**
     * Stores the arguments as they are given, and unknownFields keeps undeclared tags for
     * re-encoding.
     */
    public SetConversationSettingInfoRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, Boolean mute, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.mute = mute;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.mute = mute;
        // Carries the unknown tags over so that a rebuilt request still sends them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder for one request. The setters return this so calls can be chained before
     * build.
     */
    public static final class Builder extends Message.Builder<SetConversationSettingInfoRequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public Boolean mute;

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

        public Builder mute(Boolean mute) {
            this.mute = mute;
            return this;
        }

        @Override
        public SetConversationSettingInfoRequestBody build() {
            // Creates the immutable request from the current builder values and the unknown fields
            // it has gathered.
            return new SetConversationSettingInfoRequestBody(conversation_id, conversation_short_id, conversation_type, mute, buildUnknownFields());
        }
    }
}
