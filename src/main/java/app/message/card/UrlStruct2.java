/*
 * Defines an immutable Wire protobuf message with one string uri under tag 1 and a repeated string
 * list under tag 2, plus its adapter and builder. The adapter decodes by setting uri and appending
 * each tag-2 string to the builder's list. It then builds a message whose constructor freezes that
 * list into an immutable copy. newBuilder reverses this with a mutable copy, so edits on a builder
 * never reach an existing message. Unknown tags are carried along as raw bytes and written after
 * the known fields.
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
import java.util.List;

public final class UrlStruct2 extends Message<UrlStruct2, UrlStruct2.UrlStructBuilder> {
    /**
     * Assigned in the static block below, which runs during class initialization before any
     * instance can be constructed.
     */
    public static final ProtoAdapter<UrlStruct2> ADAPTER;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String uri;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> urlList;


    public UrlStruct2(String uri, List<String> urlList, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uri = uri;
        // Because of this copy, later changes to the builder's list, such as appends during decode
        // or a list passed to setUrlList, cannot alter this message.
        this.urlList = Internal.immutableCopyOf("url_list", urlList);
    }

    @Override
    public UrlStructBuilder newBuilder() {
        UrlStructBuilder builder = new UrlStructBuilder();
        builder.uri = uri;
        // A mutable copy lets the builder add or remove entries without touching this message's
        // immutable list.
        builder.urlList = Internal.copyOf("url_list", urlList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UrlStruct2)) {
            return false;
        } else {
            UrlStruct2 o = (UrlStruct2)other;
            // Lists compare element by element in order, so [a, b] and [b, a] are unequal; a null
            // uri on both sides still matches.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uri, o.uri) || !this.urlList.equals(o.urlList) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached with the same rule as the other messages, where 0 means not yet computed. The
        // list is hashed without a null check, while a null uri adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uri != null ? this.uri.hashCode() : 0);
            result = result * 37 + this.urlList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uri != null) {
            builder.append(", uri=").append(this.uri);
        }

        // An empty list is left out of the output, just as a null uri is.
        if (!this.urlList.isEmpty()) {
            builder.append(", url_list=").append(this.urlList);
        }

        return builder.replace(0, 2, "UrlStruct{").append('}').toString();
    }

    static {
        ADAPTER = new UrlStruct2.UrlStructAdapter();
    }

    private static final class UrlStructAdapter extends ProtoAdapter<UrlStruct2> {
        public UrlStructAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UrlStruct2.class);
        }

        @Override
        public int encodedSize(UrlStruct2 value) {
            // asRepeated counts one tag-2 record per element, so a list of three strings costs
            // three keys plus three length-prefixed values.
            return STRING.encodedSizeWithTag(1, value.uri) + STRING.asRepeated().encodedSizeWithTag(2, value.urlList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UrlStruct2 value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.uri);
            STRING.asRepeated().encodeWithTag(writer, 2, value.urlList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UrlStruct2 decode(ProtoReader reader) throws IOException {
            UrlStruct2.UrlStructBuilder builder = new UrlStruct2.UrlStructBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setUri(STRING.decode(reader));
                        break;
                    case 2:
                        // Appends straight to the list that the builder constructor created, so
                        // two tag-2 records "a" then "b" decode as [a, b].
                        builder.urlList.add(STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public UrlStruct2 redact(UrlStruct2 value) {
            // Only the unknown fields are removed; uri and every list entry are kept as they are.
            UrlStruct2.UrlStructBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class UrlStructBuilder extends Message.Builder<UrlStruct2, UrlStruct2.UrlStructBuilder> {
        public String uri;
        public List<String> urlList;

        public UrlStructBuilder() {
            // Starts with an empty mutable list so that decode can append to it without first
            // calling a setter.
            this.urlList = Internal.newMutableList();
        }

        public UrlStruct2.UrlStructBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public UrlStruct2.UrlStructBuilder setUrlList(List<String> urlList) {
            // Rejects a list that contains null elements, then keeps the list by reference; it is
            // only copied when build runs.
            Internal.checkElementsNotNull(urlList);
            this.urlList = urlList;
            return this;
        }

        @Override
        public UrlStruct2 build() {
            return new UrlStruct2(this.uri, this.urlList, super.buildUnknownFields());
        }
    }
}
