/*
 * Carries the settings for uploading one kind of media as a Wire protobuf message. It holds a
 * MediaType, a resource space, a host, two INT64 times (expiry and current), and three credential
 * strings: access key, session token and secret access key. All eight fields are optional scalars
 * with no repeated field, so the Builder starts empty and decode simply overwrites each slot as
 * its tag arrives. The adapter's encodedSize, encode and decode must cover tags 1 to 8 in
 * agreement. Unrecognised tags are kept as unknown-field bytes and written again after the known
 * fields.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class MediaUploadConfig extends Message<MediaUploadConfig, MediaUploadConfig.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Single codec instance handed to Message in the constructor; sizing, encoding, decoding and
     * redaction of this message all go through it.
     */
    public static final ProtoAdapter<MediaUploadConfig> ADAPTER = new ProtoAdapter_MediaUploadConfig();

    /**
     * The decode and build paths never fill in these defaults: a field whose tag never arrives
     * stays null in the finished message.
     */
    public static final MediaType DEFAULT_TYPE = MediaType.IMG;

    public static final String DEFAULT_RESOURCE_SPACE = "";

    public static final String DEFAULT_HOST = "";

    public static final Long DEFAULT_EXPIRY_TIME = 0L;

    public static final Long DEFAULT_CURRENT_TIME = 0L;

    public static final String DEFAULT_ACCESS_KEY = "";

    public static final String DEFAULT_SESSION_TOKEN = "";

    public static final String DEFAULT_SECRET_ACCESS_KEY = "";

    /**
     * Tag 1 is an enum. Decode sends numbers that MediaType does not know into the unknown fields,
     * so this can be null even when tag 1 was present on the wire.
     */
    @WireField(
            adapter = "com.bytedance.im.core.proto.MediaType#ADAPTER",
            tag = 1
    )
    @SerializedName("type")
    public final MediaType type;

    /**
     * Space标识
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    @SerializedName("resource_space")
    public final String resource_space;

    /**
     * Tag 3 string; like the other short strings here it is written with a one-byte key (26), a
     * varint length, and then its bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    @SerializedName("host")
    public final String host;

    /**
     * 过期时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 4
    )
    @SerializedName("expiry_time")
    public final Long expiry_time;

    /**
     * 当前时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    @SerializedName("current_time")
    public final Long current_time;

    /**
     * AK
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    @SerializedName("access_key")
    public final String access_key;

    /**
     * Token
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    @SerializedName("session_token")
    public final String session_token;

    /**
     * SecretKey
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    @SerializedName("secret_access_key")
    public final String secret_access_key;

    public MediaUploadConfig(MediaType type, String resource_space, String host, Long expiry_time, Long current_time, String access_key, String session_token, String secret_access_key) {
        // Form for callers with no extra bytes to carry; ByteString.EMPTY means encode appends
        // nothing after tag 8.
        this(type, resource_space, host, expiry_time, current_time, access_key, session_token, secret_access_key, ByteString.EMPTY);
    }

    public MediaUploadConfig(MediaType type, String resource_space, String host, Long expiry_time, Long current_time, String access_key, String session_token, String secret_access_key, ByteString unknownFields) {
        // All eight values are stored as given, with no checks on range or form; null means the
        // field is absent and will not be written.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.resource_space = resource_space;
        this.host = host;
        this.expiry_time = expiry_time;
        this.current_time = current_time;
        this.access_key = access_key;
        this.session_token = session_token;
        this.secret_access_key = secret_access_key;
    }

    @Override
    public MediaUploadConfig.Builder newBuilder() {
        // Copies all eight fields and the unknown-field bytes, so calling build() on the builder
        // unchanged yields the same values and extra bytes.
        MediaUploadConfig.Builder builder = new MediaUploadConfig.Builder();
        builder.type = type;
        builder.resource_space = resource_space;
        builder.host = host;
        builder.expiry_time = expiry_time;
        builder.current_time = current_time;
        builder.access_key = access_key;
        builder.session_token = session_token;
        builder.secret_access_key = secret_access_key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (resource_space != null) builder.append(", resource_space=").append(resource_space);
        if (host != null) builder.append(", host=").append(host);
        if (expiry_time != null) builder.append(", expiry_time=").append(expiry_time);
        if (current_time != null) builder.append(", current_time=").append(current_time);
        if (access_key != null) builder.append(", access_key=").append(access_key);
        if (session_token != null) builder.append(", session_token=").append(session_token);
        if (secret_access_key != null) builder.append(", secret_access_key=").append(secret_access_key);
        // Non-null fields appear in tag order: with only expiry_time 300 set, the buffer ',
        // expiry_time=300' becomes 'MediaUploadConfig{expiry_time=300}', and with nothing set the
        // result is 'MediaUploadConfig{}'.
        return builder.replace(0, 2, "MediaUploadConfig{").append('}').toString();
    }

    private static final class ProtoAdapter_MediaUploadConfig extends ProtoAdapter<MediaUploadConfig> {
        public ProtoAdapter_MediaUploadConfig() {
            // LENGTH_DELIMITED means a nested instance is framed as a key, a varint byte count,
            // and the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, MediaUploadConfig.class);
        }

        @Override
        public int encodedSize(MediaUploadConfig value) {
            // Has to agree with encode byte for byte, because an enclosing message writes this sum
            // as the length prefix. For example, expiry_time 300 costs 3 bytes: one for the key (4
            // << 3) | 0 = 32 and two varint bytes for 300. A negative INT64 value takes 10 value
            // bytes, and null fields add 0.
            return MediaType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_space)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiry_time)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.current_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.access_key)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.session_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.secret_access_key)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MediaUploadConfig value) throws IOException {
            // Fields are written in ascending tag order, and each null field is skipped entirely.
            MediaType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_space);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiry_time);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.current_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.access_key);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.session_token);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.secret_access_key);
            // Kept unknown fields follow tag 8, so data from tags this class does not know
            // survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MediaUploadConfig decode(ProtoReader reader) throws IOException {
            MediaUploadConfig.Builder builder = new MediaUploadConfig.Builder();
            // The token bounds the read to this message's bytes; nextTag gives -1 at that bound,
            // and the same token must be passed to endMessage after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // An unknown enum number is recorded as an unknown VARINT field under tag 1
                    // instead of aborting the decode, and type keeps whatever it held before, null
                    // if nothing.
                    case 1:
                        try {
                            builder.type(MediaType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2: builder.resource_space(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.host(ProtoAdapter.STRING.decode(reader)); break;
                    // Each scalar tag overwrites what the builder holds, so if tag 4 appears twice
                    // the later value wins.
                    case 4: builder.expiry_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.current_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.access_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.secret_access_key(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag outside 1 to 8 is read with the raw codec for its wire type and
                    // added to the unknown fields, so newer senders can add tags without breaking
                    // this reader.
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
        public MediaUploadConfig redact(MediaUploadConfig value) {
            // None of the eight fields carries a redacted flag and none is a nested message, so
            // every declared field is kept and only the unknown fields are removed.
            MediaUploadConfig.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MediaUploadConfig, MediaUploadConfig.Builder> {
        public MediaType type;

        public String resource_space;

        public String host;

        public Long expiry_time;

        public Long current_time;

        public String access_key;

        public String session_token;

        public String secret_access_key;

        /**
         * Every field starts as null; unlike the other two builders there is no list to create,
         * because this message has no repeated field.
         */
        public Builder() {
        }

        /**
         * This and the other setters only assign the value and return this for chaining. Passing
         * null clears a field, and encode will then leave that tag out.
         */
        public MediaUploadConfig.Builder type(MediaType type) {
            this.type = type;
            return this;
        }

        /**
         * Space标识
         */
        public MediaUploadConfig.Builder resource_space(String resource_space) {
            this.resource_space = resource_space;
            return this;
        }

        public MediaUploadConfig.Builder host(String host) {
            this.host = host;
            return this;
        }

        /**
         * 过期时间
         */
        public MediaUploadConfig.Builder expiry_time(Long expiry_time) {
            // Any Long is accepted, negatives included, and is encoded as an INT64 varint under
            // tag 4.
            this.expiry_time = expiry_time;
            return this;
        }

        /**
         * 当前时间
         */
        public MediaUploadConfig.Builder current_time(Long current_time) {
            // Stored and encoded the same way as expiry_time but under tag 5; nothing here relates
            // the two values to each other.
            this.current_time = current_time;
            return this;
        }

        /**
         * AK
         */
        public MediaUploadConfig.Builder access_key(String access_key) {
            // Tag 6 string, copied onto the message by build() without any checks.
            this.access_key = access_key;
            return this;
        }

        /**
         * Token
         */
        public MediaUploadConfig.Builder session_token(String session_token) {
            this.session_token = session_token;
            return this;
        }

        /**
         * SecretKey
         */
        public MediaUploadConfig.Builder secret_access_key(String secret_access_key) {
            this.secret_access_key = secret_access_key;
            return this;
        }

        @Override
        public MediaUploadConfig build() {
            // super.buildUnknownFields() gathers the fields added through addUnknownField during
            // decode, or by the caller, into the bytes the message keeps.
            return new MediaUploadConfig(type, resource_space, host, expiry_time, current_time, access_key, session_token, secret_access_key, super.buildUnknownFields());
        }
    }
}
