/*
 * Wire message holding one participant's user id under tag 1, read and written by the reflective
 * adapter built from the annotation. newBuilder and build copy the id and the unknown fields back
 * and forth, so a participant can be edited and re-encoded without losing tags this class does not
 * declare.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A conversation participant as the server sends it: the user. */
public final class Participant extends Message<Participant, Participant.Builder> {
    public static final ProtoAdapter<Participant> ADAPTER = ProtoAdapter.newMessageAdapter(Participant.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long user_id;

    /**
     * user_id may be null; nothing here checks it, and a null id is simply not encoded.
     */
    public Participant(Long user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<Participant, Builder> {
        public Long user_id;

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public Participant build() {
            return new Participant(user_id, buildUnknownFields());
        }
    }
}
