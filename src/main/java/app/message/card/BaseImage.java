/*
 * Describes one image as an immutable protocol-buffer message: an id, a list of URLs, a display
 * name, a nested resolution, a decrypt key string and a fallback icon type. The nested adapter
 * encodes the fields in tag order 1, 2, 4, 5, 6, 7. Decoding fills a builder whose mutable URL
 * list collects one entry per tag-2 record, and build then copies that list into an unmodifiable
 * one for the message. newBuilder goes the other way and hands back a mutable copy, so changes are
 * made in a builder and a fresh build.
 */
package app.message.card;

import com.bytedance.im.message.template.proto.IconType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

/**
 * IM：BaseImage 图片公用类型
 */
public final class BaseImage extends Message<BaseImage, BaseImage.BaseImageBuilder> {
  /**
   * 图片资源id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imageId;

  /**
   * 图片访问url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> urlList;

  /**
   * 图片的名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String displayName;

  /**
   * A nested message; redact replaces it with its own redacted form, and apart from dropping
   * unknown fields it is the only field redact changes.
   */
  @WireField(
      tag = 5,
      adapter = "com.bytedance.im.message.template.proto.Resolution#ADAPTER"
  )
  public final Resolution resolution;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String decryptKey;

  /**
   * When decoding meets a number with no IconType constant, that number is kept as an unknown
   * field instead of being set here, so this stays null.
   */
  @WireField(
      tag = 7,
      adapter = "com.bytedance.im.message.template.proto.IconType#ADAPTER"
  )
  public final IconType fallbackIconType;

  public BaseImage(String imageId, List<String> urlList, String displayName, Resolution resolution,
      String decryptKey, IconType fallbackIconType, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imageId = imageId;
    // Copies the builder's list into an unmodifiable one, so later changes to the builder's list
    // do not reach this message.
    this.urlList = Internal.immutableCopyOf("url_list", urlList);
    this.displayName = displayName;
    this.resolution = resolution;
    this.decryptKey = decryptKey;
    this.fallbackIconType = fallbackIconType;
  }

  @Override
  public BaseImageBuilder newBuilder() {
    BaseImageBuilder builder = new BaseImageBuilder();
    builder.imageId = imageId;
    // Gives the builder its own mutable copy, so adding URLs to it leaves this message's list
    // untouched.
    builder.urlList = Internal.copyOf("url_list", urlList);
    builder.displayName = displayName;
    builder.resolution = resolution;
    builder.decryptKey = decryptKey;
    builder.fallbackIconType = fallbackIconType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) return true;
    if(!(other instanceof BaseImage)) return false;
    BaseImage o = (BaseImage)other;
    // urlList is compared directly with no null guard because the constructor stores a copied list
    // rather than a possibly null argument; unknown fields count toward equality too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(imageId, o.imageId)
        && urlList.equals(o.urlList)
        && Internal.equals(displayName, o.displayName)
        && Internal.equals(resolution, o.resolution)
        && Internal.equals(decryptKey, o.decryptKey)
        && Internal.equals(fallbackIconType, o.fallbackIconType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (imageId != null ? imageId.hashCode() : 0);
      // Uses the same caching and multiply-by-37 scheme as the other messages; urlList is hashed
      // directly, and list equality and hashing depend on element order.
      result = result * 37 + urlList.hashCode();
      result = result * 37 + (displayName != null ? displayName.hashCode() : 0);
      result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
      result = result * 37 + (decryptKey != null ? decryptKey.hashCode() : 0);
      result = result * 37 + (fallbackIconType != null ? fallbackIconType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (imageId != null) builder.append(", image_id=").append(imageId);
    // An empty URL list is left out of the text, the same as a null scalar field, so an image with
    // only imageId "x" prints as BaseImage{image_id=x}.
    if (!urlList.isEmpty()) builder.append(", url_list=").append(urlList);
    if (displayName != null) builder.append(", display_name=").append(displayName);
    if (resolution != null) builder.append(", resolution=").append(resolution);
    if (decryptKey != null) builder.append(", decrypt_key=").append(decryptKey);
    if (fallbackIconType != null) builder.append(", fallback_icon_type=").append(fallbackIconType);
    return builder.replace(0, 2, "BaseImage{").append('}').toString();
  }

  private static final class BaseImageAdapter extends ProtoAdapter<BaseImage> {
    public BaseImageAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, BaseImage.class);
    }

    @Override
    public int encodedSize(BaseImage value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imageId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urlList)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.displayName)
          + Resolution.ADAPTER.encodedSizeWithTag(5, value.resolution)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.decryptKey)
          + IconType.ADAPTER.encodedSizeWithTag(7, value.fallbackIconType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BaseImage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imageId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urlList);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.displayName);
      Resolution.ADAPTER.encodeWithTag(writer, 5, value.resolution);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.decryptKey);
      IconType.ADAPTER.encodeWithTag(writer, 7, value.fallbackIconType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BaseImage decode(ProtoReader reader) throws IOException {
      BaseImageBuilder builder = new BaseImageBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tag 3 has no case, so a tag-3 record falls to default and is kept among the unknown
        // fields.
        switch (tag) {
          case 1: {
            builder.setImageId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // Appends rather than replaces, so three tag-2 records yield a three-element list in
            // the order they were read.
            builder.urlList.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.setDisplayName(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.setResolution(Resolution.ADAPTER.decode(reader));
            break;
          }
          case 6: {
            builder.setDecryptKey(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            try {
              // An unrecognised icon number is stored as a varint unknown field under tag 7 so
              // that re-encoding writes it back.
              builder.setFallbackIconType(IconType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public BaseImage redact(BaseImage value) {
      BaseImageBuilder builder = value.newBuilder();
      // Only resolution is passed to its own redact; the strings and the list are kept, and
      // unknown fields are dropped.
      if (builder.resolution != null) builder.resolution = Resolution.ADAPTER.redact(builder.resolution);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BaseImageBuilder extends Message.Builder<BaseImage, BaseImageBuilder> {
    public String imageId;

    public List<String> urlList;

    public String displayName;

    public Resolution resolution;

    public String decryptKey;

    public IconType fallbackIconType;

    public BaseImageBuilder() {
      // Starts with an empty mutable list so decode can append URLs without first calling
      // setUrlList.
      urlList = Internal.newMutableList();
    }

    public BaseImageBuilder setImageId(String imageId) {
      this.imageId = imageId;
      return this;
    }

    public BaseImageBuilder setUrlList(List<String> urlList) {
      // Rejects a list holding null elements. The list is stored by reference and copied only when
      // build runs, so changes made to it before build are included.
      Internal.checkElementsNotNull(urlList);
      this.urlList = urlList;
      return this;
    }

    public BaseImageBuilder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public BaseImageBuilder setResolution(Resolution resolution) {
      this.resolution = resolution;
      return this;
    }

    public BaseImageBuilder setDecryptKey(String decryptKey) {
      this.decryptKey = decryptKey;
      return this;
    }

    public BaseImageBuilder setFallbackIconType(IconType fallbackIconType) {
      this.fallbackIconType = fallbackIconType;
      return this;
    }

    @Override
    public BaseImage build() {
      // Null scalar fields stay null; DEFAULT_FALLBACK_ICON_TYPE is not substituted.
      return new BaseImage(imageId, urlList, displayName, resolution, decryptKey, fallbackIconType, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<BaseImage> ADAPTER = new BaseImageAdapter();

  public static final IconType DEFAULT_FALLBACK_ICON_TYPE = IconType.Default;
}
