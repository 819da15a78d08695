/*
 * Wire protobuf message pairing a command type enum under tag 1 with a streak value record under
 * tag 2, plus any unrecognized fields. StreakCommandMessageBuilder collects both, build() produces
 * the immutable message, and newBuilder() turns it back into a builder. The nested adapter writes
 * tag 1, then tag 2, then the preserved unknown bytes. On decode it turns enum numbers it cannot
 * map into unknown fields rather than failing, so those numbers survive a round trip.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.StreakCommandType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class StreakCommandMessage extends Message<StreakCommandMessage, StreakCommandMessage.StreakCommandMessageBuilder> {
  public static final ProtoAdapter<StreakCommandMessage> ADAPTER = new StreakCommandMessageAdapter();

  /**
   * Decoding does not apply this default: without tag 1, cmdType stays null.
   */
  public static final StreakCommandType DEFAULT_CMD_TYPE = StreakCommandType.StreakCmdUnknown;

  @WireField(
      tag = 1,
      adapter = "com.bytedance.im.message.template.proto.StreakCommandType#ADAPTER"
  )
  public final StreakCommandType cmdType;

  @WireField(
      tag = 2,
      adapter = "com.bytedance.im.message.template.proto.StreakValue#ADAPTER"
  )
  public final StreakValue streakValue;

  public StreakCommandMessage(StreakCommandType cmdType, StreakValue streakValue,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmdType = cmdType;
    this.streakValue = streakValue;
  }

  @Override
  public StreakCommandMessageBuilder newBuilder() {
    StreakCommandMessageBuilder builder = new StreakCommandMessageBuilder();
    builder.cmdType = cmdType;
    builder.streakValue = streakValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StreakCommandMessage)) return false;
    StreakCommandMessage o = (StreakCommandMessage) other;
    // Enum constants compare by identity, and a number kept as an unknown field makes two
    // otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmdType, o.cmdType)
        && Internal.equals(streakValue, o.streakValue);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmdType != null ? cmdType.hashCode() : 0);
      result = result * 37 + (streakValue != null ? streakValue.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are listed; with neither set the result is "StreakCommandMessage{}".
    if (cmdType != null) builder.append(", cmd_type=").append(cmdType);
    if (streakValue != null) builder.append(", streak_value=").append(streakValue);
    return builder.replace(0, 2, "StreakCommandMessage{").append('}').toString();
  }

  private static final class StreakCommandMessageAdapter extends ProtoAdapter<StreakCommandMessage> {
    public StreakCommandMessageAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, StreakCommandMessage.class);
    }

    @Override
    public int encodedSize(StreakCommandMessage value) {
      // An enum is written as a varint of its number, so cmdType costs one key byte plus its
      // varint length; a null field contributes 0.
      return StreakCommandType.ADAPTER.encodedSizeWithTag(1, value.cmdType)
          + StreakValue.ADAPTER.encodedSizeWithTag(2, value.streakValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StreakCommandMessage value) throws IOException {
      StreakCommandType.ADAPTER.encodeWithTag(writer, 1, value.cmdType);
      StreakValue.ADAPTER.encodeWithTag(writer, 2, value.streakValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StreakCommandMessage decode(ProtoReader reader) throws IOException {
      StreakCommandMessageBuilder builder = new StreakCommandMessageBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws instead of returning when the number has no matching
              // constant.
              builder.setCmdType(StreakCommandType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint under tag 1, leaving cmdType as it
              // was, so encode() still writes it back among the unknown bytes after tag 2.
              // Example: a number with no constant arrives; cmdType stays null and toString omits
              // it, yet the bytes reappear on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A second tag 2 replaces the earlier streak value rather than merging.
          case 2: builder.setStreakValue(StreakValue.ADAPTER.decode(reader)); break;
          default: {
            // Other tags keep their raw value and wire encoding for re-encoding.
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
    public StreakCommandMessage redact(StreakCommandMessage value) {
      StreakCommandMessageBuilder builder = value.newBuilder();
      // cmdType is kept unchanged; only the nested record is redacted, and unknown fields,
      // including any unmapped enum number, are removed.
      if (builder.streakValue != null) builder.streakValue = StreakValue.ADAPTER.redact(builder.streakValue);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class StreakCommandMessageBuilder extends Message.Builder<StreakCommandMessage, StreakCommandMessageBuilder> {
    public StreakCommandType cmdType;

    public StreakValue streakValue;

    public StreakCommandMessageBuilder setCmdType(StreakCommandType cmdType) {
      this.cmdType = cmdType;
      return this;
    }

    public StreakCommandMessageBuilder setStreakValue(StreakValue streakValue) {
      this.streakValue = streakValue;
      return this;
    }

    @Override
    public StreakCommandMessage build() {
      // Both fields may be null; build() does not check that either was set.
      return new StreakCommandMessage(cmdType, streakValue, super.buildUnknownFields());
    }
  }
}
