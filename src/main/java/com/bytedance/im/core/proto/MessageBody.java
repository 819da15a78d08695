/*
 * Holds one IM message as an immutable Wire protobuf value and converts it to and from the
 * protobuf wire format. A Builder collects the fields, build() copies them into a MessageBody, and
 * newBuilder() copies them back into a fresh Builder for edits. ProtoAdapter_MessageBody, reached
 * through ADAPTER, computes the encoded size, writes the fields in tag order followed by any
 * preserved unknown fields, and reads bytes back into a Builder. The Gson SerializedName
 * annotations give each field the same name in JSON as in Java. Adding a field means changing the
 * field list, the constructor, newBuilder, toString, the Builder and the adapter's size, encode
 * and decode methods together.
 */
package com.bytedance.im.core.proto;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * One message as the IM server sends it (a message of a conversation with its sender, content,
 * ext, status, indexes and reference), under tags 1 to 22 in the order of its fields.
 */
public final class MessageBody extends Message<MessageBody, MessageBody.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * One map adapter, shared by encodedSize, encode and decode for tag 9. On the wire the map is
     * a run of tag 9 entries, each holding a string key and a string value, and an empty map
     * writes nothing.
     */
    private static final ProtoAdapter<Map<String, String>> EXT_ADAPTER = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    /**
     * Every MessageBody hands this adapter to Message in its constructor, so size, encoding and
     * redaction of any instance go through ProtoAdapter_MessageBody below.
     */
    public static final ProtoAdapter<MessageBody> ADAPTER = new ProtoAdapter_MessageBody();
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("conversation_id")
    public final String conversation_id;
    /**
     * Boxed, like every scalar field here: null means the field was absent, and then encodedSize
     * adds nothing and encode writes nothing for tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("conversation_type")
    public final Integer conversation_type;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("server_message_id")
    public final Long server_message_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("index_in_conversation")
    public final Long index_in_conversation;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("conversation_short_id")
    public final Long conversation_short_id;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("message_type")
    public final Integer message_type;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("sender")
    public final Long sender;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("content")
    public final String content;
    /**
     * Never null in a built message, because the constructor stores an unmodifiable copy, empty
     * when no tag 9 entry arrived. toString relies on this when it calls isEmpty without a null
     * check.
     */
    @WireField(
            tag = 9,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("ext")
    public final Map<String, String> ext;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("create_time")
    public final Long create_time;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("version")
    public final Long version;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @SerializedName("status")
    public final Integer status;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("order_in_conversation")
    public final Long order_in_conversation;
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("sec_sender")
    public final String sec_sender;
    /**
     * Repeated strings: each tag 15 record on the wire adds one element, kept in arrival order.
     * Like ext, it is never null once built.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED
    )
    @SerializedName("property_list")
    public final List<String> property_list;
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("user_profile")
    public final String user_profile;
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("index_in_conversation_v2")
    public final Long index_in_conversation_v2;
    /**
     * Nested message, shared by reference between a message and any builder made from it. It is
     * the only field that redact passes to another adapter.
     */
    @WireField(
            tag = 18,
            adapter = "com.bytedance.im.core.proto.ReferenceInfo#ADAPTER"
    )
    @SerializedName("reference_info")
    public final ReferenceInfo reference_info;
    /**
     * Declared after index_in_conversation_v2 but carries the higher tag 19. Tags, not declaration
     * order, fix the wire layout, so these numbers must not be changed.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("index_in_conversation_v1")
    public final Long index_in_conversation_v1;
    /**
     * Raw bytes kept as an okio ByteString; nothing here parses them.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @SerializedName("content_pb")
    public final ByteString content_pb;
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("scene")
    public final String scene;
    /**
     * Decoded with ConvRankUpdateRule.ADAPTER. A number that adapter cannot map leaves this field
     * null and is kept as an unknown field instead, as decode shows.
     */
    @WireField(
            tag = 22,
            adapter = "com.bytedance.im.core.proto.ConvRankUpdateRule#ADAPTER"
    )
    @SerializedName("conv_rank_update_rule")
    public final ConvRankUpdateRule conv_rank_update_rule;
    /**
     * Takes scalar and message fields as they are, but copies ext and property_list into
     * unmodifiable collections. Later changes to the builder's map or list therefore do not reach
     * this message.
     */
    public MessageBody(Builder builder, ByteString unknownFields) {
        // unknownFields are the bytes of tags this code does not know, kept so that encode can
        // write them back unchanged.
        super(ADAPTER, unknownFields);
        this.conversation_id = builder.conversation_id;
        this.conversation_type = builder.conversation_type;
        this.server_message_id = builder.server_message_id;
        this.index_in_conversation = builder.index_in_conversation;
        this.conversation_short_id = builder.conversation_short_id;
        this.message_type = builder.message_type;
        this.sender = builder.sender;
        this.content = builder.content;
        this.ext = Internal.immutableCopyOf("ext", builder.ext);
        this.create_time = builder.create_time;
        this.version = builder.version;
        this.status = builder.status;
        this.order_in_conversation = builder.order_in_conversation;
        this.sec_sender = builder.sec_sender;
        this.property_list = Internal.immutableCopyOf("property_list", builder.property_list);
        this.user_profile = builder.user_profile;
        this.index_in_conversation_v2 = builder.index_in_conversation_v2;
        this.reference_info = builder.reference_info;
        this.index_in_conversation_v1 = builder.index_in_conversation_v1;
        this.content_pb = builder.content_pb;
        this.scene = builder.scene;
        this.conv_rank_update_rule = builder.conv_rank_update_rule;
    }

    /**
     * Copies ext and property_list into fresh mutable collections, so edits through the returned
     * builder leave this message untouched. All other fields are immutable values or shared
     * references.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conversation_id = this.conversation_id;
        builder.conversation_type = this.conversation_type;
        builder.server_message_id = this.server_message_id;
        builder.index_in_conversation = this.index_in_conversation;
        builder.conversation_short_id = this.conversation_short_id;
        builder.message_type = this.message_type;
        builder.sender = this.sender;
        builder.content = this.content;
        builder.ext = Internal.copyOf("ext", this.ext);
        builder.create_time = this.create_time;
        builder.version = this.version;
        builder.status = this.status;
        builder.order_in_conversation = this.order_in_conversation;
        builder.sec_sender = this.sec_sender;
        builder.property_list = Internal.copyOf("property_list", this.property_list);
        builder.user_profile = this.user_profile;
        builder.index_in_conversation_v2 = this.index_in_conversation_v2;
        builder.reference_info = this.reference_info;
        builder.index_in_conversation_v1 = this.index_in_conversation_v1;
        builder.content_pb = this.content_pb;
        builder.scene = this.scene;
        builder.conv_rank_update_rule = this.conv_rank_update_rule;
        // Carries over unknown fields, so a decode, edit and encode round trip keeps tags this
        // code does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Lists only the fields that are set (non-null, or non-empty for the two collections), each
     * one written with a leading comma and space. Unknown fields are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.conversation_id != null) builder.append(", conversation_id=").append(this.conversation_id);
        if (this.conversation_type != null) builder.append(", conversation_type=").append(this.conversation_type);
        if (this.server_message_id != null) builder.append(", server_message_id=").append(this.server_message_id);
        if (this.index_in_conversation != null) builder.append(", index_in_conversation=").append(this.index_in_conversation);
        if (this.conversation_short_id != null) builder.append(", conversation_short_id=").append(this.conversation_short_id);
        if (this.message_type != null) builder.append(", message_type=").append(this.message_type);
        if (this.sender != null) builder.append(", sender=").append(this.sender);
        if (this.content != null) builder.append(", content=").append(this.content);
        if (!this.ext.isEmpty()) builder.append(", ext=").append(this.ext);
        if (this.create_time != null) builder.append(", create_time=").append(this.create_time);
        if (this.version != null) builder.append(", version=").append(this.version);
        if (this.status != null) builder.append(", status=").append(this.status);
        if (this.order_in_conversation != null) builder.append(", order_in_conversation=").append(this.order_in_conversation);
        if (this.sec_sender != null) builder.append(", sec_sender=").append(this.sec_sender);
        if (!this.property_list.isEmpty()) builder.append(", property_list=").append(this.property_list);
        if (this.user_profile != null) builder.append(", user_profile=").append(this.user_profile);
        if (this.index_in_conversation_v2 != null) builder.append(", index_in_conversation_v2=").append(this.index_in_conversation_v2);
        if (this.reference_info != null) builder.append(", reference_info=").append(this.reference_info);
        if (this.index_in_conversation_v1 != null) builder.append(", index_in_conversation_v1=").append(this.index_in_conversation_v1);
        if (this.content_pb != null) builder.append(", content_pb=").append(this.content_pb);
        if (this.scene != null) builder.append(", scene=").append(this.scene);
        if (this.conv_rank_update_rule != null) builder.append(", conv_rank_update_rule=").append(this.conv_rank_update_rule);
        // Replaces the first two characters, the leading ", ", with the class name. Example: with
        // only conversation_id "c1" and sender 7 set, the buffer is ", conversation_id=c1,
        // sender=7" and the result is "MessageBody{conversation_id=c1, sender=7}". With nothing
        // set, the empty buffer gives "MessageBody{}".
        return builder.replace(0, 2, "MessageBody{").append('}').toString();
    }

    /**
     * Mutable holder for the fields, with no synchronization. Every setter returns the builder for
     * chaining, and any field may be left null.
     */
    public static final class Builder extends Message.Builder<MessageBody, Builder> {
        public String conversation_id;
        public Integer conversation_type;
        public Long server_message_id;
        public Long index_in_conversation;
        public Long conversation_short_id;
        public Integer message_type;
        public Long sender;
        public String content;
        /**
         * Starts as an empty mutable map so that decode can putAll tag 9 entries straight into it.
         */
        public Map<String, String> ext = Internal.newMutableMap();
        public Long create_time;
        public Long version;
        public Integer status;
        public Long order_in_conversation;
        public String sec_sender;
        /**
         * Starts as an empty mutable list so that decode can add each tag 15 string straight into
         * it.
         */
        public List<String> property_list = Internal.newMutableList();
        public String user_profile;
        public Long index_in_conversation_v2;
        public ReferenceInfo reference_info;
        public Long index_in_conversation_v1;
        public ByteString content_pb;
        public String scene;
        public ConvRankUpdateRule conv_rank_update_rule;

        public Builder() {
        }

        public Builder conversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
            return this;
        }

        public Builder conversation_type(Integer conversation_type) {
            this.conversation_type = conversation_type;
            return this;
        }

        public Builder server_message_id(Long server_message_id) {
            this.server_message_id = server_message_id;
            return this;
        }

        public Builder index_in_conversation(Long index_in_conversation) {
            this.index_in_conversation = index_in_conversation;
            return this;
        }

        public Builder conversation_short_id(Long conversation_short_id) {
            this.conversation_short_id = conversation_short_id;
            return this;
        }

        public Builder message_type(Integer message_type) {
            this.message_type = message_type;
            return this;
        }

        public Builder sender(Long sender) {
            this.sender = sender;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Replaces the whole map rather than merging into it. The builder then holds the caller's
         * own map object until build copies it.
         */
        public Builder ext(Map<String, String> ext) {
            this.ext = ext;
            return this;
        }

        public Builder create_time(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder order_in_conversation(Long order_in_conversation) {
            this.order_in_conversation = order_in_conversation;
            return this;
        }

        public Builder sec_sender(String sec_sender) {
            this.sec_sender = sec_sender;
            return this;
        }

        /**
         * Replaces the whole list rather than appending to it. The builder then holds the caller's
         * list object until build copies it.
         */
        public Builder property_list(List<String> property_list) {
            this.property_list = property_list;
            return this;
        }

        public Builder user_profile(String user_profile) {
            this.user_profile = user_profile;
            return this;
        }

        public Builder index_in_conversation_v2(Long index_in_conversation_v2) {
            this.index_in_conversation_v2 = index_in_conversation_v2;
            return this;
        }

        public Builder reference_info(ReferenceInfo reference_info) {
            this.reference_info = reference_info;
            return this;
        }

        public Builder index_in_conversation_v1(Long index_in_conversation_v1) {
            this.index_in_conversation_v1 = index_in_conversation_v1;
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

        public Builder conv_rank_update_rule(ConvRankUpdateRule conv_rank_update_rule) {
            this.conv_rank_update_rule = conv_rank_update_rule;
            return this;
        }

        @Override
        public MessageBody build() {
            // Each call makes a new MessageBody with its own copies of the two collections, so one
            // builder can build several independent messages.
            return new MessageBody(this, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MessageBody extends ProtoAdapter<MessageBody> {
        ProtoAdapter_MessageBody() {
            // LENGTH_DELIMITED because a MessageBody nested in another message is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MessageBody.class);
        }

        @Override
        public int encodedSize(MessageBody value) {
            // Must equal the number of bytes encode writes, because an enclosing writer uses it as
            // the length prefix. Each encodedSizeWithTag counts the tag plus the value and gives 0
            // for a null field, and an empty repeated or map field also adds 0.
            return 0
                    + ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.conversation_type)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.server_message_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.index_in_conversation)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.conversation_short_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.message_type)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.sender)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.content)
                    + EXT_ADAPTER.encodedSizeWithTag(9, value.ext)
                    + ProtoAdapter.INT64.encodedSizeWithTag(10, value.create_time)
                    + ProtoAdapter.INT64.encodedSizeWithTag(11, value.version)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, value.status)
                    + ProtoAdapter.INT64.encodedSizeWithTag(13, value.order_in_conversation)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.sec_sender)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.property_list)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.user_profile)
                    + ProtoAdapter.INT64.encodedSizeWithTag(17, value.index_in_conversation_v2)
                    + ReferenceInfo.ADAPTER.encodedSizeWithTag(18, value.reference_info)
                    + ProtoAdapter.INT64.encodedSizeWithTag(19, value.index_in_conversation_v1)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(20, value.content_pb)
                    + ProtoAdapter.STRING.encodedSizeWithTag(21, value.scene)
                    + ConvRankUpdateRule.ADAPTER.encodedSizeWithTag(22, value.conv_rank_update_rule)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MessageBody value) throws IOException {
            // Writes the fields in ascending tag order. encodeWithTag skips a null value, so
            // absent fields cost no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.conversation_type);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.server_message_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.index_in_conversation);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.conversation_short_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.message_type);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.sender);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.content);
            EXT_ADAPTER.encodeWithTag(writer, 9, value.ext);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.create_time);
            ProtoAdapter.INT64.encodeWithTag(writer, 11, value.version);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.status);
            ProtoAdapter.INT64.encodeWithTag(writer, 13, value.order_in_conversation);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.sec_sender);
            // Writes one tag 15 record for each string, not a packed run, since strings cannot be
            // packed.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.property_list);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.user_profile);
            ProtoAdapter.INT64.encodeWithTag(writer, 17, value.index_in_conversation_v2);
            ReferenceInfo.ADAPTER.encodeWithTag(writer, 18, value.reference_info);
            ProtoAdapter.INT64.encodeWithTag(writer, 19, value.index_in_conversation_v1);
            ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.content_pb);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.scene);
            ConvRankUpdateRule.ADAPTER.encodeWithTag(writer, 22, value.conv_rank_update_rule);
            // Unknown fields go last, as the raw bytes they were read as. Tags unknown here
            // survive re-encoding, though not in their original position.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Builds the message through a Builder, so decoded messages get the same collection copies
         * as hand-built ones.
         */
        @Override
        public MessageBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the endMessage call below bracket this message's bytes. Every
            // branch must consume the value of the tag it reads, or the reader falls out of step.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears more
            // than once, its setter runs again and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.conversation_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.conversation_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.server_message_id(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.index_in_conversation(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.conversation_short_id(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.message_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.sender(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 9 record decodes to a one-entry map that is merged in, so a
                    // repeated key keeps the value that came later.
                    case 9: builder.ext.putAll(EXT_ADAPTER.decode(reader)); break;
                    case 10: builder.create_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 11: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    case 12: builder.status(ProtoAdapter.INT32.decode(reader)); break;
                    case 13: builder.order_in_conversation(ProtoAdapter.INT64.decode(reader)); break;
                    case 14: builder.sec_sender(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends one element for each occurrence, so two tag 15 records "a" then "b"
                    // give the list [a, b].
                    case 15: builder.property_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.user_profile(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.index_in_conversation_v2(ProtoAdapter.INT64.decode(reader)); break;
                    // A second tag 18 replaces the first reference_info instead of merging with
                    // it.
                    case 18: builder.reference_info(ReferenceInfo.ADAPTER.decode(reader)); break;
                    case 19: builder.index_in_conversation_v1(ProtoAdapter.INT64.decode(reader)); break;
                    case 20: builder.content_pb(ProtoAdapter.BYTES.decode(reader)); break;
                    case 21: builder.scene(ProtoAdapter.STRING.decode(reader)); break;
                    // If ConvRankUpdateRule.ADAPTER throws EnumConstantNotFoundException for a
                    // number it has no constant for, the number is kept as an unknown varint under
                    // tag 22, so encode writes it back while the field itself stays null. Example:
                    // an unmapped value 9 becomes unknown field 22 with value 9.
                    case 22:
                        try {
                            builder.conv_rank_update_rule(ConvRankUpdateRule.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            // build() runs the constructor, which turns the decoded ext and property_list into
            // unmodifiable copies.
            return builder.build();
        }

        /**
         * Returns a copy in which the nested reference_info goes through its own redact and the
         * unknown fields are removed. No field of this message itself is blanked here.
         */
        @Override
        public MessageBody redact(MessageBody value) {
            Builder builder = value.newBuilder();
            if (builder.reference_info != null) builder.reference_info = ReferenceInfo.ADAPTER.redact(builder.reference_info);
            // Clears the unknown fields because they are opaque bytes and cannot be redacted one
            // field at a time.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
