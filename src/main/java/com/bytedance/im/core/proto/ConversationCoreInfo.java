/*
 * Holds a conversation's name, owner id and string-to-string ext map as an immutable Wire message.
 * ADAPTER encodes and decodes it by reflecting over the tagged fields. Builder is the mutable
 * side: newBuilder copies a message into a Builder, and build turns the Builder back into a
 * message. Unknown fields are carried across in both directions, so tags this class doesn't
 * declare survive the round trip.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.Map;

import okio.ByteString;

/** A conversation's core info as the server sends it: a group's name, its owner and its ext. */
public final class ConversationCoreInfo extends Message<ConversationCoreInfo, ConversationCoreInfo.Builder> {
    /**
     * Wire's reflective adapter pairs each tagged field with the Builder's public field of the
     * same name, so renaming one side without the other breaks encoding and decoding.
     */
    public static final ProtoAdapter<ConversationCoreInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationCoreInfo.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long owner;

    /**
     * Encoded as a proto map of string keys to string values under tag 3. When the map is absent,
     * decoding leaves the Builder's empty default in place, so the result is an empty map rather
     * than null.
     */
    @WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> ext;

    public ConversationCoreInfo(String name, Long owner, Map<String, String> ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.owner = owner;
        // Copies into an immutable map, so later edits to the caller's map don't show here. A null
        // map makes Wire throw instead of storing null.
        this.ext = Internal.immutableCopyOf("ext", ext);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.owner = owner;
        // Gives the Builder a mutable copy, so edits made through the Builder leave this message's
        // map unchanged.
        builder.ext = Internal.copyOf(ext);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationCoreInfo, Builder> {
        public String name;
        public Long owner;
        /**
         * Starts empty, so build() without a call to ext(...) yields an empty map. Calling
         * ext(null) would make build() throw.
         */
        public Map<String, String> ext = Internal.newMutableMap();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder owner(Long owner) {
            this.owner = owner;
            return this;
        }

        public Builder ext(Map<String, String> ext) {
            this.ext = ext;
            return this;
        }

        @Override
        public ConversationCoreInfo build() {
            return new ConversationCoreInfo(name, owner, ext, buildUnknownFields());
        }
    }
}
