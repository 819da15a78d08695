/*
 * Holds the conversation infos the server returns for a list request, as a repeated tag-1 field
 * decoded through ConversationInfoV2's adapter. The Builder and newBuilder() convert between this
 * frozen form and an editable one.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a conversation info list response: the conversations' infos. */
public final class GetConversationInfoListV2ResponseBody extends Message<GetConversationInfoListV2ResponseBody, GetConversationInfoListV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationInfoListV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationInfoListV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * The field is repeated, so each entry on the wire becomes one list element in arrival order.
     * A response with no entries decodes to an empty list, not null, because the builder starts
     * with a new mutable list.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.ConversationInfoV2#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ConversationInfoV2> conversation_info_list;

    public GetConversationInfoListV2ResponseBody(List<ConversationInfoV2> conversation_info_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy makes the list read-only, so callers that need to change it go
        // through newBuilder().
        this.conversation_info_list = Internal.immutableCopyOf("conversation_info_list", conversation_info_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_info_list = Internal.copyOf(conversation_info_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationInfoListV2ResponseBody, Builder> {
        public List<ConversationInfoV2> conversation_info_list = Internal.newMutableList();

        public Builder conversation_info_list(List<ConversationInfoV2> conversation_info_list) {
            Internal.checkElementsNotNull(conversation_info_list);
            // Throws on a null list or a null element, while an empty list is accepted.
            this.conversation_info_list = conversation_info_list;
            return this;
        }

        @Override
        public GetConversationInfoListV2ResponseBody build() {
            return new GetConversationInfoListV2ResponseBody(conversation_info_list, buildUnknownFields());
        }
    }
}
