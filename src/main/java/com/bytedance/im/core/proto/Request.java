/*
 * Defines the wire message for a client request to the IM server, plus the builder that creates
 * it, using Wire's runtime adapter. A caller fills a Builder, either through its public fields or
 * through the chained setters, then calls build() to get an immutable Request and hands it to
 * ADAPTER for encoding. Decoding goes back through the same adapter. newBuilder() turns an
 * existing Request back into a Builder, so single fields can be changed without touching the
 * original. Fields the adapter does not recognise on decode are kept as unknownFields and carried
 * through both conversions, so they are encoded again unchanged.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.Map;
import okio.ByteString;

/** A request to the IM server: the command, its sequence id (which the response echoes), the client's and device's identity, the inbox, the source, extra headers, the auth type and the command's body. */
public final class Request extends Message<Request, Request.Builder> {
    public static final ProtoAdapter<Request> ADAPTER = ProtoAdapter.newMessageAdapter(Request.class);

    private static final long serialVersionUID = 0L;

    /**
     * Scalar fields are boxed so that null can mean absent; a null field is left out of the
     * encoding instead of being written as 0 or as an empty string.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cmd;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sequence_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sdk_version;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String token;

    @WireField(tag = 5, adapter = "com.bytedance.im.core.proto.Refer#ADAPTER")
    public final Refer refer;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer inbox_type;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String build_number;

    @WireField(tag = 8, adapter = "com.bytedance.im.core.proto.RequestBody#ADAPTER")
    public final RequestBody body;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_id;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String channel;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_platform;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String device_type;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String os_version;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String version_code;

    /**
     * Map fields go on the wire as repeated key/value entries under tag 15, one entry per pair, so
     * two headers produce two tag-15 entries.
     */
    @WireField(tag = 15, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String,String> headers;

    @WireField(tag = 16, adapter = "com.bytedance.im.core.proto.AuthType#ADAPTER")
    public final AuthType auth_type;

    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String source;

    public Request(Integer cmd, Long sequence_id, String sdk_version, String token, Refer refer, Integer inbox_type, String build_number, RequestBody body, String device_id, String channel, String device_platform, String device_type, String os_version, String version_code, Map<String,String> headers, AuthType auth_type, String source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.sequence_id = sequence_id;
        this.sdk_version = sdk_version;
        this.token = token;
        this.refer = refer;
        this.inbox_type = inbox_type;
        this.build_number = build_number;
        this.body = body;
        this.device_id = device_id;
        this.channel = channel;
        this.device_platform = device_platform;
        this.device_type = device_type;
        this.os_version = os_version;
        this.version_code = version_code;
        // Stores an immutable copy of the map, so edits made later to the map that was passed in,
        // such as the Builder's, cannot reach a built Request.
        this.headers = Internal.immutableCopyOf("headers", headers);
        this.auth_type = auth_type;
        this.source = source;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.sequence_id = sequence_id;
        builder.sdk_version = sdk_version;
        builder.token = token;
        builder.refer = refer;
        builder.inbox_type = inbox_type;
        builder.build_number = build_number;
        builder.body = body;
        builder.device_id = device_id;
        builder.channel = channel;
        builder.device_platform = device_platform;
        builder.device_type = device_type;
        builder.os_version = os_version;
        builder.version_code = version_code;
        // Internal.copyOf gives the Builder its own mutable map; without it, edits through
        // builder.headers would target the Request's immutable map.
        builder.headers = Internal.copyOf(headers);
        builder.auth_type = auth_type;
        builder.source = source;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<Request, Builder> {
        public Integer cmd;
        public Long sequence_id;
        public String sdk_version;
        public String token;
        public Refer refer;
        public Integer inbox_type;
        public String build_number;
        public RequestBody body;
        public String device_id;
        public String channel;
        public String device_platform;
        public String device_type;
        public String os_version;
        public String version_code;
        /**
         * Starts as an empty mutable map, so build() works even if headers was never set; such a
         * Request encodes no tag-15 entries.
         */
        public Map<String,String> headers = Internal.newMutableMap();
        public AuthType auth_type;
        public String source;

        public Builder cmd(Integer cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder sequence_id(Long sequence_id) {
            this.sequence_id = sequence_id;
            return this;
        }

        public Builder sdk_version(String sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder refer(Refer refer) {
            this.refer = refer;
            return this;
        }

        public Builder inbox_type(Integer inbox_type) {
            this.inbox_type = inbox_type;
            return this;
        }

        public Builder build_number(String build_number) {
            this.build_number = build_number;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder device_platform(String device_platform) {
            this.device_platform = device_platform;
            return this;
        }

        public Builder device_type(String device_type) {
            this.device_type = device_type;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder version_code(String version_code) {
            this.version_code = version_code;
            return this;
        }

        /**
         * Keeps the caller's map itself, not a copy, so changes the caller makes before build()
         * show up in the built Request and changes made after it do not.
         */
        public Builder headers(Map<String,String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder auth_type(AuthType auth_type) {
            this.auth_type = auth_type;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        @Override
        public Request build() {
            // Arguments are positional, so their order must match the constructor's parameter list
            // exactly; buildUnknownFields() passes on any unknown fields gathered through
            // newBuilder() or addUnknownFields().
            return new Request(cmd, sequence_id, sdk_version, token, refer, inbox_type, build_number, body, device_id, channel, device_platform, device_type, os_version, version_code, headers, auth_type, source, buildUnknownFields());
        }
    }
}
