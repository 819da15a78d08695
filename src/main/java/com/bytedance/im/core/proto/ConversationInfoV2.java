/*
 * Groups what the server reports about one conversation into an immutable Wire message: scalar id,
 * type and short id, plus three nested messages (first participant page, core info and per-user
 * settings) that are encoded by their own ADAPTERs. Decoding fills a Builder through ADAPTER and
 * then calls build. newBuilder goes the other way, so a caller can change one field and rebuild
 * while keeping unknown fields. Every field is optional, and null stands for a field the sender
 * left out.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/**
 * A conversation's info as the server sends it: its id, type and short id, the first page of its
 * participants, its core info (a group's name, owner and ext), whether it is a stranger's
 * conversation (a message request) and its settings for the user (muted).
 */
public final class ConversationInfoV2 extends Message<ConversationInfoV2, ConversationInfoV2.Builder> {
    /**
     * Built by reflection. Tags 1 to 7 must match the sender's schema, and the nested adapters are
     * looked up through the class#ADAPTER names written in the annotations.
     */
    public static final ProtoAdapter<ConversationInfoV2> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationInfoV2.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    /**
     * Kept as a raw int32 rather than a ConversationType. A value with no matching constant, for
     * example 5, therefore still decodes as 5 instead of being mapped to null.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    @WireField(tag = 3, adapter = "com.bytedance.im.core.proto.ParticipantsPage#ADAPTER")
    public final ParticipantsPage first_page_participants;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 5, adapter = "com.bytedance.im.core.proto.ConversationCoreInfo#ADAPTER")
    public final ConversationCoreInfo conversation_core_info;

    /**
     * Boxed, so null means the field was not sent, which is different from false. Unboxing it
     * directly throws NullPointerException when it is absent.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean is_stranger;

    @WireField(tag = 7, adapter = "com.bytedance.im.core.proto.ConversationSettingInfo#ADAPTER")
    public final ConversationSettingInfo conversation_setting_info;

    /**
     * Stores every argument as given, with no copying or null checks, since none of these fields
     * is a collection.
     */
    public ConversationInfoV2(String conversation_id, Integer conversation_type, ParticipantsPage first_page_participants, Long conversation_short_id,
                              ConversationCoreInfo conversation_core_info, Boolean is_stranger, ConversationSettingInfo conversation_setting_info,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_type = conversation_type;
        this.first_page_participants = first_page_participants;
        this.conversation_short_id = conversation_short_id;
        this.conversation_core_info = conversation_core_info;
        this.is_stranger = is_stranger;
        this.conversation_setting_info = conversation_setting_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_type = conversation_type;
        // Nested messages are shared by reference, not copied. The Builder's setters replace them
        // rather than editing them in place.
        builder.first_page_participants = first_page_participants;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_core_info = conversation_core_info;
        builder.is_stranger = is_stranger;
        builder.conversation_setting_info = conversation_setting_info;
        // Keeps the tags this class doesn't declare, so a message rebuilt from this Builder
        // re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field starts null, so build() with nothing set gives a message that encodes to no
     * fields at all.
     */
    public static final class Builder extends Message.Builder<ConversationInfoV2, Builder> {
        public String conversation_id;
        public Integer conversation_type;
        public ParticipantsPage first_page_participants;
        public Long conversation_short_id;
        public ConversationCoreInfo conversation_core_info;
        public Boolean is_stranger;
        public ConversationSettingInfo conversation_setting_info;

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public Builder first_page_participants(ParticipantsPage first_page_participants) {
            this.first_page_participants = first_page_participants;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder conversation_core_info(ConversationCoreInfo conversation_core_info) {
            this.conversation_core_info = conversation_core_info;
            return this;
        }

        public Builder is_stranger(Boolean is_stranger) {
            this.is_stranger = is_stranger;
            return this;
        }

        public Builder conversation_setting_info(ConversationSettingInfo conversation_setting_info) {
            this.conversation_setting_info = conversation_setting_info;
            return this;
        }

        @Override
        public ConversationInfoV2 build() {
            // Takes a snapshot of the current field values. The Builder stays usable, and later
            // setter calls don't affect messages already built.
            return new ConversationInfoV2(conversation_id, conversation_type, first_page_participants, conversation_short_id,
                    conversation_core_info, is_stranger, conversation_setting_info, buildUnknownFields());
        }
    }
}
