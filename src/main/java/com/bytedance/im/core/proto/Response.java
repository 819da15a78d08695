/*
 * Defines the message the IM client decodes from the server, plus its builder. The message carries
 * status information and a ResponseBody alongside the echoed command and sequence id. Decoding
 * goes through ADAPTER, which fills the public final fields and keeps unrecognised tags as unknown
 * fields. newBuilder() and Builder.build() convert between the immutable message and a mutable
 * Builder, copying the headers map each way so neither side can change the other.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.Map;
import okio.ByteString;

/** The IM server's answer to a request (or a notification it pushes): the command, the request's sequence id, the status code and its description, the inbox, the log id, when the request arrived and when the server finished, headers and the command's body. */
public final class Response extends Message<Response, Response.Builder> {
    public static final ProtoAdapter<Response> ADAPTER = ProtoAdapter.newMessageAdapter(Response.class);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cmd;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sequence_id;

    /**
     * status_code and error_desc are independent, nullable fields; a null value means the server
     * did not send that tag.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer status_code;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_desc;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer inbox_type;

    @WireField(tag = 6, adapter = "com.bytedance.im.core.proto.ResponseBody#ADAPTER")
    public final ResponseBody body;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String log_id;

    @WireField(tag = 8, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String,String> headers;

    /**
     * Both times are plain int64 values as sent, with no conversion applied by this class.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long request_arrived_time;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long server_execution_end_time;

    public Response(Integer cmd, Long sequence_id, Integer status_code, String error_desc, Integer inbox_type, ResponseBody body, String log_id, Map<String,String> headers, Long request_arrived_time, Long server_execution_end_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cmd = cmd;
        this.sequence_id = sequence_id;
        this.status_code = status_code;
        this.error_desc = error_desc;
        this.inbox_type = inbox_type;
        this.body = body;
        this.log_id = log_id;
        // Stores an immutable copy of headers, so a decoded or built Response cannot be changed
        // through the map it was given.
        this.headers = Internal.immutableCopyOf("headers", headers);
        this.request_arrived_time = request_arrived_time;
        this.server_execution_end_time = server_execution_end_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cmd = cmd;
        builder.sequence_id = sequence_id;
        builder.status_code = status_code;
        builder.error_desc = error_desc;
        builder.inbox_type = inbox_type;
        builder.body = body;
        builder.log_id = log_id;
        // Gives the Builder its own mutable copy of the map, so edits to builder.headers leave
        // this Response unchanged.
        builder.headers = Internal.copyOf(headers);
        builder.request_arrived_time = request_arrived_time;
        builder.server_execution_end_time = server_execution_end_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<Response, Builder> {
        public Integer cmd;
        public Long sequence_id;
        public Integer status_code;
        public String error_desc;
        public Integer inbox_type;
        public ResponseBody body;
        public String log_id;
        /**
         * Defaults to an empty map, so build() works without headers being set.
         */
        public Map<String,String> headers = Internal.newMutableMap();
        public Long request_arrived_time;
        public Long server_execution_end_time;

        public Builder cmd(Integer cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder sequence_id(Long sequence_id) {
            this.sequence_id = sequence_id;
            return this;
        }

        public Builder status_code(Integer status_code) {
            this.status_code = status_code;
            return this;
        }

        public Builder error_desc(String error_desc) {
            this.error_desc = error_desc;
            return this;
        }

        public Builder inbox_type(Integer inbox_type) {
            this.inbox_type = inbox_type;
            return this;
        }

        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder log_id(String log_id) {
            this.log_id = log_id;
            return this;
        }

        /**
         * Stores the caller's map by reference; it is only copied when build() runs.
         */
        public Builder headers(Map<String,String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder request_arrived_time(Long request_arrived_time) {
            this.request_arrived_time = request_arrived_time;
            return this;
        }

        public Builder server_execution_end_time(Long server_execution_end_time) {
            this.server_execution_end_time = server_execution_end_time;
            return this;
        }

        @Override
        public Response build() {
            // Arguments are positional, matching the constructor's parameter order; unknown fields
            // collected on the Builder go in last.
            return new Response(cmd, sequence_id, status_code, error_desc, inbox_type, body, log_id, headers, request_arrived_time, server_execution_end_time, buildUnknownFields());
        }
    }
}
