// Stand-in for the IM SDK's group join application (an outside SDK): who applies to which group
// (by its short id), the parameters an answer sends back, and where the application stands; a
// message of the messaging server's apply list.
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.Map;

import okio.ByteString;

public final class ConversationApplyInfo extends Message<ConversationApplyInfo, ConversationApplyInfo.Builder> {
    public static final ProtoAdapter<ConversationApplyInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationApplyInfo.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public Long apply_id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public Long conversation_short_id;
    @WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public Map<String, String> biz_ext;
    @WireField(tag = 4, adapter = "com.bytedance.im.core.proto.ApplyStatusCode#ADAPTER")
    public ApplyStatusCode apply_status;
    /** The uids of the user who applies and of the member who invited them. */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public Long applicant;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public Long inviter;

    public ConversationApplyInfo(Long applyId, Long conversationShortId, Map<String, String> bizExt, ApplyStatusCode applyStatus) {
        this(applyId, conversationShortId, bizExt, applyStatus, null, null, ByteString.EMPTY);
    }

    public ConversationApplyInfo(Long apply_id, Long conversation_short_id, Map<String, String> biz_ext, ApplyStatusCode apply_status,
            Long applicant, Long inviter, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.apply_id = apply_id;
        this.conversation_short_id = conversation_short_id;
        // A null biz_ext is turned into an empty map before the copy, whereas Wire's
        // Internal.immutableCopyOf, which generated Wire messages call with the map as given,
        // throws on null.
        this.biz_ext = Internal.immutableCopyOf("biz_ext", biz_ext == null ? java.util.Collections.emptyMap() : biz_ext);
        this.apply_status = apply_status;
        this.applicant = applicant;
        this.inviter = inviter;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.apply_id = apply_id;
        builder.conversation_short_id = conversation_short_id;
        builder.biz_ext = Internal.copyOf(biz_ext);
        builder.apply_status = apply_status;
        builder.applicant = applicant;
        builder.inviter = inviter;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationApplyInfo, Builder> {
        public Long apply_id;
        public Long conversation_short_id;
        public Map<String, String> biz_ext = Internal.newMutableMap();
        public ApplyStatusCode apply_status;
        public Long applicant;
        public Long inviter;

        @Override
        public ConversationApplyInfo build() {
            return new ConversationApplyInfo(apply_id, conversation_short_id, biz_ext, apply_status, applicant, inviter, buildUnknownFields());
        }
    }
}
