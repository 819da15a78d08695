/*
 * Describes a media or file reference as an immutable Wire message, coded by a hand-written
 * ProtoAdapter. The adapter writes tags 1 to 5 in a fixed order and reads them back through a
 * Builder. On decode, each tag-2 entry is appended to the builder's list, and undeclared tags are
 * kept as unknown fields. The constructor stores url_list as an immutable copy, and newBuilder
 * hands the builder a mutable copy. equals, hashCode and toString cover all five fields plus the
 * unknown fields. Gson's @SerializedName labels give the JSON form the same field names as the
 * protobuf form.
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

import okio.ByteString;

/**
 * An image or file reference of the IM protocol: its uri, the urls it can be fetched from, and its
 * size. The field tags here are numbered in field order.
 */
public final class UrlStruct extends Message<UrlStruct, UrlStruct.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<UrlStruct> ADAPTER = new ProtoAdapter_UrlStruct();

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    @SerializedName("uri")
    public final String uri;

    /**
     * A repeated field. On the wire each url is a separate tag-2 entry, and the list order is the
     * order of those entries.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    @SerializedName("url_list")
    public final List<String> url_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    @SerializedName("width")
    public final Integer width;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    @SerializedName("height")
    public final Integer height;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    @SerializedName("data_size")
    public final Integer data_size;

    public UrlStruct(String uri, List<String> url_list, Integer width, Integer height, Integer data_size) {
        this(uri, url_list, width, height, data_size, ByteString.EMPTY);
    }

    public UrlStruct(String uri, List<String> url_list, Integer width, Integer height, Integer data_size, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uri = uri;
        // equals, hashCode and toString call methods on url_list with no null check, so they rely
        // on this copy never being null. Changes the caller makes to its own list afterwards do
        // not reach this message.
        this.url_list = Internal.immutableCopyOf("url_list", url_list);
        this.width = width;
        this.height = height;
        this.data_size = data_size;
    }

    @Override
    public UrlStruct.Builder newBuilder() {
        UrlStruct.Builder builder = new UrlStruct.Builder();
        builder.uri = uri;
        // Gives the builder its own mutable copy, so adding urls to the builder leaves this
        // message unchanged.
        builder.url_list = Internal.copyOf("url_list", url_list);
        builder.width = width;
        builder.height = height;
        builder.data_size = data_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UrlStruct)) return false;
        UrlStruct o = (UrlStruct) other;
        // Unknown fields count toward equality. Two references with the same known fields but
        // different undeclared tags are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uri, o.uri)
                && url_list.equals(o.url_list)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(data_size, o.data_size);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
        // hash that really works out to 0 is recomputed on every call, and the answer is the same
        // each time.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash,
            // counting 0 for null. With no unknown fields, uri "a" and everything else null or
            // empty, the running value goes 0 → 97 → 3589 and is then multiplied by 37 three
            // times.
            result = result * 37 + (uri != null ? uri.hashCode() : 0);
            result = result * 37 + url_list.hashCode();
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (data_size != null ? data_size.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uri != null) builder.append(", uri=").append(uri);
        if (!url_list.isEmpty()) builder.append(", url_list=").append(url_list);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (data_size != null) builder.append(", data_size=").append(data_size);
        // Each part starts with ", ", and replace(0, 2, …) swaps the first one for the class
        // prefix. For example ", uri=a" becomes "UrlStruct{uri=a}". When every field is null or
        // empty the buffer is empty, replace clips its end to length 0, and the result is
        // "UrlStruct{}".
        return builder.replace(0, 2, "UrlStruct{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UrlStruct, Builder> {
        public String uri;
        public List<String> url_list;
        public Integer width;
        public Integer height;
        public Integer data_size;

        public Builder() {
            // Starts with an empty mutable list so that decode can add() urls to it directly
            // without calling the setter.
            url_list = Internal.newMutableList();
        }

        public Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder url_list(List<String> url_list) {
            // Rejects a null list or a list that holds null. The list is then stored without
            // copying, so later changes to the caller's list are seen by this builder until build
            // copies it.
            Internal.checkElementsNotNull(url_list);
            this.url_list = url_list;
            return this;
        }

        public Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public Builder height(Integer height) {
            this.height = height;
            return this;
        }

        public Builder data_size(Integer data_size) {
            this.data_size = data_size;
            return this;
        }

        @Override
        public UrlStruct build() {
            // The constructor makes the immutable copy of url_list, so the builder can go on being
            // used after build.
            return new UrlStruct(uri, url_list, width, height, data_size, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UrlStruct extends ProtoAdapter<UrlStruct> {
        ProtoAdapter_UrlStruct() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlStruct.class);
        }

        @Override
        public int encodedSize(UrlStruct value) {
            // Adds the tagged size of each field, plus the raw size of the unknown fields. A null
            // field or an empty list adds 0. For example, uri "ab" takes 1 tag byte, 1 length byte
            // and 2 data bytes, 4 in all. The order and tags here must agree with encode.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.url_list)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.width)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.data_size)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UrlStruct value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri);
            // Writes one tag-2 entry for each url, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.url_list);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.width);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.data_size);
            // Appends the unknown tags exactly as they were read, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UrlStruct decode(ProtoReader reader) throws IOException {
            UrlStruct.Builder builder = new UrlStruct.Builder();
            // The token from beginMessage marks where this nested message ends, and endMessage
            // must receive the same token after the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.uri(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 2 appends one string, so the urls keep their wire
                    // order. A url repeated on the wire appears twice in the list.
                    case 2: builder.url_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.width(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.height(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.data_size(ProtoAdapter.INT32.decode(reader)); break;
                    // For an undeclared tag, the raw value is read with the encoding the wire
                    // reports, so the reader can skip past it. The value is kept as an unknown
                    // field and is written out again on encode.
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
        public UrlStruct redact(UrlStruct value) {
            // Only the unknown fields are cleared. No field here is marked for redaction, so uri,
            // the urls and the sizes all stay in the result.
            UrlStruct.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
