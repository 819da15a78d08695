/*
 * Holds the read positions the server returns, one ParticipantReadIndex per participant in a
 * repeated tag-1 field. The Builder collects them, build() freezes them into an immutable list,
 * and newBuilder() hands back a mutable copy.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a participants read-index response: how far each participant has read. */
public final class GetConversationParticipantsReadIndexV3ResponseBody extends Message<GetConversationParticipantsReadIndexV3ResponseBody, GetConversationParticipantsReadIndexV3ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationParticipantsReadIndexV3ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationParticipantsReadIndexV3ResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * A response without entries decodes to an empty list, never null, because the builder starts
     * with a new mutable list.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.ParticipantReadIndex#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ParticipantReadIndex> indexes;

    public GetConversationParticipantsReadIndexV3ResponseBody(List<ParticipantReadIndex> indexes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Rejects a null list or a null element and stores a read-only copy.
        this.indexes = Internal.immutableCopyOf("indexes", indexes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.indexes = Internal.copyOf(indexes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationParticipantsReadIndexV3ResponseBody, Builder> {
        public List<ParticipantReadIndex> indexes = Internal.newMutableList();

        public Builder indexes(List<ParticipantReadIndex> indexes) {
            // Fails early on null input. The given list is kept by reference until build() copies
            // it, so changes made to it before build() show up in the message.
            Internal.checkElementsNotNull(indexes);
            this.indexes = indexes;
            return this;
        }

        @Override
        public GetConversationParticipantsReadIndexV3ResponseBody build() {
            return new GetConversationParticipantsReadIndexV3ResponseBody(indexes, buildUnknownFields());
        }
    }
}
