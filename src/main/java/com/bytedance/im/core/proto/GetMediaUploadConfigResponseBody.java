/*
 * Defines a response message carrying a repeated list of MediaUploadConfig messages at field 1,
 * together with its Wire adapter and builder. decode() appends each tag-1 record to a Builder's
 * list, keeps other tags as unknown bytes and builds when the message ends. build() hands the list
 * to the constructor, which stores an immutable copy. encode() and encodedSize() run the same
 * repeated adapter over the list so the computed size matches the written bytes, and redact()
 * passes every element through MediaUploadConfig.ADAPTER.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public final class GetMediaUploadConfigResponseBody extends Message<GetMediaUploadConfigResponseBody, GetMediaUploadConfigResponseBody.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetMediaUploadConfigResponseBody> ADAPTER = new ProtoAdapter_GetMediaUploadConfigResponseBody();
    /**
     * Repeated message field: each element is written as its own length-delimited tag-1 record, in
     * list order.
     */
    @WireField(
            tag = 1,
            adapter = "com.bytedance.im.core.proto.MediaUploadConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @SerializedName("configs")
    public final List<MediaUploadConfig> configs;

    public GetMediaUploadConfigResponseBody(List<MediaUploadConfig> configs) {
        this(configs, ByteString.EMPTY);
    }

    public GetMediaUploadConfigResponseBody(List<MediaUploadConfig> configs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as Wire's immutable copy, so the builder's list can keep changing without
        // affecting this instance.
        this.configs = Internal.immutableCopyOf("configs", configs);
    }

    public GetMediaUploadConfigResponseBody.Builder newBuilder() {
        GetMediaUploadConfigResponseBody.Builder builder = new GetMediaUploadConfigResponseBody.Builder();
        // Mutable copy so a builder made from this message can be edited, and redacted in place,
        // without touching the stored list.
        builder.configs = Internal.copyOf("configs", this.configs);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, giving GetMediaUploadConfigResponseBody{}; with two
        // configs the text is GetMediaUploadConfigResponseBody{configs=[..., ...]}.
        if(this.configs!=null&&!this.configs.isEmpty()) {
            builder.append(", configs=");
            builder.append(this.configs);
        }

        return builder.replace(0, 2, "GetMediaUploadConfigResponseBody{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMediaUploadConfigResponseBody extends ProtoAdapter<GetMediaUploadConfigResponseBody> {
        public ProtoAdapter_GetMediaUploadConfigResponseBody() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaUploadConfigResponseBody.class);
        }

        public int encodedSize(GetMediaUploadConfigResponseBody value) {
            // asRepeated() sizes each element as tag plus length prefix plus body, so an empty
            // list adds 0.
            return MediaUploadConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMediaUploadConfigResponseBody value) throws IOException {
            MediaUploadConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaUploadConfigResponseBody decode(ProtoReader reader) throws IOException {
            GetMediaUploadConfigResponseBody.Builder builder = new GetMediaUploadConfigResponseBody.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if(tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 record holds one element, appended in arrival order; records for
                    // the list may be interleaved with other tags and still keep their relative
                    // order.
                    builder.configs.add(MediaUploadConfig.ADAPTER.decode(reader));
                }
            }
        }

        public GetMediaUploadConfigResponseBody redact(GetMediaUploadConfigResponseBody value) {
            GetMediaUploadConfigResponseBody.Builder builder = value.newBuilder();
            // Redacts each element in the builder's fresh copy, leaving this instance's list
            // untouched.
            Internal.redactElements(builder.configs, MediaUploadConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMediaUploadConfigResponseBody, GetMediaUploadConfigResponseBody.Builder> {
        public List<MediaUploadConfig> configs;

        public Builder() {
            // Starts with a non-null empty list so decode can append without a check.
            this.configs = Internal.newMutableList();
        }

        public GetMediaUploadConfigResponseBody.Builder configs(List<MediaUploadConfig> configs) {
            // A list with a null element is rejected here; the caller's list object is kept as is
            // until build() copies it, so edits made to it before build() show up in the result.
            Internal.checkElementsNotNull(configs);
            this.configs = configs;
            return this;
        }

        public GetMediaUploadConfigResponseBody build() {
            return new GetMediaUploadConfigResponseBody(this.configs, super.buildUnknownFields());
        }
    }
}
