/*
 * Defines an immutable protobuf message on the Wire runtime that holds a card's key, schema,
 * template, business type and id, default height and width, a UI location enum and a raw data
 * string. The nested adapter converts it to and from wire bytes. decode fills a Builder tag by
 * tag, and build passes those values to the constructor. encode and encodedSize read the public
 * final fields directly. newBuilder copies an instance into a fresh Builder so a changed copy can
 * be made. Tags this class does not know are kept in unknownFields and pass from decode through to
 * encode, equals and hashCode.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.UiLocationType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class DynamicInfo extends Message<DynamicInfo, DynamicInfo.Builder> {
    /**
     * The single codec for this type. The constructor hands it to Message, so the encode and
     * decode helpers that Message inherits all run through the nested adapter below.
     */
    public static final ProtoAdapter<DynamicInfo> ADAPTER = new ProtoAdapter_DynamicInfo();

    /**
     * build does not apply these defaults. A field missing from the decoded bytes stays null
     * rather than becoming 0 or MessageNormal, so readers must handle null.
     */
    public static final Integer DEFAULT_DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_DEFAULT_WIDTH = 0;

    public static final UiLocationType DEFAULT_UI_LOCATION_TYPE = UiLocationType.MessageNormal;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_template;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String business_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String business_id;

    /**
     * INT32 follows the protobuf int32 rule: a negative value is sign-extended to a 10-byte
     * varint. For example, -1 costs 1 tag byte plus 10 value bytes, 11 in all, while 100 costs 2.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer default_height;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer default_width;

    /**
     * If decode meets a number the enum does not define, the number goes into unknownFields and
     * this field stays as it was, null if nothing earlier set it.
     */
    @WireField(
            tag = 8,
            adapter = "com.bytedance.im.message.template.proto.UiLocationType#ADAPTER"
    )
    public final UiLocationType ui_location_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String raw_data;

    /**
     * card_key and schema hold tags 1 and 2 even though they are declared last. The tag number,
     * not the declaration order, is what appears on the wire, so changing a tag breaks bytes that
     * were already encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_key;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String schema;

    /**
     * card_key and schema come first here, unlike the field order. Because seven parameters are
     * Strings, a swapped argument still compiles, so build must pass values in exactly this order.
     */
    public DynamicInfo(String card_key, String schema, String card_template, String business_type,
                       String business_id, Integer default_height, Integer default_width,
                       UiLocationType ui_location_type, String raw_data,
                       ByteString unknownFields) {
        // Message stores the raw unknown-field bytes and returns them through unknownFields().
        // Encode, equals and hashCode all include them.
        super(ADAPTER, unknownFields);
        this.card_template = card_template;
        this.business_type = business_type;
        this.business_id = business_id;
        this.default_height = default_height;
        this.default_width = default_width;
        this.ui_location_type = ui_location_type;
        this.raw_data = raw_data;
        this.card_key = card_key;
        this.schema = schema;
    }

    @Override
    public Builder newBuilder() {
        // Copies all nine fields into the Builder. Strings, Integers and the enum cannot be
        // changed in place, so editing the Builder never alters this instance.
        Builder builder = new Builder();
        builder.card_template = card_template;
        builder.business_type = business_type;
        builder.business_id = business_id;
        builder.default_height = default_height;
        builder.default_width = default_width;
        builder.ui_location_type = ui_location_type;
        builder.raw_data = raw_data;
        builder.card_key = card_key;
        builder.schema = schema;
        // Carries the unknown bytes over, so a copy rebuilt from this Builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DynamicInfo)) return false;
        DynamicInfo o = (DynamicInfo) other;
        // Unknown fields take part in equality. Two instances with equal named fields but
        // different unknown bytes are unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(card_template, o.card_template)
                && Internal.equals(business_type, o.business_type)
                && Internal.equals(business_id, o.business_id)
                && Internal.equals(default_height, o.default_height)
                && Internal.equals(default_width, o.default_width)
                && Internal.equals(ui_location_type, o.ui_location_type)
                && Internal.equals(raw_data, o.raw_data)
                && Internal.equals(card_key, o.card_key)
                && Internal.equals(schema, o.schema);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not computed yet. If the
        // real hash happens to be 0, it is recomputed on each call, which is slower but still
        // correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null, in this
            // order. For example, with unknown-field hash h, card_key "a" (hash 97) and the rest
            // null, the result is (h*37+97) multiplied by 37 eight more times. int overflow simply
            // wraps.
            result = result * 37 + (card_key != null ? card_key.hashCode() : 0);
            result = result * 37 + (schema != null ? schema.hashCode() : 0);
            result = result * 37 + (card_template != null ? card_template.hashCode() : 0);
            result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
            result = result * 37 + (business_id != null ? business_id.hashCode() : 0);
            result = result * 37 + (default_height != null ? default_height.hashCode() : 0);
            result = result * 37 + (default_width != null ? default_width.hashCode() : 0);
            result = result * 37 + (ui_location_type != null ? ui_location_type.hashCode() : 0);
            result = result * 37 + (raw_data != null ? raw_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field adds ", name=value", and replace(0, 2, ...) turns the leading ", "
        // into "DynamicInfo{". With only card_key "k" set, the result is
        // "DynamicInfo{card_key=k}". With every field null, the buffer is empty, replace clamps
        // the end to length 0, and the result is "DynamicInfo{}".
        StringBuilder builder = new StringBuilder();
        if (card_key != null) builder.append(", card_key=").append(card_key);
        if (schema != null) builder.append(", schema=").append(schema);
        if (card_template != null) builder.append(", card_template=").append(card_template);
        if (business_type != null) builder.append(", business_type=").append(business_type);
        if (business_id != null) builder.append(", business_id=").append(business_id);
        if (default_height != null) builder.append(", default_height=").append(default_height);
        if (default_width != null) builder.append(", default_width=").append(default_width);
        if (ui_location_type != null) builder.append(", ui_location_type=").append(ui_location_type);
        if (raw_data != null) builder.append(", raw_data=").append(raw_data);
        return builder.replace(0, 2, "DynamicInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_DynamicInfo extends ProtoAdapter<DynamicInfo> {
        public ProtoAdapter_DynamicInfo() {
            // LENGTH_DELIMITED because the message is written inside a parent as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DynamicInfo.class);
        }

        @Override
        public int encodedSize(DynamicInfo value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so only set fields count, and
            // the addition order does not matter. The total must match what encode writes. For
            // example, card_key "ab" alone gives 1 tag byte, 1 length byte and 2 characters, 4
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(3, value.card_template)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.business_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.business_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.default_height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.default_width)
                    + UiLocationType.ADAPTER.encodedSizeWithTag(8, value.ui_location_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.raw_data)
                    + ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_key)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.schema)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DynamicInfo value) throws IOException {
            // Fields are written in ascending tag order, and null fields are skipped by Wire.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_key);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_template);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.business_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.business_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.default_height);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.default_width);
            UiLocationType.ADAPTER.encodeWithTag(writer, 8, value.ui_location_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.raw_data);
            // Unknown bytes are appended raw after all named fields, so on re-encoding they move
            // to the end whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DynamicInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token brackets this message's bytes. endMessage must receive the same token once
            // nextTag returns -1, which marks the end of this message.
            long token = reader.beginMessage();
            // Tags may arrive in any order. If a tag repeats, the later setter call overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 3:
                        builder.card_template(ProtoAdapter.STRING.decode(reader));
                        break;

                    case 4:
                        builder.business_type(ProtoAdapter.STRING.decode(reader));
                        break;

                    case 5:
                        builder.business_id(ProtoAdapter.STRING.decode(reader));
                        break;

                    case 6:
                        builder.default_height(ProtoAdapter.INT32.decode(reader));
                        break;

                    case 7:
                        builder.default_width(ProtoAdapter.INT32.decode(reader));
                        break;

                    case 8:
                        // The varint already read is stored again under tag 8, so encode writes
                        // the same number back even though the enum cannot name it.
                        try {
                            builder.ui_location_type(UiLocationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep enum values this version does not know as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;

                    case 9:
                        builder.raw_data(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 1:
                        builder.card_key(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.schema(ProtoAdapter.STRING.decode(reader));
                        break;

                    default:
                        // peekFieldEncoding reads the wire type of the unknown tag, and the
                        // matching raw adapter consumes its value without a schema, so the reader
                        // stays aligned on the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DynamicInfo redact(DynamicInfo value) {
            // Every named field is kept as it is. Only the unknown fields are dropped from the
            // returned copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable, reusable holder with public fields. Setters return this for chaining, and each
     * build call makes a new instance from the current values.
     */
    public static final class Builder extends Message.Builder<DynamicInfo, Builder> {
        public String card_template;

        public String business_type;

        public String business_id;

        public Integer default_height;

        public Integer default_width;

        public UiLocationType ui_location_type;

        public String raw_data;
        public String card_key;
        public String schema;

        public Builder() {
        }

        public Builder card_template(String card_template) {
            this.card_template = card_template;
            return this;
        }

        public Builder business_type(String business_type) {
            this.business_type = business_type;
            return this;
        }

        public Builder business_id(String business_id) {
            this.business_id = business_id;
            return this;
        }

        public Builder default_height(Integer default_height) {
            this.default_height = default_height;
            return this;
        }

        public Builder default_width(Integer default_width) {
            this.default_width = default_width;
            return this;
        }

        public Builder ui_location_type(UiLocationType ui_location_type) {
            this.ui_location_type = ui_location_type;
            return this;
        }

        public Builder raw_data(String raw_data) {
            this.raw_data = raw_data;
            return this;
        }
        public Builder card_key(String card_key) {
            this.card_key = card_key;
            return this;
        }
        public Builder schema(String schema) {
            this.schema = schema;
            return this;
        }

        @Override
        public DynamicInfo build() {
            // Arguments follow the constructor's order, with card_key and schema first.
            // buildUnknownFields supplies whatever unknown bytes were added.
            return new DynamicInfo(card_key, schema, card_template, business_type, business_id,
                    default_height, default_width, ui_location_type, raw_data, super.buildUnknownFields());
        }
    }
}
