/*
 * Defines an immutable protobuf message for a user: an id, nickname, description, avatar, link
 * info, username, follower count and verification flag, plus any fields it does not recognise.
 * Instances are made through the nested builder. The nested adapter decodes by reading tags into a
 * fresh builder and calling build. It encodes by writing each set field in tag order, then the
 * retained unknown bytes. encodedSize and encode must walk the same fields, because the length
 * Wire writes before an embedded message is taken from encodedSize. redact returns a copy with
 * nested messages redacted and unknown fields dropped.
 */
package app.message.card;

import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class BaseUser extends Message<BaseUser, BaseUser.BaseUserBuilder> {
    /**
     * The single adapter for this type; the constructor hands it to the Message base class, which
     * uses it for encoding and serialization.
     */
    public static final ProtoAdapter<BaseUser> ADAPTER = new BaseUserAdapter();

    /**
     * The constructor does not substitute these defaults, so an absent field stays null. Callers
     * who want the protobuf default must fall back to these constants themselves.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_FOLLOWER_COUNT = 0;

    public static final Boolean DEFAULT_IS_VERIFY = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long user_id;

    @WireField(
            tag = 2,
            adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
    )
    public final BaseText nickname;

    @WireField(
            tag = 3,
            adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
    )
    public final BaseText description;

    @WireField(
            tag = 4,
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER"
    )
    public final BaseImage avatar;

    @WireField(
            tag = 5,
            adapter = "com.bytedance.im.message.template.proto.LinkInfo#ADAPTER"
    )
    public final LinkInfo link_info;

    @WireField(
            tag = 6,
            adapter = "com.bytedance.im.message.template.proto.BaseText#ADAPTER"
    )
    public final BaseText username;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer follower_count;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_verify;

    /**
     * Stores every argument as given, nulls included; unknownFields keeps bytes for tags this
     * class does not know, so re-encoding preserves them.
     */
    public BaseUser(Long user_id, BaseText nickname, BaseText description, BaseImage avatar, LinkInfo link_info, BaseText username, Integer follower_count, Boolean is_verify, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.nickname = nickname;
        this.description = description;
        this.avatar = avatar;
        this.link_info = link_info;
        this.username = username;
        this.follower_count = follower_count;
        this.is_verify = is_verify;
    }

    /**
     * The builder gets the same field references plus the unknown fields, so build() on an
     * untouched builder yields a message equal to this one.
     */
    @Override
    public BaseUserBuilder newBuilder() {
        BaseUserBuilder builder = new BaseUserBuilder();
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.description = description;
        builder.avatar = avatar;
        builder.link_info = link_info;
        builder.username = username;
        builder.follower_count = follower_count;
        builder.is_verify = is_verify;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so two users with identical known fields but
        // different extra tags are not equal; Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof BaseUser)) return false;
        BaseUser o = (BaseUser) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(description, o.description)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(link_info, o.link_info)
                && Internal.equals(username, o.username)
                && Internal.equals(follower_count, o.follower_count)
                && Internal.equals(is_verify, o.is_verify);
    }

    @Override
    public int hashCode() {
        // The result is cached in the base class's hashCode field, where 0 means not yet computed.
        // Let U be the unknown fields' hash. With only user_id = 5 set, the first step gives U*37
        // + 5, and each of the seven null fields after it multiplies by 37 and adds 0, giving
        // (U*37 + 5)*37^7. Overflow wraps silently, which is harmless for a hash. A result that
        // happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (link_info != null ? link_info.hashCode() : 0);
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (follower_count != null ? follower_count.hashCode() : 0);
            result = result * 37 + (is_verify != null ? is_verify.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every set field is prefixed with ", ", and the replace below swaps the first two
        // characters for the opening. With user_id = 5 and is_verify = true this gives
        // "BaseUser{user_id=5, is_verify=true}". With no fields set, replace on an empty builder
        // simply inserts the prefix, giving "BaseUser{}".
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (description != null) builder.append(", description=").append(description);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (link_info != null) builder.append(", link_info=").append(link_info);
        if (username != null) builder.append(", username=").append(username);
        if (follower_count != null) builder.append(", follower_count=").append(follower_count);
        if (is_verify != null) builder.append(", is_verify=").append(is_verify);
        return builder.replace(0, 2, "BaseUser{").append('}').toString();
    }

    /**
     * Messages are LENGTH_DELIMITED, so when a BaseUser is embedded in another message it is
     * written as a length followed by these bytes.
     */
    private static final class BaseUserAdapter extends ProtoAdapter<BaseUser> {
        public BaseUserAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BaseUser.class);
        }

        @Override
        public int encodedSize(BaseUser value) {
            // Each encodedSizeWithTag returns 0 for a null value, so only set fields count.
            // Unknown fields add their raw byte length because encode writes them back unchanged.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_id)
                    + BaseText.ADAPTER.encodedSizeWithTag(2, value.nickname)
                    + BaseText.ADAPTER.encodedSizeWithTag(3, value.description)
                    + BaseImage.ADAPTER.encodedSizeWithTag(4, value.avatar)
                    + LinkInfo.ADAPTER.encodedSizeWithTag(5, value.link_info)
                    + BaseText.ADAPTER.encodedSizeWithTag(6, value.username)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.follower_count)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_verify)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BaseUser value) throws IOException {
            // A null field writes nothing. Known fields go out in ascending tag order, and the
            // unknown bytes are appended last.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id);
            BaseText.ADAPTER.encodeWithTag(writer, 2, value.nickname);
            BaseText.ADAPTER.encodeWithTag(writer, 3, value.description);
            BaseImage.ADAPTER.encodeWithTag(writer, 4, value.avatar);
            LinkInfo.ADAPTER.encodeWithTag(writer, 5, value.link_info);
            BaseText.ADAPTER.encodeWithTag(writer, 6, value.username);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.follower_count);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_verify);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BaseUser decode(ProtoReader reader) throws IOException {
            BaseUserBuilder builder = new BaseUserBuilder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check it consumed exactly this message's bytes. nextTag returns -1 at the end of the
            // message. If a tag repeats, the later value overwrites the earlier one through the
            // setter.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUserId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setNickname(BaseText.ADAPTER.decode(reader)); break;
                    case 3: builder.setDescription(BaseText.ADAPTER.decode(reader)); break;
                    case 4: builder.setAvatar(BaseImage.ADAPTER.decode(reader)); break;
                    case 5: builder.setLinkInfo(LinkInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.setUsername(BaseText.ADAPTER.decode(reader)); break;
                    case 7: builder.setFollowerCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.setIsVerify(ProtoAdapter.BOOL.decode(reader)); break;
                    // For an unrecognised tag, the wire encoding is peeked so the matching raw
                    // adapter can consume the value. The value is then stored as an unknown field
                    // instead of being skipped, which keeps it for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BaseUser redact(BaseUser value) {
            // Works on a copy from newBuilder, so the original message is untouched. Each non-null
            // nested message is replaced by its adapter's redacted form. The scalar fields
            // user_id, follower_count and is_verify are kept as they are, and unknown fields are
            // cleared.
            BaseUserBuilder builder = value.newBuilder();
            if (builder.nickname != null) builder.nickname = BaseText.ADAPTER.redact(builder.nickname);
            if (builder.description != null) builder.description = BaseText.ADAPTER.redact(builder.description);
            if (builder.avatar != null) builder.avatar = BaseImage.ADAPTER.redact(builder.avatar);
            if (builder.link_info != null) builder.link_info = LinkInfo.ADAPTER.redact(builder.link_info);
            if (builder.username != null) builder.username = BaseText.ADAPTER.redact(builder.username);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields. decode fills it through the setters, each of which
     * overwrites the previous value and returns the builder for chaining.
     */
    public static final class BaseUserBuilder extends Message.Builder<BaseUser, BaseUserBuilder> {
        public Long user_id;

        public BaseText nickname;

        public BaseText description;

        public BaseImage avatar;

        public LinkInfo link_info;

        public BaseText username;

        public Integer follower_count;

        public Boolean is_verify;

        public BaseUserBuilder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public BaseUserBuilder setNickname(BaseText nickname) {
            this.nickname = nickname;
            return this;
        }

        public BaseUserBuilder setDescription(BaseText description) {
            this.description = description;
            return this;
        }

        public BaseUserBuilder setAvatar(BaseImage avatar) {
            this.avatar = avatar;
            return this;
        }

        public BaseUserBuilder setLinkInfo(LinkInfo link_info) {
            this.link_info = link_info;
            return this;
        }

        public BaseUserBuilder setUsername(BaseText username) {
            this.username = username;
            return this;
        }

        public BaseUserBuilder setFollowerCount(Integer follower_count) {
            this.follower_count = follower_count;
            return this;
        }

        public BaseUserBuilder setIsVerify(Boolean is_verify) {
            this.is_verify = is_verify;
            return this;
        }

        @Override
        public BaseUser build() {
            // Fields not set stay null in the message. buildUnknownFields packs whatever
            // addUnknownField or addUnknownFields collected.
            return new BaseUser(user_id, nickname, description, avatar, link_info, username, follower_count, is_verify, super.buildUnknownFields());
        }
    }
}
