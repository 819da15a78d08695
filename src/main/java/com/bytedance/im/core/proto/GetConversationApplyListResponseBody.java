/*
 * Holds a decoded apply-list answer. The static block makes the response body's adapter know this
 * type under its extension number, of() reads it back out of a ResponseBody, and the Builder and
 * newBuilder() convert between the frozen message and an editable copy.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/**
 * The answer to an apply-list request: a group's applications to join it and whether more remain. It travels
 * as the response body's extension EXTENSION_ID, registered with the body's adapter when this class loads.
 */
public final class GetConversationApplyListResponseBody extends Message<GetConversationApplyListResponseBody, GetConversationApplyListResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationApplyListResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationApplyListResponseBody.class);

    public static final int EXTENSION_ID = 3100;

    private static final long serialVersionUID = 0L;

    static {
        // This runs after ADAPTER is set, because static initializers run in textual order; placed
        // above the ADAPTER line, it would store null in the map. Calling of() loads the class
        // first, so the registration has already happened when getExtension runs.
        ResponseBody.ProtoAdapter_ResponseBody.adapterMap.put(EXTENSION_ID, ADAPTER);
    }

    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.ConversationApplyInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ConversationApplyInfo> applies;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean has_more;

    public GetConversationApplyListResponseBody(List<ConversationApplyInfo> applies, Boolean has_more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list or a null element and separates the message from the
        // builder's list, so later edits to that list do not alter a built message.
        this.applies = Internal.immutableCopyOf("applies", applies);
        this.has_more = has_more;
    }

    /** The response's apply list, or null when it carries none. */
    public static GetConversationApplyListResponseBody of(ResponseBody body) {
        return body == null ? null : body.getExtension(EXTENSION_ID);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder a mutable copy, so adding to builder.applies leaves this
        // message's list untouched.
        builder.applies = Internal.copyOf(applies);
        builder.has_more = has_more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationApplyListResponseBody, Builder> {
        public List<ConversationApplyInfo> applies = Internal.newMutableList();
        public Boolean has_more;

        public Builder applies(List<ConversationApplyInfo> applies) {
            // Throws if the list or any element is null. The list is kept as given until build()
            // copies it.
            Internal.checkElementsNotNull(applies);
            this.applies = applies;
            return this;
        }

        public Builder has_more(Boolean has_more) {
            this.has_more = has_more;
            return this;
        }

        @Override
        public GetConversationApplyListResponseBody build() {
            return new GetConversationApplyListResponseBody(applies, has_more, buildUnknownFields());
        }
    }
}
