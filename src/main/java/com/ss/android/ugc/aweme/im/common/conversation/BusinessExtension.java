/*
 * Serializes a conversation's business extension as a protobuf message through the Wire runtime.
 * ADAPTER writes the camera feature status as tag 1 and the extra text as tag 2, and reads them
 * back through a Builder. On decode, any unknown tag is kept among the unknown fields, and so is
 * any feature-status number with no matching constant. Encode writes these back after the known
 * fields, so bytes from a newer peer survive a decode and re-encode.
 */
package com.ss.android.ugc.aweme.im.common.conversation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;

import java.io.IOException;

import okio.ByteString;

/**
 * A conversation's business extension (the conversation's bizExt bytes): the camera feature
 * status the server gives the chat, and an extra text (a tip shown instead of opening the
 * camera). Both fields are optional; null means absent.
 */
public final class BusinessExtension extends Message<BusinessExtension, BusinessExtension.Builder> {
  public static final ProtoAdapter<BusinessExtension> ADAPTER = new ProtoAdapter_BusinessExtension();

  @WireField(tag = 1, adapter = "com.ss.android.ugc.aweme.im.common.constant.FeatureStatus#ADAPTER")
  public final FeatureStatus featureStatus;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String extraInfo;

  public BusinessExtension(FeatureStatus featureStatus, String extraInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.featureStatus = featureStatus;
    this.extraInfo = extraInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.featureStatus = featureStatus;
    builder.extraInfo = extraInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessExtension)) return false;
    BusinessExtension o = (BusinessExtension) other;
    // Unknown fields count toward equality, so two extensions with the same status and text but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(featureStatus, o.featureStatus)
        && Internal.equals(extraInfo, o.extraInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (featureStatus != null ? featureStatus.hashCode() : 0);
      result = result * 37 + (extraInfo != null ? extraInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    return "BusinessExtension{featureStatus=" + featureStatus + ", extraInfo=" + extraInfo + "}";
  }

  public static final class Builder extends Message.Builder<BusinessExtension, Builder> {
    public FeatureStatus featureStatus;

    public String extraInfo;

    public Builder featureStatus(FeatureStatus featureStatus) {
      this.featureStatus = featureStatus;
      return this;
    }

    public Builder extraInfo(String extraInfo) {
      this.extraInfo = extraInfo;
      return this;
    }

    @Override
    public BusinessExtension build() {
      return new BusinessExtension(featureStatus, extraInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessExtension extends ProtoAdapter<BusinessExtension> {
    ProtoAdapter_BusinessExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, BusinessExtension.class);
    }

    @Override
    public int encodedSize(BusinessExtension value) {
      // A null field adds 0 bytes here and is not written by encode below, since Wire's tagged
      // helpers skip null values; this sum must match what encode writes.
      return FeatureStatus.ADAPTER.encodedSizeWithTag(1, value.featureStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.extraInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessExtension value) throws IOException {
      FeatureStatus.ADAPTER.encodeWithTag(writer, 1, value.featureStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extraInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair with the same token to bound this message's bytes,
      // and nextTag returns -1 at its end. A tag seen twice overwrites the earlier value in the
      // builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.featureStatus(FeatureStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no FeatureStatus constant is kept as a raw varint unknown
              // field, so featureStatus stays null but the number is re-encoded unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.extraInfo(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter of its wire encoding and kept as an
            // unknown field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BusinessExtension redact(BusinessExtension value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
