/*
 * Defines the request message for sending a chat message, plus its builder, to be put into
 * RequestBody.send_message_body. A caller fills the Builder, including the ext map, the
 * mentioned-user ids and the media list. build() then snapshots those collections into immutable
 * copies, so later changes to the Builder's collections do not affect the message. newBuilder()
 * reverses this with fresh mutable copies. Unknown fields are carried through both directions.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/** The body of a send-message request: the conversation, the content (text and encoded), the scene, ext, message type, the client's message id, the mentioned users, the referenced message and the media. */
public final class SendMessageRequestBody extends Message<SendMessageRequestBody, SendMessageRequestBody.Builder> {
    public static final ProtoAdapter<SendMessageRequestBody> ADAPTER = ProtoAdapter.newMessageAdapter(SendMessageRequestBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * The conversation is given by three fields of different types: a string id, an int64 short id
     * and an int32 type. Each is optional and encoded under its own tag.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String conversation_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long conversation_short_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer conversation_type;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;

    /**
     * Raw bytes in an immutable ByteString, kept apart from the text field content; both can be
     * set, and each is encoded under its own tag.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString content_pb;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String scene;

    @WireField(tag = 7, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String,String> ext;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer message_type;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String client_message_id;

    /**
     * Labelled REPEATED rather than PACKED, so each id is written as its own tag-10 entry; for
     * example, [7, 9] encodes as two separate tag-10 int64 values.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
    public final List<Long> mentioned_users;

    @WireField(tag = 11, adapter = "com.bytedance.im.core.proto.ReferencedMessageInfo#ADAPTER")
    public final ReferencedMessageInfo ref_msg_info;

    /**
     * Each MediaInfo is encoded as a separate nested message under tag 12, keeping the list's
     * order.
     */
    @WireField(tag = 12, adapter = "com.bytedance.im.core.proto.MediaInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MediaInfo> send_media_list;

    public SendMessageRequestBody(String conversation_id, Long conversation_short_id, Integer conversation_type, String content, ByteString content_pb, String scene, Map<String,String> ext, Integer message_type, String client_message_id, List<Long> mentioned_users, ReferencedMessageInfo ref_msg_info, List<MediaInfo> send_media_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conversation_id = conversation_id;
        this.conversation_short_id = conversation_short_id;
        this.conversation_type = conversation_type;
        this.content = content;
        this.content_pb = content_pb;
        this.scene = scene;
        // The collection fields are stored as immutable copies, so the lists and map on a built
        // message cannot be changed through the Builder or through the original arguments.
        this.ext = Internal.immutableCopyOf("ext", ext);
        this.message_type = message_type;
        this.client_message_id = client_message_id;
        this.mentioned_users = Internal.immutableCopyOf("mentioned_users", mentioned_users);
        this.ref_msg_info = ref_msg_info;
        this.send_media_list = Internal.immutableCopyOf("send_media_list", send_media_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = conversation_id;
        builder.conversation_short_id = conversation_short_id;
        builder.conversation_type = conversation_type;
        builder.content = content;
        builder.content_pb = content_pb;
        builder.scene = scene;
        builder.ext = Internal.copyOf(ext);
        builder.message_type = message_type;
        builder.client_message_id = client_message_id;
        // newBuilder() gives the Builder mutable copies of the collections, so it can, for
        // example, add a mentioned user without altering this message.
        builder.mentioned_users = Internal.copyOf(mentioned_users);
        builder.ref_msg_info = ref_msg_info;
        builder.send_media_list = Internal.copyOf(send_media_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SendMessageRequestBody, Builder> {
        public String conversation_id;
        public Long conversation_short_id;
        public Integer conversation_type;
        public String content;
        public ByteString content_pb;
        public String scene;
        /**
         * The collection fields start empty rather than null, so build() works without any of them
         * being set.
         */
        public Map<String,String> ext = Internal.newMutableMap();
        public Integer message_type;
        public String client_message_id;
        public List<Long> mentioned_users = Internal.newMutableList();
        public ReferencedMessageInfo ref_msg_info;
        public List<MediaInfo> send_media_list = Internal.newMutableList();

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder content_pb(ByteString content_pb) {
            this.content_pb = content_pb;
            return this;
        }

        public Builder scene(String scene) {
            this.scene = scene;
            return this;
        }

        /**
         * Stores the map by reference with no check on its entries, unlike the two list setters
         * below.
         */
        public Builder ext(Map<String,String> ext) {
            this.ext = ext;
            return this;
        }

        public Builder message_type(Integer message_type) {
            this.message_type = message_type;
            return this;
        }

        public Builder client_message_id(String client_message_id) {
            this.client_message_id = client_message_id;
            return this;
        }

        public Builder mentioned_users(List<Long> mentioned_users) {
            // Rejects a list that contains a null element at the time it is set. For example,
            // Arrays.asList(1L, null) throws here instead of failing later during build() or
            // encoding.
            Internal.checkElementsNotNull(mentioned_users);
            this.mentioned_users = mentioned_users;
            return this;
        }

        public Builder ref_msg_info(ReferencedMessageInfo ref_msg_info) {
            this.ref_msg_info = ref_msg_info;
            return this;
        }

        public Builder send_media_list(List<MediaInfo> send_media_list) {
            // Applies the same null-element check to the media list before storing it by
            // reference.
            Internal.checkElementsNotNull(send_media_list);
            this.send_media_list = send_media_list;
            return this;
        }

        @Override
        public SendMessageRequestBody build() {
            // Arguments are positional in the constructor's order; ext, mentioned_users and
            // send_media_list are copied inside the constructor, not here.
            return new SendMessageRequestBody(conversation_id, conversation_short_id, conversation_type, content, content_pb, scene, ext, message_type, client_message_id, mentioned_users, ref_msg_info, send_media_list, buildUnknownFields());
        }
    }
}
