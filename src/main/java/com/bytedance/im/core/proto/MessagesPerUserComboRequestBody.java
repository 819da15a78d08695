/*
 * Wraps a list of per-inbox pull requests under repeated tag 1, frozen into an immutable list when
 * the message is constructed. Builder collects the list and build() copies it; newBuilder() hands
 * back a mutable copy together with the unknown fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a combined per-user message pull request: one pull per inbox. */
public final class MessagesPerUserComboRequestBody extends Message<MessagesPerUserComboRequestBody, MessagesPerUserComboRequestBody.Builder> {
    public static final ProtoAdapter<MessagesPerUserComboRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserComboRequestBody.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.MessagesPerUserInboxRequest#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessagesPerUserInboxRequest> inboxes;

    /**
     * A shortcut for building a request in code: it starts with no unknown fields.
     */
    public MessagesPerUserComboRequestBody(List<MessagesPerUserInboxRequest> inboxes) {
        this(inboxes, ByteString.EMPTY);
    }

    public MessagesPerUserComboRequestBody(List<MessagesPerUserInboxRequest> inboxes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list throws here. An empty list is valid and encodes to zero bytes.
        this.inboxes = Internal.immutableCopyOf("inboxes", inboxes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inboxes = Internal.copyOf(inboxes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserComboRequestBody, Builder> {
        public List<MessagesPerUserInboxRequest> inboxes = Internal.newMutableList();

        public Builder inboxes(List<MessagesPerUserInboxRequest> inboxes) {
            // Rejects a null list or a null element before anything is stored.
            Internal.checkElementsNotNull(inboxes);
            this.inboxes = inboxes;
            return this;
        }

        @Override
        public MessagesPerUserComboRequestBody build() {
            return new MessagesPerUserComboRequestBody(inboxes, buildUnknownFields());
        }
    }
}
