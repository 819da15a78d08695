/*
 * Defines an immutable Wire protobuf message for a user, with an optional 64-bit id under tag 1, a
 * nickname string under tag 2 and a nested BaseImage under tag 3, plus its adapter and builder.
 * Decoding reads each tag into a UserInfoBuilder and builds once the end marker is reached, and
 * newBuilder copies a message back for edits. Unrecognized tags are kept as raw bytes and
 * re-encoded after the known fields. redact keeps the id and nickname, redacts the nested image
 * through its own adapter and drops the unknown fields.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class UserInfo extends Message<UserInfo, UserInfo.UserInfoBuilder> {
    public static final ProtoAdapter<UserInfo> ADAPTER;
    /**
     * Set to 0 in the static block; decode never uses it, so a message with no tag 1 keeps a null
     * userId.
     */
    public static final Long DEFAULT_USER_ID;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long userId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String nickName;
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER",
            tag = 3
    )
    public final BaseImage avatarThumb;

    /**
     * Fields are stored by reference, and null means absent; the boxed Long lets an explicit id of
     * 0 be told apart from no id at all.
     */
    public UserInfo(Long userId, String nickName, BaseImage avatarThumb, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.nickName = nickName;
        this.avatarThumb = avatarThumb;
    }

    @Override
    public UserInfoBuilder newBuilder() {
        UserInfoBuilder builder = new UserInfoBuilder();
        builder.userId = this.userId;
        builder.nickName = this.nickName;
        builder.avatarThumb = this.avatarThumb;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserInfo)) {
            return false;
        } else {
            UserInfo o = (UserInfo)other;
            // Internal.equals compares the ids by value, so two separately boxed ids of 123 match,
            // and two null ids match as well.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.userId, o.userId) || !Internal.equals(this.nickName, o.nickName) || !Internal.equals(this.avatarThumb, o.avatarThumb) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Same cache rule as the other messages. For example, with id 5, the other fields null and
        // an unknown-field hash h, Long.hashCode(5) is 5, so the result is ((h*37 + 5)*37 + 0)*37
        // + 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.nickName != null ? this.nickName.hashCode() : 0);
            result = result * 37 + (this.avatarThumb != null ? this.avatarThumb.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", user_id=").append(this.userId);
        }

        if (this.nickName != null) {
            builder.append(", nick_name=").append(this.nickName);
        }

        if (this.avatarThumb != null) {
            builder.append(", avatar_thumb=").append(this.avatarThumb);
        }

        // Removes the leading ", " from the first field present, so a message with only id 5 set
        // prints "UserInfo{user_id=5}".
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    static {
        // Runs at class initialization, so ADAPTER is set before any constructor passes it to
        // super.
        ADAPTER = new UserInfoAdapter();
        DEFAULT_USER_ID = 0L;
    }

    private static final class UserInfoAdapter extends ProtoAdapter<UserInfo> {
        public UserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo value) {
            // INT64 writes a varint, so an id of 5 takes one value byte and a negative id takes
            // ten; that size must agree with what encode writes.
            return INT64.encodedSizeWithTag(1, value.userId) + STRING.encodedSizeWithTag(2, value.nickName) + BaseImage.ADAPTER.encodedSizeWithTag(3, value.avatarThumb) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            INT64.encodeWithTag(writer, 1, value.userId);
            STRING.encodeWithTag(writer, 2, value.nickName);
            BaseImage.ADAPTER.encodeWithTag(writer, 3, value.avatarThumb);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            UserInfoBuilder builder = new UserInfoBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A later tag-1 record overwrites an earlier one through the setter, so
                        // the last id read wins.
                        builder.setUserId(INT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickName(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAvatarThumb(BaseImage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The unknown tag is read by the raw adapter for its wire type and kept,
                        // so a later encode writes it back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public UserInfo redact(UserInfo value) {
            UserInfoBuilder builder = value.newBuilder();
            // Only the nested image goes through redaction; the id and nickname are copied over as
            // they are.
            if (builder.avatarThumb != null) {
                builder.avatarThumb = BaseImage.ADAPTER.redact(builder.avatarThumb);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class UserInfoBuilder extends Message.Builder<UserInfo, UserInfo.UserInfoBuilder> {
        public Long userId;
        public String nickName;
        public BaseImage avatarThumb;

        public UserInfoBuilder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public UserInfoBuilder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public UserInfoBuilder setAvatarThumb(BaseImage avatarThumb) {
            this.avatarThumb = avatarThumb;
            return this;
        }

        @Override
        public UserInfo build() {
            // Builds a new immutable message from the current field references and the unknown
            // bytes collected so far.
            return new UserInfo(this.userId, this.nickName, this.avatarThumb, super.buildUnknownFields());
        }
    }
}
