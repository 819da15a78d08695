/*
 * Describes a conversation to create as an immutable Wire message: its type, participant ids, a
 * string ext map, biz and channel labels, a persistence flag and an idempotent id. The Builder
 * holds a mutable list and map. build hands them to the constructor, which copies them into
 * immutable collections, and newBuilder copies them back out, so a message and a Builder never
 * share storage. Unknown fields ride along in both directions.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/** The body of a create-conversation request: the type, the participants, the business ext, biz and channel, and for idempotent creation its id and whether it persists. */
public final class CreateConversationV2RequestBody extends Message<CreateConversationV2RequestBody, CreateConversationV2RequestBody.Builder> {
    public static final ProtoAdapter<CreateConversationV2RequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(CreateConversationV2RequestBody.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    /**
     * Repeated int64 under tag 2. An empty list encodes to nothing and decodes back as an empty
     * list, never as null.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
    public final List<Long> participants;

    @WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String,String> biz_ext;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String biz;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String channel;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean persistent;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String idempotent_id;

    public CreateConversationV2RequestBody(Integer conversation_type, List<Long> participants, Map<String,String> biz_ext, String biz, String channel, Boolean persistent, String idempotent_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_type = conversation_type;
        // Both collections are copied into immutable ones here, so changing the Builder's list or
        // map after build leaves the message unchanged. A null collection makes Wire throw.
        this.participants = Internal.immutableCopyOf("participants", participants);
        this.biz_ext = Internal.immutableCopyOf("biz_ext", biz_ext);
        this.biz = biz;
        this.channel = channel;
        this.persistent = persistent;
        this.idempotent_id = idempotent_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_type = conversation_type;
        // Gives the Builder mutable copies, so adding a participant through the Builder doesn't
        // touch this message.
        builder.participants = Internal.copyOf(participants);
        builder.biz_ext = Internal.copyOf(biz_ext);
        builder.biz = biz;
        builder.channel = channel;
        builder.persistent = persistent;
        builder.idempotent_id = idempotent_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CreateConversationV2RequestBody, Builder> {
        public Integer conversation_type;
        /**
         * Start empty, so a request built without participants or biz_ext encodes with neither
         * field instead of failing.
         */
        public List<Long> participants = Internal.newMutableList();
        public Map<String,String> biz_ext = Internal.newMutableMap();
        public String biz;
        public String channel;
        public Boolean persistent;
        public String idempotent_id;

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public Builder participants(List<Long> participants) {
            // Rejects a list that holds a null element as soon as it is set, because a null Long
            // can't be encoded. For example, a list of 1L and null throws here rather than at
            // build(). The list itself is kept as given, without copying, until build().
            Internal.checkElementsNotNull(participants);
            this.participants = participants;
            return this;
        }

        public Builder biz_ext(Map<String,String> biz_ext) {
            // Stored without any check or copy; the map is first copied when build() runs.
            this.biz_ext = biz_ext;
            return this;
        }

        public Builder biz(String biz) {
            this.biz = biz;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder persistent(Boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        public Builder idempotent_id(String idempotent_id) {
            this.idempotent_id = idempotent_id;
            return this;
        }

        @Override
        public CreateConversationV2RequestBody build() {
            // Hands the Builder's own list and map to the constructor, which makes the immutable
            // copies.
            return new CreateConversationV2RequestBody(conversation_type, participants, biz_ext, biz, channel, persistent, idempotent_id, buildUnknownFields());
        }
    }
}
