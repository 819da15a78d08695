/*
 * Describes one conversation in a completeness check, carrying its type as a ConversationType enum
 * rather than a raw number. Every field is boxed and optional, so a peer can leave any of them out
 * and the decoded value is then null. Build it through Builder; newBuilder() seeds a Builder from
 * an existing value.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** One conversation in a conversation completeness check: its id, short id and type, its min index and whether it is pinned. */
public final class ConversationCheckInfoV2 extends Message<ConversationCheckInfoV2, ConversationCheckInfoV2.Builder> {
    public static final ProtoAdapter<ConversationCheckInfoV2> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationCheckInfoV2.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conv_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conv_short_id;

    /**
     * Decoded through ConversationType.ADAPTER; a number with no matching constant is kept among
     * the unknown fields instead of being set here.
     */
    @WireField(tag = 3, adapter = "com.bytedance.im.core.proto.ConversationType#ADAPTER")
    public final ConversationType conv_type;

    /**
     * A boxed Long, so an absent index reads as null, not 0, and code reading it must check for
     * null before unboxing.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long min_index;

    /**
     * The same null rule applies: an unset pin flag is null, which is distinct from false.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_pinned;

    public ConversationCheckInfoV2(String conv_id, Long conv_short_id, ConversationType conv_type, Long min_index, Boolean is_pinned, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conv_id = conv_id;
        this.conv_short_id = conv_short_id;
        this.conv_type = conv_type;
        this.min_index = min_index;
        this.is_pinned = is_pinned;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the result without changes
     * gives a body with the same content.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conv_id = conv_id;
        builder.conv_short_id = conv_short_id;
        builder.conv_type = conv_type;
        builder.min_index = min_index;
        builder.is_pinned = is_pinned;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationCheckInfoV2, Builder> {
        public String conv_id;
        public Long conv_short_id;
        public ConversationType conv_type;
        public Long min_index;
        public Boolean is_pinned;

        public Builder conv_id(String conv_id) {
            this.conv_id = conv_id;
            return this;
        }

        public Builder conv_short_id(Long conv_short_id) {
            this.conv_short_id = conv_short_id;
            return this;
        }

        public Builder conv_type(ConversationType conv_type) {
            this.conv_type = conv_type;
            return this;
        }

        public Builder min_index(Long min_index) {
            this.min_index = min_index;
            return this;
        }

        public Builder is_pinned(Boolean is_pinned) {
            this.is_pinned = is_pinned;
            return this;
        }

        @Override
        public ConversationCheckInfoV2 build() {
            // No field is checked, so build() succeeds even when nothing has been set.
            return new ConversationCheckInfoV2(conv_id, conv_short_id, conv_type, min_index, is_pinned, buildUnknownFields());
        }
    }
}
