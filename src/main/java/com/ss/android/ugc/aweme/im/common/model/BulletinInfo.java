/*
 * Models a bulletin record as an immutable Wire protobuf message with thirteen optional fields,
 * each tagged 1 to 13 and also named for Gson. Values are set on the Builder, whose build()
 * creates the message along with any unknown fields it collected, and newBuilder copies a message
 * back into a Builder for changes. ProtoAdapter_BulletinInfo, reached through ADAPTER, sizes,
 * writes and reads the wire form. It turns unread tags and unmatched enum numbers into unknown
 * fields, so they survive a decode followed by a re-encode. Any field can be null, and toString
 * lists only the non-null ones.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;
import com.google.gson.annotations.SerializedName;

public final class BulletinInfo extends Message<BulletinInfo, BulletinInfo.Builder> {
    /**
     * The constructor hands this adapter to the Message base, so every instance encodes through
     * ProtoAdapter_BulletinInfo.
     */
    public static final ProtoAdapter<BulletinInfo> ADAPTER = new ProtoAdapter_BulletinInfo();

    /**
     * The constructor, the Builder and decode never apply these defaults; a field that was not
     * set, or was not on the wire, stays null.
     */
    public static final Long DEFAULT_BULLETIN_ID = 0L;

    public static final Long DEFAULT_MEMBER_CNT = 0L;

    public static final BulletinStatus DEFAULT_STATUS = BulletinStatus.NotExist;

    public static final Long DEFAULT_CLOSED_AT = 0L;

    public static final Long DEFAULT_REOPEN_BEFORE = 0L;

    public static final Long DEFAULT_OWNER_USER_ID = 0L;

    public static final Long DEFAULT_SUBSCRIBER_USER_ID = 0L;

    public static final ReplyStatus DEFAULT_REPLY_STATUS = ReplyStatus.CanReply;

    /**
     * Each tag here must match the number used for the same field in encodedSize, encode and
     * decode; a mismatch would write one field and read it back into another.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("bulletin_Id")
    public final Long bulletinId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("desc")
    public final String description;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("bulletin_name")
    public final String bulletinName;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("member_cnt")
    public final Long memberCnt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("avatar")
    public final String avatar;

    /**
     * Decoded through BulletinStatus.ADAPTER; a number with no matching constant leaves this field
     * null and is kept as an unknown field instead.
     */
    @WireField(
            tag = 6,
            adapter = "com.ss.android.ugc.aweme.im.common.model.BulletinStatus#ADAPTER"
    )
    @SerializedName("status")
    public final BulletinStatus status;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("closed_at")
    public final Long closedAt;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("reopen_before")
    public final Long reopenBefore;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("owner_name")
    public final String ownerName;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("owner_user_id")
    public final Long ownerUserId;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @SerializedName("subscriber_name")
    public final String subscriberName;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @SerializedName("subscriber_user_id")
    public final Long subscriberUserId;

    /**
     * Handled the same way as status: an unmatched number becomes an unknown field under tag 13,
     * and this field stays null.
     */
    @WireField(
            tag = 13,
            adapter = "com.ss.android.ugc.aweme.im.common.model.ReplyStatus#ADAPTER"
    )
    @SerializedName("reply_status")
    public final ReplyStatus replyStatus;

    /**
     * Stores every argument as given, with no null checks; unknownFields goes to the base class,
     * which returns it from unknownFields() for encode and newBuilder.
     */
    public BulletinInfo(Long bulletinId, String description, String bulletinName, Long memberCnt, String avatar, BulletinStatus status, Long closedAt, Long reopenBefore, String ownerName, Long ownerUserId, String subscriberName, Long subscriberUserId, ReplyStatus replyStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bulletinId = bulletinId;
        this.description = description;
        this.bulletinName = bulletinName;
        this.memberCnt = memberCnt;
        this.avatar = avatar;
        this.status = status;
        this.closedAt = closedAt;
        this.reopenBefore = reopenBefore;
        this.ownerName = ownerName;
        this.ownerUserId = ownerUserId;
        this.subscriberName = subscriberName;
        this.subscriberUserId = subscriberUserId;
        this.replyStatus = replyStatus;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the result without changes
     * yields a message with the same values.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bulletinId = this.bulletinId;
        builder.description = this.description;
        builder.bulletinName = this.bulletinName;
        builder.memberCnt = this.memberCnt;
        builder.avatar = this.avatar;
        builder.status = this.status;
        builder.closedAt = this.closedAt;
        builder.reopenBefore = this.reopenBefore;
        builder.ownerName = this.ownerName;
        builder.ownerUserId = this.ownerUserId;
        builder.subscriberName = this.subscriberName;
        builder.subscriberUserId = this.subscriberUserId;
        builder.replyStatus = this.replyStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading comma and space, using its wire name.
        StringBuilder builder = new StringBuilder();
        if (this.bulletinId != null) {
            builder.append(", bulletin_Id=");
            builder.append(this.bulletinId);
        }
        if (this.description != null) {
            builder.append(", desc=");
            builder.append(this.description);
        }
        if (this.bulletinName != null) {
            builder.append(", bulletin_name=");
            builder.append(this.bulletinName);
        }
        if (this.memberCnt != null) {
            builder.append(", member_cnt=");
            builder.append(this.memberCnt);
        }
        if (this.avatar != null) {
            builder.append(", avatar=");
            builder.append(this.avatar);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        if (this.closedAt != null) {
            builder.append(", closed_at=");
            builder.append(this.closedAt);
        }
        if (this.reopenBefore != null) {
            builder.append(", reopen_before=");
            builder.append(this.reopenBefore);
        }
        if (this.ownerName != null) {
            builder.append(", owner_name=");
            builder.append(this.ownerName);
        }
        if (this.ownerUserId != null) {
            builder.append(", owner_user_id=");
            builder.append(this.ownerUserId);
        }
        if (this.subscriberName != null) {
            builder.append(", subscriber_name=");
            builder.append(this.subscriberName);
        }
        if (this.subscriberUserId != null) {
            builder.append(", subscriber_user_id=");
            builder.append(this.subscriberUserId);
        }
        if (this.replyStatus != null) {
            builder.append(", reply_status=");
            builder.append(this.replyStatus);
        }
        // Replace the leading ", " with the message name.
        builder.replace(0, 2, "BulletinInfo{");
        // With only memberCnt set to 5, the buffer holds ", member_cnt=5", which becomes
        // BulletinInfo{member_cnt=5}; with every field null the buffer is empty, replace clamps
        // its end index to 0, and the result is BulletinInfo{}.
        builder.append('}');
        return builder.toString();
    }

    /**
     * A mutable holder whose public fields can be set directly or through the chaining setters;
     * each build() makes a new message from the current values, so one builder can be changed and
     * built again.
     */
    public static final class Builder extends Message.Builder<BulletinInfo, Builder> {
        public Long bulletinId;

        public String description;

        public String bulletinName;

        public Long memberCnt;

        public String avatar;

        public BulletinStatus status;

        public Long closedAt;

        public Long reopenBefore;

        public String ownerName;

        public Long ownerUserId;

        public String subscriberName;

        public Long subscriberUserId;

        public ReplyStatus replyStatus;

        /**
         * Each setter stores its argument, null included, and returns this so that calls can
         * chain.
         */
        public Builder setBulletinId(Long bulletinId) {
            this.bulletinId = bulletinId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setBulletinName(String bulletinName) {
            this.bulletinName = bulletinName;
            return this;
        }

        public Builder setMemberCnt(Long memberCnt) {
            this.memberCnt = memberCnt;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setStatus(BulletinStatus status) {
            this.status = status;
            return this;
        }

        public Builder setClosedAt(Long closedAt) {
            this.closedAt = closedAt;
            return this;
        }

        public Builder setReopenBefore(Long reopenBefore) {
            this.reopenBefore = reopenBefore;
            return this;
        }

        public Builder setOwnerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        public Builder setOwnerUserId(Long ownerUserId) {
            this.ownerUserId = ownerUserId;
            return this;
        }

        public Builder setSubscriberName(String subscriberName) {
            this.subscriberName = subscriberName;
            return this;
        }

        public Builder setSubscriberUserId(Long subscriberUserId) {
            this.subscriberUserId = subscriberUserId;
            return this;
        }

        public Builder setReplyStatus(ReplyStatus replyStatus) {
            this.replyStatus = replyStatus;
            return this;
        }

        @Override
        public BulletinInfo build() {
            // Passes the fields in constructor order, which matches tag order, and adds the
            // unknown fields gathered by addUnknownField during decode or copied in by newBuilder.
            return new BulletinInfo(this.bulletinId, this.description, this.bulletinName, this.memberCnt, this.avatar, this.status, this.closedAt, this.reopenBefore, this.ownerName, this.ownerUserId, this.subscriberName, this.subscriberUserId, this.replyStatus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BulletinInfo extends ProtoAdapter<BulletinInfo> {
        public ProtoAdapter_BulletinInfo() {
            // LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, BulletinInfo.class);
        }

        @Override
        public int encodedSize(BulletinInfo value) {
            // Sums the tagged size of each field plus the raw unknown bytes; Wire counts a null
            // field as 0 bytes, so unset fields add nothing. The sum must cover exactly what
            // encode writes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.bulletinId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.bulletinName) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.memberCnt) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.avatar) + BulletinStatus.ADAPTER.encodedSizeWithTag(6, value.status) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.closedAt) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.reopenBefore) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.ownerName) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.ownerUserId) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.subscriberName) + ProtoAdapter.INT64.encodedSizeWithTag(12, value.subscriberUserId) + ReplyStatus.ADAPTER.encodedSizeWithTag(13, value.replyStatus) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BulletinInfo value) throws IOException {
            // Writes the fields in tag order; Wire skips a null value, so only set fields reach
            // the stream.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.bulletinId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bulletinName);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.memberCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avatar);
            BulletinStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.closedAt);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.reopenBefore);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ownerName);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ownerUserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.subscriberName);
            ProtoAdapter.INT64.encodeWithTag(writer, 12, value.subscriberUserId);
            ReplyStatus.ADAPTER.encodeWithTag(writer, 13, value.replyStatus);
            // Unknown fields are written back as raw bytes after the known ones, so data under
            // tags this class does not define survives a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BulletinInfo decode(ProtoReader reader) throws IOException {
            BulletinInfo.Builder builder = new BulletinInfo.Builder();
            // The token from beginMessage must be passed to endMessage once all tags are read, so
            // that the reader returns to the bounds of the enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the bytes of this message are used up.
                if (tag == -1) {
                    break;
                }
                // Tags may arrive in any order, and a repeated tag overwrites the earlier value
                // through its setter, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.setBulletinId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setDescription(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setBulletinName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setMemberCnt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.setAvatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // A status number with no BulletinStatus constant throws
                        // EnumConstantNotFoundException; the catch saves that number as a varint
                        // unknown field under tag 6, so encode writes it back while status stays
                        // null.
                        try {
                            builder.setStatus(BulletinStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.setClosedAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.setReopenBefore(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 9:
                        builder.setOwnerName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setOwnerUserId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 11:
                        builder.setSubscriberName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setSubscriberUserId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 13:
                        try {
                            builder.setReplyStatus(ReplyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Fields whose tag never appeared stay null in the built message.
            return builder.build();
        }

        @Override
        public BulletinInfo redact(BulletinInfo value) {
            // Redaction here only clears unknown fields; every known field, names and user ids
            // included, is copied unchanged.
            BulletinInfo.Builder builder = value.newBuilder();
            // clearUnknownFields acts on the copy from newBuilder, so the original message keeps
            // its unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
