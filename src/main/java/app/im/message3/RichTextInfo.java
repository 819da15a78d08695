/*
 * Describes one rich-text span inside message text, with Gson mapping each field to a snake_case
 * JSON key. The raw int status is stored as given and converted to AuditStatus only when
 * getAuditStatus is called, so an unrecognised code reads as UNKNOWN instead of failing. equals
 * and hashCode cover all six fields, including status.
 */
package app.im.message3;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 富文本信息类。
 *
 * @property position 富文本起始位置
 * @property length 富文本长度
 * @property richTextType 富文本类型
 * @property mentionedUid 被 @ 的用户 uid
 * @property link 超链接 URL
 */
public final
class RichTextInfo {
  public static final Companion COMPANION = new Companion(null);
  @SerializedName(value = "position")
  private final int position;
  @SerializedName(value = "length")
  private final int length;
  @SerializedName(value = "rich_text_type")
  private final int richTextType;
  @SerializedName(value = "mentioned_uid")
  private final String mentionedUid;
  @SerializedName(value = "link")
  private final String link;
  /**
   * No getter exposes the raw code; callers read it through getAuditStatus.
   */
  @SerializedName(value = "status")
  private final int status;

  public RichTextInfo(
    int position,
    int length,
    int richTextType,
    String mentionedUid,
    String link,
    int status
  ) {
    this.position = position;
    this.length = length;
    this.richTextType = richTextType;
    this.mentionedUid = mentionedUid;
    this.link = link;
    this.status = status;
  }

  // mask 中的位标记哪些参数使用默认值
  public RichTextInfo(
    int position,
    int length,
    int richTextType,
    String mentionedUid,
    String link,
    int status,
    int mask,
    DefaultConstructorMarker marker
  ) {
    // Bit 0x10 replaces link with null and bit 0x20 replaces status with 0, and other bits are
    // ignored; mask 0x30 gives link null and status 0 whatever was passed, while position, length,
    // type and uid are always kept.
    this(position, length, richTextType, mentionedUid, (mask & 0x10) != 0 ? null : link, (mask & 0x20) != 0 ? 0 : status);
  }

  public final int getPosition() {
    return position;
  }

  public final int getLength() {
    return length;
  }

  public final int getRichTextType() {
    return richTextType;
  }

  public final String getMentionedUid() {
    return mentionedUid;
  }

  public final String getLink() {
    return link;
  }

  public final AuditStatus getAuditStatus() {
    // Codes 1 to 4 map to AUDITING, PASS, REJECT and SUSPICIOUS; any other value, including 0 and
    // negatives, gives UNKNOWN, so status 3 returns REJECT and status 7 returns UNKNOWN.
    switch (status) {
      case 1:
        return AuditStatus.AUDITING;
      case 2:
        return AuditStatus.PASS;
      case 3:
        return AuditStatus.REJECT;
      case 4:
        return AuditStatus.SUSPICIOUS;
      default:
        return AuditStatus.UNKNOWN;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RichTextInfo)) {
      return false;
    }
    RichTextInfo info = (RichTextInfo) other;
    if (position != info.position) {
      return false;
    }
    if (length != info.length) {
      return false;
    }
    if (richTextType != info.richTextType) {
      return false;
    }
    if (!Intrinsics.areEqual(mentionedUid, info.mentionedUid)) {
      return false;
    }
    if (!Intrinsics.areEqual(link, info.link)) {
      return false;
    }
    return status == info.status;
  }

  @Override
  public int hashCode() {
    // Each int field goes through CompatHelper.identityInt, and the running result is multiplied
    // by 31 before the next field is added; a null string field adds 0.
    int result = ((CompatHelper.identityInt(position) * 31 + CompatHelper.identityInt(length)) * 31 + CompatHelper.identityInt(richTextType)) * 31;
    result = (result + (mentionedUid == null ? 0 : mentionedUid.hashCode())) * 31;
    return (result + (link != null ? link.hashCode() : 0)) * 31 + CompatHelper.identityInt(status);
  }

  @Override
  public String toString() {
    // Prints richTextType under the label "type", so log output differs from the JSON key
    // rich_text_type.
    return "RichTextInfo(position=" + position + ", length=" + length + ", type=" + richTextType + ", mentionedUid=" + mentionedUid + ", link=" + link
        + ", status=" + status + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
