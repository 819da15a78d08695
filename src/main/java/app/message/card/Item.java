/*
 * Immutable protobuf message describing one item by a 64-bit id, a 64-bit like count and two
 * optional images, a cover and a fallback. A builder gathers the four optional values. The private
 * adapter writes the two numbers as int64 varints under tags 1 and 2 and the images as nested
 * messages under tags 3 and 4, retaining any other tags as unknown bytes. Redaction replaces both
 * images with their redacted forms and drops unknown bytes, but keeps the id and the count.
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

public final class Item extends Message<Item, Item.ItemBuilder> {
    /**
     * Codec passed to the base class and used by encodedSize, encode and decode below.
     */
    public static final ProtoAdapter<Item> ADAPTER = new ItemAdapter();

    public static final Long ZERO = 0L;

    public static final Long DEFAULT_VALUE = ZERO;

    /** item id */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long itemId;

    /** 点赞数 */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long diggCount;

    /** 封面图 */
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER",
            tag = 3
    )
    public final BaseImage cover;

    /** fallback */
    @WireField(
            adapter = "com.bytedance.im.message.template.proto.BaseImage#ADAPTER",
            tag = 4
    )
    public final BaseImage fallback;

    /**
     * Boxed Long fields let null mean absent, which differs from an explicit zero: a zero id is
     * still encoded, while a null id writes nothing.
     */
    public Item(Long itemId, Long diggCount, BaseImage cover, BaseImage fallback, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.itemId = itemId;
        this.diggCount = diggCount;
        this.cover = cover;
        this.fallback = fallback;
    }

    @Override
    public ItemBuilder newBuilder() {
        ItemBuilder builder = new ItemBuilder();
        builder.itemId = itemId;
        builder.diggCount = diggCount;
        builder.cover = cover;
        builder.fallback = fallback;
        // Carries the unknown bytes into the builder so they are kept when the item is rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Item)) return false;
        Item o = (Item) other;
        // itemId and diggCount compare by Long value through equals, not by reference.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(itemId, o.itemId)
                && Internal.equals(diggCount, o.diggCount)
                && Internal.equals(cover, o.cover)
                && Internal.equals(fallback, o.fallback);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Long.hashCode folds the high and low 32 bits together, so an id of 300, for example,
        // contributes 300 before the next multiply by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
            result = result * 37 + (diggCount != null ? diggCount.hashCode() : 0);
            result = result * 37 + (cover != null ? cover.hashCode() : 0);
            result = result * 37 + (fallback != null ? fallback.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (itemId != null) builder.append(", item_id=").append(itemId);
        if (diggCount != null) builder.append(", digg_count=").append(diggCount);
        if (cover != null) builder.append(", cover=").append(cover);
        if (fallback != null) builder.append(", fallback=").append(fallback);
        // With all four fields null, the empty buffer yields "Item{}".
        return builder.replace(0, 2, "Item{").append('}').toString();
    }

    public static final class ItemBuilder extends Message.Builder<Item, ItemBuilder> {
        public Long itemId;

        public Long diggCount;

        public BaseImage cover;

        public BaseImage fallback;

        public ItemBuilder() {
        }

        /** item id */
        public ItemBuilder setItemId(Long itemId) {
            this.itemId = itemId;
            return this;
        }

        /** 点赞数 */
        public ItemBuilder setDiggCount(Long diggCount) {
            this.diggCount = diggCount;
            return this;
        }

        /** 封面图 */
        public ItemBuilder setCover(BaseImage cover) {
            this.cover = cover;
            return this;
        }

        /** fallback */
        public ItemBuilder setFallback(BaseImage fallback) {
            this.fallback = fallback;
            return this;
        }

        @Override
        public Item build() {
            return new Item(itemId, diggCount, cover, fallback, super.buildUnknownFields());
        }
    }

    private static final class ItemAdapter extends ProtoAdapter<Item> {
        public ItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Item.class);
        }

        @Override
        public int encodedSize(Item value) {
            // INT64 uses plain varints, so the size grows with magnitude. itemId 300 costs one key
            // byte ((1 << 3) | 0 = 8) plus two value bytes, 3 bytes in all, and any negative value
            // takes ten value bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.itemId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.diggCount)
                    + BaseImage.ADAPTER.encodedSizeWithTag(3, value.cover)
                    + BaseImage.ADAPTER.encodedSizeWithTag(4, value.fallback)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Item value) throws IOException {
            // Numbers come first, then the images, then any retained unknown bytes, matching the
            // size computed above.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.itemId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.diggCount);
            BaseImage.ADAPTER.encodeWithTag(writer, 3, value.cover);
            BaseImage.ADAPTER.encodeWithTag(writer, 4, value.fallback);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Item decode(ProtoReader reader) throws IOException {
            ItemBuilder builder = new ItemBuilder();
            long token = reader.beginMessage();
            // A tag that repeats replaces the earlier value; decoding stops when nextTag returns
            // -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // INT64 reads the varint back into a signed long, which is boxed before it
                        // reaches the setter.
                        builder.setItemId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setDiggCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setCover(BaseImage.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setFallback(BaseImage.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 4 are read raw by their wire type and kept for
                        // later encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage's token to restore the reader's outer limit before the item
            // is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Item redact(Item value) {
            ItemBuilder builder = value.newBuilder();
            // Only the images pass through redaction; itemId and diggCount are copied unchanged
            // from newBuilder.
            if (builder.cover != null) builder.cover = BaseImage.ADAPTER.redact(builder.cover);
            if (builder.fallback != null) builder.fallback = BaseImage.ADAPTER.redact(builder.fallback);
            // Unknown bytes are discarded outright, so a redacted item never re-encodes tags this
            // code does not know.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
