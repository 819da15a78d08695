/*
 * Holds the decoded combined pull response: repeated tag 1 holds the per-inbox parts, copied by
 * the constructor into an unmodifiable list in wire order. Builder and newBuilder() move that list
 * and the unknown fields between the frozen side and the mutable side.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a combined per-user message pull response: one part per inbox. */
public final class MessagesPerUserComboResponseBody extends Message<MessagesPerUserComboResponseBody, MessagesPerUserComboResponseBody.Builder> {
    public static final ProtoAdapter<MessagesPerUserComboResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserComboResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * A response without any tag-1 entries decodes to an empty list, never null.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.MessagePerUserInboxResponse#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessagePerUserInboxResponse> inboxes;

    public MessagesPerUserComboResponseBody(List<MessagePerUserInboxResponse> inboxes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inboxes = Internal.immutableCopyOf("inboxes", inboxes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inboxes = Internal.copyOf(inboxes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserComboResponseBody, Builder> {
        /**
         * With this empty default, calling build() without the setter yields a response with no
         * inboxes instead of failing.
         */
        public List<MessagePerUserInboxResponse> inboxes = Internal.newMutableList();

        public Builder inboxes(List<MessagePerUserInboxResponse> inboxes) {
            // A null list or a null element throws before the field changes.
            Internal.checkElementsNotNull(inboxes);
            this.inboxes = inboxes;
            return this;
        }

        @Override
        public MessagesPerUserComboResponseBody build() {
            return new MessagesPerUserComboResponseBody(inboxes, buildUnknownFields());
        }
    }
}
