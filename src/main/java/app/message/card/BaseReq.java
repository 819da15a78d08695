/*
 * Holds one optional query_data message and converts it to and from protobuf bytes with Wire. The
 * immutable message, its Builder and ProtoAdapter_BaseReq work together: the adapter decodes into
 * a Builder, build() creates the message, and encode writes the field back out through
 * QueryData.ADAPTER. Tags the decoder does not handle survive as unknown-field bytes, which encode
 * writes after tag 1.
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

/**
 * Wraps one optional query_data at tag 1, and ZenreLin carries it at tag 200. When query_data
 * is null, encoding writes only the unknown fields.
 */
public final class BaseReq extends Message<BaseReq, BaseReq.Builder> {
  public static final ProtoAdapter<BaseReq> ADAPTER = new ProtoAdapter_BaseReq();

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.QueryData#ADAPTER"
  )
  public final QueryData query_data;

  public BaseReq(QueryData query_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_data = query_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_data = query_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BaseReq)) return false;
    BaseReq o = (BaseReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query_data, o.query_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not computed yet, so a result that
    // happens to be 0 is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query_data != null ? query_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query_data != null) builder.append(", query_data=").append(query_data);
    // Drops the leading ", " of the first field, so a set query_data prints as
    // "BaseReq{query_data=...}" and a null one as "BaseReq{}".
    return builder.replace(0, 2, "BaseReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BaseReq, Builder> {
    public QueryData query_data;

    public Builder() {
    }

    public Builder setQueryData(QueryData query_data) {
      this.query_data = query_data;
      return this;
    }

    @Override
    public BaseReq build() {
      return new BaseReq(query_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BaseReq extends ProtoAdapter<BaseReq> {
    ProtoAdapter_BaseReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BaseReq.class);
    }

    @Override
    public int encodedSize(BaseReq value) {
      // Must sum exactly the fields that encode writes. A null query_data adds 0, and tag 1 needs
      // only a one-byte key.
      return QueryData.ADAPTER.encodedSizeWithTag(1, value.query_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BaseReq value) throws IOException {
      QueryData.ADAPTER.encodeWithTag(writer, 1, value.query_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BaseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 once this message's bytes are used up. If tag 1 repeats, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setQueryData(QueryData.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read by the raw adapter for its wire type and kept, so a re-encode
            // writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BaseReq redact(BaseReq value) {
      Builder builder = value.newBuilder();
      if (builder.query_data != null) builder.query_data = QueryData.ADAPTER.redact(builder.query_data);
      // Redaction drops unknown fields, and a present query_data goes through its own adapter's
      // redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
