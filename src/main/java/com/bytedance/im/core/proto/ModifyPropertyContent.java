/*
 * Holds one property operation as an immutable message with five optional fields on tags 1 to 5,
 * two of them enums. ModifyMessagePropertyRequestBody lists these in order. Each one is made
 * through Builder, and newBuilder() copies all five fields and the unknown fields back for
 * editing.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** One operation of a message property change: add the user's item under the key, or remove the user's items there; its value and reaction kind. */
public final class ModifyPropertyContent extends Message<ModifyPropertyContent, ModifyPropertyContent.Builder> {
    public static final ProtoAdapter<ModifyPropertyContent> ADAPTER = ProtoAdapter.newMessageAdapter(ModifyPropertyContent.class);

    private static final long serialVersionUID = 0L;

    /**
     * Enum fields go out as their getValue() number in a varint; null leaves the tag out.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.OPERATION_TYPE#ADAPTER")
    public final OPERATION_TYPE operation_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String key;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String value;

    /**
     * A free-form string that this class neither generates nor checks, so keeping it unique is up
     * to the caller.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String idempotent_id;

    /**
     * With MESSAGE_REACTION_TYPE_EMOJI, whose value is 1, tag 5 encodes as 0x28 0x01. A null
     * leaves the kind out entirely.
     */
    @WireField(tag = 5, adapter = "com.bytedance.im.core.proto.MessageReactionType#ADAPTER")
    public final MessageReactionType reaction_type;

    /**
     * Stores each value as given; no field is required or checked here.
     */
    public ModifyPropertyContent(OPERATION_TYPE operation_type, String key, String value, String idempotent_id, MessageReactionType reaction_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation_type = operation_type;
        this.key = key;
        this.value = value;
        this.idempotent_id = idempotent_id;
        this.reaction_type = reaction_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operation_type = operation_type;
        builder.key = key;
        builder.value = value;
        builder.idempotent_id = idempotent_id;
        builder.reaction_type = reaction_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyPropertyContent, Builder> {
        public OPERATION_TYPE operation_type;
        public String key;
        public String value;
        public String idempotent_id;
        public MessageReactionType reaction_type;

        public Builder operation_type(OPERATION_TYPE operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder idempotent_id(String idempotent_id) {
            this.idempotent_id = idempotent_id;
            return this;
        }

        public Builder reaction_type(MessageReactionType reaction_type) {
            this.reaction_type = reaction_type;
            return this;
        }

        @Override
        public ModifyPropertyContent build() {
            // Any tags this class does not declare that were added to the builder are carried
            // along here.
            return new ModifyPropertyContent(operation_type, key, value, idempotent_id, reaction_type, buildUnknownFields());
        }
    }
}
