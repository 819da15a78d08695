/*
 * Builds the request that changes a message's property items. It names the conversation three ways
 * (id, short id and type) and the message by its server id, and tag 5 carries a repeated list of
 * ModifyPropertyContent operations whose order is kept on the wire. The constructor freezes that
 * list, and Builder holds a mutable one that build() copies. newBuilder() returns copies of all
 * five fields with the unknown fields, so a request can be rebuilt unchanged.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a modify-message-property request: the conversation (its id, short id and type), the server id of the message and the operations on its property items, in order. */
public final class ModifyMessagePropertyRequestBody extends Message<ModifyMessagePropertyRequestBody, ModifyMessagePropertyRequestBody.Builder> {
    public static final ProtoAdapter<ModifyMessagePropertyRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(ModifyMessagePropertyRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * The encoder writes whichever of the three conversation fields are set and drops nulls;
     * nothing here requires them to be present or to agree.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    /**
     * An int64 on tag 4, so a server id of 7 encodes as 0x20 0x07.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long server_message_id;

    /**
     * Each operation is its own length-delimited entry with key 0x2A, written in list order. An
     * empty list adds no bytes.
     */
    @WireField(tag = 5, adapter = "com.bytedance.im.core.proto.ModifyPropertyContent#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ModifyPropertyContent> modify_property_content;

    public ModifyMessagePropertyRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, Long server_message_id, List<ModifyPropertyContent> modify_property_content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.server_message_id = server_message_id;
        // Throws on a null list. The unmodifiable copy keeps later changes to the caller's list
        // out of this request.
        this.modify_property_content = Internal.immutableCopyOf("modify_property_content", modify_property_content);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.server_message_id = server_message_id;
        builder.modify_property_content = Internal.copyOf(modify_property_content);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyMessagePropertyRequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public Long server_message_id;
        /**
         * Starts empty, so a builder that never calls the setter still builds a request, one with
         * no operations.
         */
        public List<ModifyPropertyContent> modify_property_content = Internal.newMutableList();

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

        public Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        public Builder modify_property_content(List<ModifyPropertyContent> modify_property_content) {
            // Rejects a null list or any null element at the point of setting, rather than at
            // build or encoding time.
            Internal.checkElementsNotNull(modify_property_content);
            this.modify_property_content = modify_property_content;
            return this;
        }

        @Override
        public ModifyMessagePropertyRequestBody build() {
            return new ModifyMessagePropertyRequestBody(conversation_id, conversation_short_id, conversation_type, server_message_id, modify_property_content, buildUnknownFields());
        }
    }
}
