/*
 * Defines the message that carries the per-command payload of a request, plus its builder, with
 * one optional field per command body. A caller builds the command's own body message, stores it
 * in the matching field of RequestBody.Builder, builds this message and puts it into a Request,
 * whose adapter encodes it as a nested message. Every field is a separate nested message keyed by
 * its tag, and any field left null is not written. Decoding through ADAPTER fills whichever fields
 * are present and keeps tags it doesn't know as unknown fields, which newBuilder() and build()
 * carry along so they are encoded again.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The body of a request: each command's own body under its field (the tags are those of the matching ResponseBody fields). */
public final class RequestBody extends Message<RequestBody, RequestBody.Builder> {
    public static final ProtoAdapter<RequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(RequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * The tags are sparse and not contiguous (100, 200, 204, 301, 609 and up to 3101). Each field
     * keeps its own tag, so a new command body needs a tag that is not used anywhere in this
     * message.
     */
    @WireField(tag = 100, adapter = "com.bytedance.im.core.proto.SendMessageRequestBody#ADAPTER")
    public final SendMessageRequestBody send_message_body;

    @WireField(tag = 200, adapter = "com.bytedance.im.core.proto.MessagesPerUserRequestBody#ADAPTER")
    public final MessagesPerUserRequestBody messages_per_user_body;

    @WireField(tag = 204, adapter = "com.bytedance.im.core.proto.MessagesPerUserComboRequestBody#ADAPTER")
    public final MessagesPerUserComboRequestBody messages_per_user_combo_body;

    @WireField(tag = 301, adapter = "com.bytedance.im.core.proto.MessagesInConversationRequestBody#ADAPTER")
    public final MessagesInConversationRequestBody messages_in_conversation_body;

    /**
     * Each body field holds a whole message of its own type; the adapter named in the annotation
     * encodes it as a length-delimited nested message under this tag.
     */
    @WireField(tag = 609, adapter = "com.bytedance.im.core.proto.CreateConversationV2RequestBody#ADAPTER")
    public final CreateConversationV2RequestBody create_conversation_v2_body;

    @WireField(tag = 610, adapter = "com.bytedance.im.core.proto.GetConversationInfoListV2RequestBody#ADAPTER")
    public final GetConversationInfoListV2RequestBody get_conversation_info_list_v2_body;

    @WireField(tag = 650, adapter = "com.bytedance.im.core.proto.ConversationAddParticipantsRequestBody#ADAPTER")
    public final ConversationAddParticipantsRequestBody conversation_add_participants_body;

    @WireField(tag = 654, adapter = "com.bytedance.im.core.proto.ConversationLeaveRequestBody#ADAPTER")
    public final ConversationLeaveRequestBody leave_conversation_body;

    @WireField(tag = 702, adapter = "com.bytedance.im.core.proto.RecallMessageRequestBody#ADAPTER")
    public final RecallMessageRequestBody recall_message_body;

    @WireField(tag = 705, adapter = "com.bytedance.im.core.proto.ModifyMessagePropertyRequestBody#ADAPTER")
    public final ModifyMessagePropertyRequestBody modify_message_property_body;

    @WireField(tag = 902, adapter = "com.bytedance.im.core.proto.SetConversationCoreInfoRequestBody#ADAPTER")
    public final SetConversationCoreInfoRequestBody set_conversation_core_info_body;

    @WireField(tag = 921, adapter = "com.bytedance.im.core.proto.SetConversationSettingInfoRequestBody#ADAPTER")
    public final SetConversationSettingInfoRequestBody set_conversation_setting_info_body;

    /**
     * Tags 2000 and 2038 are above the 19000–19999 range that protobuf reserves, and all the tags
     * used here stay clear of that range, so they are valid field numbers.
     */
    @WireField(tag = 2000, adapter = "com.bytedance.im.core.proto.GetConversationParticipantsReadIndexV3RequestBody#ADAPTER")
    public final GetConversationParticipantsReadIndexV3RequestBody participants_read_index_body;

    /**
     * The field name is used as it stands; the Builder's field and setter use the same name, which
     * the reflective adapter relies on.
     */
    @WireField(tag = 2038, adapter = "com.bytedance.im.core.proto.BatchGetConversationParticipantsReadIndexRequestBody#ADAPTER")
    public final BatchGetConversationParticipantsReadIndexRequestBody batch_get_conversation_participants_readindex;

    @WireField(tag = 3100, adapter = "com.bytedance.im.core.proto.GetConversationApplyListRequestBody#ADAPTER")
    public final GetConversationApplyListRequestBody get_conversation_apply_list_body;

    @WireField(tag = 3101, adapter = "com.bytedance.im.core.proto.AckConversationApplyRequestBody#ADAPTER")
    public final AckConversationApplyRequestBody ack_conversation_apply_body;

    /**
     * Stores each sub-body reference as given; nothing here checks that only one body is set, so a
     * RequestBody with two non-null bodies encodes both tags.
     */
    public RequestBody(SendMessageRequestBody send_message_body, MessagesPerUserRequestBody messages_per_user_body, MessagesPerUserComboRequestBody messages_per_user_combo_body, MessagesInConversationRequestBody messages_in_conversation_body, CreateConversationV2RequestBody create_conversation_v2_body, GetConversationInfoListV2RequestBody get_conversation_info_list_v2_body, ConversationAddParticipantsRequestBody conversation_add_participants_body, ConversationLeaveRequestBody leave_conversation_body, RecallMessageRequestBody recall_message_body, ModifyMessagePropertyRequestBody modify_message_property_body, SetConversationCoreInfoRequestBody set_conversation_core_info_body, SetConversationSettingInfoRequestBody set_conversation_setting_info_body, GetConversationParticipantsReadIndexV3RequestBody participants_read_index_body, BatchGetConversationParticipantsReadIndexRequestBody batch_get_conversation_participants_readindex, GetConversationApplyListRequestBody get_conversation_apply_list_body, AckConversationApplyRequestBody ack_conversation_apply_body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.send_message_body = send_message_body;
        this.messages_per_user_body = messages_per_user_body;
        this.messages_per_user_combo_body = messages_per_user_combo_body;
        this.messages_in_conversation_body = messages_in_conversation_body;
        this.create_conversation_v2_body = create_conversation_v2_body;
        this.get_conversation_info_list_v2_body = get_conversation_info_list_v2_body;
        this.conversation_add_participants_body = conversation_add_participants_body;
        this.leave_conversation_body = leave_conversation_body;
        this.recall_message_body = recall_message_body;
        this.modify_message_property_body = modify_message_property_body;
        this.set_conversation_core_info_body = set_conversation_core_info_body;
        this.set_conversation_setting_info_body = set_conversation_setting_info_body;
        this.participants_read_index_body = participants_read_index_body;
        this.batch_get_conversation_participants_readindex = batch_get_conversation_participants_readindex;
        this.get_conversation_apply_list_body = get_conversation_apply_list_body;
        this.ack_conversation_apply_body = ack_conversation_apply_body;
    }

    /**
     * Sub-bodies are shared with the Builder by reference, not copied; only the unknown fields are
     * appended to the Builder's own buffer.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.send_message_body = send_message_body;
        builder.messages_per_user_body = messages_per_user_body;
        builder.messages_per_user_combo_body = messages_per_user_combo_body;
        builder.messages_in_conversation_body = messages_in_conversation_body;
        builder.create_conversation_v2_body = create_conversation_v2_body;
        builder.get_conversation_info_list_v2_body = get_conversation_info_list_v2_body;
        builder.conversation_add_participants_body = conversation_add_participants_body;
        builder.leave_conversation_body = leave_conversation_body;
        builder.recall_message_body = recall_message_body;
        builder.modify_message_property_body = modify_message_property_body;
        builder.set_conversation_core_info_body = set_conversation_core_info_body;
        builder.set_conversation_setting_info_body = set_conversation_setting_info_body;
        builder.participants_read_index_body = participants_read_index_body;
        builder.batch_get_conversation_participants_readindex = batch_get_conversation_participants_readindex;
        builder.get_conversation_apply_list_body = get_conversation_apply_list_body;
        builder.ack_conversation_apply_body = ack_conversation_apply_body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Public fields and the chained setters are two ways of filling the same state. The setters
     * are declared in a different order from the fields, which has no effect on encoding because
     * the adapter works by name and tag.
     */
    public static final class Builder extends Message.Builder<RequestBody, Builder> {
        public SendMessageRequestBody send_message_body;
        public MessagesPerUserRequestBody messages_per_user_body;
        public MessagesPerUserComboRequestBody messages_per_user_combo_body;
        public MessagesInConversationRequestBody messages_in_conversation_body;
        public CreateConversationV2RequestBody create_conversation_v2_body;
        public GetConversationInfoListV2RequestBody get_conversation_info_list_v2_body;
        public ConversationAddParticipantsRequestBody conversation_add_participants_body;
        public ConversationLeaveRequestBody leave_conversation_body;
        public RecallMessageRequestBody recall_message_body;
        public ModifyMessagePropertyRequestBody modify_message_property_body;
        public SetConversationCoreInfoRequestBody set_conversation_core_info_body;
        public SetConversationSettingInfoRequestBody set_conversation_setting_info_body;
        public GetConversationParticipantsReadIndexV3RequestBody participants_read_index_body;
        public BatchGetConversationParticipantsReadIndexRequestBody batch_get_conversation_participants_readindex;
        public GetConversationApplyListRequestBody get_conversation_apply_list_body;
        public AckConversationApplyRequestBody ack_conversation_apply_body;

        /**
         * Like the other setters, this stores the argument and returns this for chaining; null is
         * accepted and clears the field, so that tag is left out.
         */
        public Builder get_conversation_apply_list_body(GetConversationApplyListRequestBody get_conversation_apply_list_body) {
            this.get_conversation_apply_list_body = get_conversation_apply_list_body;
            return this;
        }

        public Builder ack_conversation_apply_body(AckConversationApplyRequestBody ack_conversation_apply_body) {
            this.ack_conversation_apply_body = ack_conversation_apply_body;
            return this;
        }

        public Builder send_message_body(SendMessageRequestBody send_message_body) {
            this.send_message_body = send_message_body;
            return this;
        }

        public Builder messages_per_user_body(MessagesPerUserRequestBody messages_per_user_body) {
            this.messages_per_user_body = messages_per_user_body;
        this.messages_per_user_combo_body = messages_per_user_combo_body;
            return this;
        }

        /**
         * Used for the combined per-user message request; it is separate from
         * messages_per_user_body and is encoded under its own tag, 204.
         */
        public Builder messages_per_user_combo_body(MessagesPerUserComboRequestBody messages_per_user_combo_body) {
            this.messages_per_user_combo_body = messages_per_user_combo_body;
            return this;
        }

        public Builder messages_in_conversation_body(MessagesInConversationRequestBody messages_in_conversation_body) {
            this.messages_in_conversation_body = messages_in_conversation_body;
            return this;
        }

        /**
         * A typical chain is new RequestBody.Builder().create_conversation_v2_body(b).build(). It
         * yields a RequestBody whose only non-null field is this one, encoded as a single tag-609
         * entry.
         */
        public Builder create_conversation_v2_body(CreateConversationV2RequestBody create_conversation_v2_body) {
            this.create_conversation_v2_body = create_conversation_v2_body;
            return this;
        }

        public Builder get_conversation_info_list_v2_body(GetConversationInfoListV2RequestBody get_conversation_info_list_v2_body) {
            this.get_conversation_info_list_v2_body = get_conversation_info_list_v2_body;
            return this;
        }

        public Builder conversation_add_participants_body(ConversationAddParticipantsRequestBody conversation_add_participants_body) {
            this.conversation_add_participants_body = conversation_add_participants_body;
            return this;
        }

        public Builder set_conversation_core_info_body(SetConversationCoreInfoRequestBody set_conversation_core_info_body) {
            this.set_conversation_core_info_body = set_conversation_core_info_body;
            return this;
        }

        public Builder set_conversation_setting_info_body(SetConversationSettingInfoRequestBody set_conversation_setting_info_body) {
            this.set_conversation_setting_info_body = set_conversation_setting_info_body;
            return this;
        }

        /**
         * This setter's name matches the field name leave_conversation_body, not the type name
         * ConversationLeaveRequestBody; the reflective adapter needs that match.
         */
        public Builder leave_conversation_body(ConversationLeaveRequestBody leave_conversation_body) {
            this.leave_conversation_body = leave_conversation_body;
            return this;
        }

        public Builder recall_message_body(RecallMessageRequestBody recall_message_body) {
            this.recall_message_body = recall_message_body;
            return this;
        }

        public Builder modify_message_property_body(ModifyMessagePropertyRequestBody modify_message_property_body) {
            this.modify_message_property_body = modify_message_property_body;
            return this;
        }

        /**
         * Stores the V3 participants read-index request under tag 2000. The batch variant below is
         * a separate field with its own tag, 2038.
         */
        public Builder participants_read_index_body(GetConversationParticipantsReadIndexV3RequestBody participants_read_index_body) {
            this.participants_read_index_body = participants_read_index_body;
            return this;
        }

        public Builder batch_get_conversation_participants_readindex(BatchGetConversationParticipantsReadIndexRequestBody batch_get_conversation_participants_readindex) {
            this.batch_get_conversation_participants_readindex = batch_get_conversation_participants_readindex;
            return this;
        }

        /**
         * Each call builds a new RequestBody from the Builder's current fields, so one Builder can
         * produce several bodies, with the sub-body references shared between them.
         */
        @Override
        public RequestBody build() {
            // Arguments are positional and must stay in the same order as the constructor's
            // parameters. Two adjacent parameters of different body types cannot be silently
            // swapped, because the types differ and compilation would fail.
            return new RequestBody(send_message_body, messages_per_user_body, messages_per_user_combo_body, messages_in_conversation_body, create_conversation_v2_body, get_conversation_info_list_v2_body, conversation_add_participants_body, leave_conversation_body, recall_message_body, modify_message_property_body, set_conversation_core_info_body, set_conversation_setting_info_body, participants_read_index_body, batch_get_conversation_participants_readindex, get_conversation_apply_list_body, ack_conversation_apply_body, buildUnknownFields());
        }
    }
}
