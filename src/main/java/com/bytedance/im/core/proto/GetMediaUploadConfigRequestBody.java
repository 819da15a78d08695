/*
 * Defines a request message with no declared fields, together with its Wire adapter and builder.
 * Its only content is the unknown-field bytes. Decoding stores every tag it meets there, encoding
 * writes them back out, and redact() drops them, leaving a message that encodes to zero bytes.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetMediaUploadConfigRequestBody extends Message<GetMediaUploadConfigRequestBody, GetMediaUploadConfigRequestBody.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetMediaUploadConfigRequestBody> ADAPTER = new ProtoAdapter_GetMediaUploadConfigRequestBody();

    public GetMediaUploadConfigRequestBody() {
        this(ByteString.EMPTY);
    }

    public GetMediaUploadConfigRequestBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public GetMediaUploadConfigRequestBody.Builder newBuilder() {
        GetMediaUploadConfigRequestBody.Builder builder = new GetMediaUploadConfigRequestBody.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended to the buffer, so replace on the empty buffer just inserts the
        // prefix and the result is always GetMediaUploadConfigRequestBody{}.
        return builder.replace(0, 2, "GetMediaUploadConfigRequestBody{").append('}').toString();
    }

    private static final class ProtoAdapter_GetMediaUploadConfigRequestBody extends ProtoAdapter<GetMediaUploadConfigRequestBody> {
        public ProtoAdapter_GetMediaUploadConfigRequestBody() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaUploadConfigRequestBody.class);
        }

        public int encodedSize(GetMediaUploadConfigRequestBody value) {
            // With no declared fields, the encoded size equals the unknown-field byte count; for a
            // request built from a fresh Builder that is 0.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMediaUploadConfigRequestBody value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaUploadConfigRequestBody decode(ProtoReader reader) throws IOException {
            GetMediaUploadConfigRequestBody.Builder builder = new GetMediaUploadConfigRequestBody.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Every tag is unknown here, so each one is read with the raw codec for its wire
                // type and stored; nothing is discarded.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetMediaUploadConfigRequestBody redact(GetMediaUploadConfigRequestBody value) {
            GetMediaUploadConfigRequestBody.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMediaUploadConfigRequestBody, GetMediaUploadConfigRequestBody.Builder> {
        public Builder() {
        }

        /**
         * Only unknown fields collected through addUnknownField or copied in by newBuilder() end
         * up in the message.
         */
        public GetMediaUploadConfigRequestBody build() {
            return new GetMediaUploadConfigRequestBody(super.buildUnknownFields());
        }
    }
}
