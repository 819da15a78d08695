/*
 * Defines a protobuf message carrying an optional resource_id string and a string-to-string map,
 * together with its Wire codec and builder. The adapter's decode loop fills a builder, merging map
 * entries as they arrive, and build freezes the map into the message. Encode writes tag 1, then
 * tag 2, then the unrecognised fields kept from decoding, while encodedSize sums the same parts.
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
import java.util.Map;

public final class QueryData extends Message<QueryData, QueryData.QueryDataBuilder> {
    public static final ProtoAdapter<QueryData> ADAPTER = new QueryDataAdapter();
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resource_id;
    /**
     * 额外信息，保留位置
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> extra;

    /**
     * The map becomes an immutable copy, so the caller's map can change afterwards without
     * affecting the message.
     */
    public QueryData(String resource_id, Map<String, String> extra, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.resource_id = resource_id;
        this.extra = Internal.immutableCopyOf("extra", extra);
    }

    public QueryDataBuilder newBuilder() {
        QueryDataBuilder builder = new QueryDataBuilder();
        builder.resource_id = resource_id;
        // A mutable copy is handed to the builder, so puts on the builder do not touch this
        // message's map.
        builder.extra = Internal.copyOf("extra", extra);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryData)) return false;
        QueryData o = (QueryData) other;
        // extra is compared directly, which relies on the constructor having set it; unknown
        // fields also count toward equality.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(resource_id, o.resource_id) && extra.equals(o.extra);
    }

    /**
     * Cached after first use, with 0 meaning not yet computed. With resource_id null and an empty
     * map, the value is (u * 37 + 0) * 37 + 0 = u * 1369, where u is the unknown-field hash.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (resource_id != null ? resource_id.hashCode() : 0);
            result = result * 37 + extra.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (resource_id != null) builder.append(", resource_id=").append(resource_id);
        if (!extra.isEmpty()) builder.append(", extra=").append(extra);
        // An empty map is left out, so resource_id "r1" alone prints as
        // "QueryData{resource_id=r1}".
        return builder.replace(0, 2, "QueryData{").append('}').toString();
    }

    private static final class QueryDataAdapter extends ProtoAdapter<QueryData> {
        /**
         * Map codec for tag 2, created once per adapter instance and shared by size, encode and
         * decode.
         */
        private final ProtoAdapter<Map<String, String>> extra;

        public QueryDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryData.class);
            this.extra = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
        }

        public int encodedSize(QueryData value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.resource_id) + this.extra.encodedSizeWithTag(2, value.extra) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QueryData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resource_id);
            this.extra.encodeWithTag(writer, 2, value.extra);
            writer.writeBytes(value.unknownFields());
        }

        public QueryData decode(ProtoReader reader) throws IOException {
            QueryData.QueryDataBuilder builder = new QueryData.QueryDataBuilder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setResourceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Every tag-2 record carries a single entry. putAll merges it into the
                        // builder's map, and a repeated key keeps the value read last.
                        builder.extra.putAll(this.extra.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops unknown fields only; resource_id and the map stay as they are.
         */
        public QueryData redact(QueryData value) {
            QueryData.QueryDataBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class QueryDataBuilder extends Message.Builder<QueryData, QueryData.QueryDataBuilder> {
        public String resource_id;
        public Map<String, String> extra;

        /**
         * Starts with an empty mutable map so decode can merge entries straight into it.
         */
        public QueryDataBuilder() {
            this.extra = Internal.newMutableMap();
        }

        public QueryData.QueryDataBuilder setResourceId(String resource_id) {
            this.resource_id = resource_id;
            return this;
        }

        /**
         * Checks the map with Internal.checkElementsNotNull, then keeps it by reference until
         * build copies it, so later edits to the caller's map still reach the builder.
         */
        public QueryData.QueryDataBuilder setExtra(Map<String, String> extra) {
            Internal.checkElementsNotNull(extra);
            this.extra = extra;
            return this;
        }

        public QueryData build() {
            return new QueryData(this.resource_id, this.extra, super.buildUnknownFields());
        }
    }
}
