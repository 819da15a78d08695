/*
 * Wire protobuf message holding a single optional 64-bit count under tag 1, with unrecognized
 * fields kept for re-encoding. BubbleCardExtraBuilder collects the value and build() freezes it;
 * newBuilder() goes the other way, and the nested adapter sizes, writes, reads and redacts the
 * message through that builder.
 */
package app.message.card;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class BubbleCardExtra extends Message<BubbleCardExtra, BubbleCardExtra.BubbleCardExtraBuilder> {
  public static final ProtoAdapter<BubbleCardExtra> ADAPTER = new BubbleCardExtraAdapter();

  /**
   * Not applied when decoding: a message without tag 1 leaves exposeCnt null, and toString then
   * omits it.
   */
  public static final Long DEFAULT_EXPOSE_CNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long exposeCnt;

  public BubbleCardExtra(Long exposeCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.exposeCnt = exposeCnt;
  }

  @Override
  public BubbleCardExtraBuilder newBuilder() {
    BubbleCardExtraBuilder builder = new BubbleCardExtraBuilder();
    builder.exposeCnt = exposeCnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BubbleCardExtra)) return false;
    BubbleCardExtra o = (BubbleCardExtra) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(exposeCnt, o.exposeCnt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode folds the high and low 32 bits together; for exposeCnt = 5 this step adds 5
      // to the unknown-field hash times 37.
      result = result * 37 + (exposeCnt != null ? exposeCnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (exposeCnt != null) builder.append(", expose_cnt=").append(exposeCnt);
    // With exposeCnt unset the builder is empty and the result is "BubbleCardExtra{}".
    return builder.replace(0, 2, "BubbleCardExtra{").append('}').toString();
  }

  private static final class BubbleCardExtraAdapter extends ProtoAdapter<BubbleCardExtra> {
    public BubbleCardExtraAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, BubbleCardExtra.class);
    }

    @Override
    public int encodedSize(BubbleCardExtra value) {
      // INT64 uses varint encoding: exposeCnt = 300 costs one key byte plus two value bytes, 3 in
      // all; a negative count takes 10 value bytes, and null adds 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.exposeCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BubbleCardExtra value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.exposeCnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BubbleCardExtra decode(ProtoReader reader) throws IOException {
      BubbleCardExtraBuilder builder = new BubbleCardExtraBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.setExposeCnt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are stored with their wire encoding so encode() writes them back
            // after field 1.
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
    public BubbleCardExtra redact(BubbleCardExtra value) {
      BubbleCardExtraBuilder builder = value.newBuilder();
      // The count is kept unchanged; redaction only removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BubbleCardExtraBuilder extends Message.Builder<BubbleCardExtra, BubbleCardExtraBuilder> {
    public Long exposeCnt;

    public BubbleCardExtraBuilder setExposeCnt(Long exposeCnt) {
      this.exposeCnt = exposeCnt;
      return this;
    }

    @Override
    public BubbleCardExtra build() {
      return new BubbleCardExtra(exposeCnt, super.buildUnknownFields());
    }
  }
}
