/*
 * Wire message for one page of participants, handled by the reflective adapter. Each tag-1 entry
 * on the wire adds one Participant to the list, and tag 2 says whether more pages follow. The
 * message holds an unmodifiable list while its Builder holds a mutable one, and newBuilder and the
 * constructor copy between them.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** One page of a conversation's participants, and whether more follow. */
public final class ParticipantsPage extends Message<ParticipantsPage, ParticipantsPage.Builder> {
    public static final ProtoAdapter<ParticipantsPage> ADAPTER = ProtoAdapter.newMessageAdapter(ParticipantsPage.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.Participant#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Participant> participants;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean has_more;

    public ParticipantsPage(List<Participant> participants, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so edits made to the builder's list after build() leave
        // this message unchanged.
        this.participants = Internal.immutableCopyOf("participants", participants);
        this.has_more = has_more;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to the builder's list never reaches this immutable message.
        builder.participants = Internal.copyOf(participants);
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ParticipantsPage, Builder> {
        /**
         * Starts as an empty mutable list, so a page built with no participants encodes no tag-1
         * entries.
         */
        public List<Participant> participants = Internal.newMutableList();
        public Boolean has_more;

        public Builder participants(List<Participant> participants) {
            // Rejects a list holding null elements when it is set. The list itself is kept by
            // reference until build() copies it.
            Internal.checkElementsNotNull(participants);
            this.participants = participants;
            return this;
        }

        public Builder has_more(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public ParticipantsPage build() {
            return new ParticipantsPage(participants, has_more, buildUnknownFields());
        }
    }
}
