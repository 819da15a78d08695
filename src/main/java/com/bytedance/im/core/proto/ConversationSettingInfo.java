/*
 * Wraps the user's mute flag for a conversation in an immutable Wire message under tag 1. A
 * Builder creates and edits it, and unknown fields are kept across newBuilder and build.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A conversation's settings as the server keeps them for the user: whether the user muted it. */
public final class ConversationSettingInfo extends Message<ConversationSettingInfo, ConversationSettingInfo.Builder> {
    public static final ProtoAdapter<ConversationSettingInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationSettingInfo.class);

    private static final long serialVersionUID = 0L;

    /**
     * Boxed, so null means the field was not sent, which is different from false. Unboxing an
     * absent value throws NullPointerException.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean mute;

    public ConversationSettingInfo(Boolean mute, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mute = mute;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mute = mute;
        // Without this step, a rebuilt message would drop the tags this class doesn't know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationSettingInfo, Builder> {
        public Boolean mute;

        public Builder mute(Boolean mute) {
            this.mute = mute;
            return this;
        }

        @Override
        public ConversationSettingInfo build() {
            return new ConversationSettingInfo(mute, buildUnknownFields());
        }
    }
}
