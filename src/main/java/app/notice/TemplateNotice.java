/*
 * Gson-mapped model of one notice, with each field bound to a JSON key through @SerializedName:
 * identifiers, type, timestamps, read state, links, extra payloads and a nested UI template. It is
 * a plain value object: getters expose a subset of the fields, while equals, hashCode and toString
 * cover all fourteen fields in declaration order.
 */
package app.notice;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TemplateNotice {
  /**
   * Boxed Long and Integer fields stay null when their key is absent; the primitive booleans below
   * stay false instead.
   */
  @SerializedName("nid")
  private Long nid;

  @SerializedName("type")
  private Integer type;

  @SerializedName("create_time")
  private Long createTime;

  @SerializedName("user_id")
  private Long userId;

  @SerializedName("nid_str")
  private String nidStr;

  /**
   * Because this is primitive, a missing "has_read" key reads as false, not null; equals compares
   * it with != and hashCode adds 1 or 0.
   */
  @SerializedName("has_read")
  private boolean hasRead;

  @SerializedName("schema_url")
  private String schemaUrl;

  @SerializedName("message_extra")
  private String messageExtra;

  @SerializedName("should_keep")
  private boolean shouldKeep;

  /**
   * Read from the JSON key "notice" and returned by getNotice, so the getter name differs from the
   * field name.
   */
  @SerializedName("notice")
  private NoticeUITemplate uiTemplate;

  @SerializedName("actions")
  private ActionToReport actions;

  @SerializedName("action_meta")
  private String actionMeta;

  @SerializedName("extra_data")
  private NoticeExtraData extraData;

  @SerializedName("legacy_sub_type")
  private Integer legacySubType;

  public final Long getUserId() {
    return userId;
  }

  public final Long getNid() {
    return this.nid;
  }

  public final Integer getType() {
    return this.type;
  }

  public final Long getCreateTime() {
    return this.createTime;
  }

  public final boolean getHasRead() {
    return this.hasRead;
  }

  public final String getSchemaUrl() {
    return this.schemaUrl;
  }

  public final String getMessageExtra() {
    return this.messageExtra;
  }

  public final NoticeUITemplate getNotice() {
    return this.uiTemplate;
  }

  public final NoticeExtraData getExtraData() {
    return this.extraData;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TemplateNotice)) return false;
    TemplateNotice o = (TemplateNotice)other;
    // Every field must match. Intrinsics.areEqual counts two nulls as equal and otherwise defers
    // to equals on this side's value.
    if (!Intrinsics.areEqual(this.nid, o.nid)) return false;
    if (!Intrinsics.areEqual(this.type, o.type)) return false;
    if (!Intrinsics.areEqual(this.createTime, o.createTime)) return false;
    if (!Intrinsics.areEqual(this.userId, o.userId)) return false;
    if (!Intrinsics.areEqual(this.nidStr, o.nidStr)) return false;
    if (this.hasRead != o.hasRead) return false;
    if (!Intrinsics.areEqual(this.schemaUrl, o.schemaUrl)) return false;
    if (!Intrinsics.areEqual(this.messageExtra, o.messageExtra)) return false;
    if (this.shouldKeep != o.shouldKeep) return false;
    if (!Intrinsics.areEqual(this.uiTemplate, o.uiTemplate)) return false;
    if (!Intrinsics.areEqual(this.actions, o.actions)) return false;
    if (!Intrinsics.areEqual(this.actionMeta, o.actionMeta)) return false;
    if (!Intrinsics.areEqual(this.extraData, o.extraData)) return false;
    if (!Intrinsics.areEqual(this.legacySubType, o.legacySubType)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with a multiplier of 31 in the same order equals checks them; null adds 0
    // and booleans add 1 or 0. With every field null or false, the result stays 0 at each step.
    // With only hasRead true, the result becomes 1 at that step and is then multiplied by 31 eight
    // more times, wrapping on int overflow.
    int result = this.nid == null ? 0 : this.nid.hashCode();
    result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
    result = result * 31 + (this.createTime == null ? 0 : this.createTime.hashCode());
    result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
    result = result * 31 + (this.nidStr == null ? 0 : this.nidStr.hashCode());
    result = result * 31 + (this.hasRead ? 1 : 0);
    result = result * 31 + (this.schemaUrl == null ? 0 : this.schemaUrl.hashCode());
    result = result * 31 + (this.messageExtra == null ? 0 : this.messageExtra.hashCode());
    result = result * 31 + (this.shouldKeep ? 1 : 0);
    result = result * 31 + (this.uiTemplate == null ? 0 : this.uiTemplate.hashCode());
    result = result * 31 + (this.actions == null ? 0 : this.actions.hashCode());
    result = result * 31 + (this.actionMeta == null ? 0 : this.actionMeta.hashCode());
    result = result * 31 + (this.extraData == null ? 0 : this.extraData.hashCode());
    result = result * 31 + (this.legacySubType != null ? this.legacySubType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Names every field; nested objects print through their own toString.
    return "TemplateNotice(nid=" + this.nid + ", type=" + this.type + ", createTime=" + this.createTime + ", userId=" + this.userId + ", nidStr=" + this.nidStr + ", hasRead=" + this.hasRead + ", schemaUrl=" + this.schemaUrl + ", messageExtra=" + this.messageExtra + ", shouldKeep=" + this.shouldKeep + ", uiTemplate=" + this.uiTemplate + ", actions=" + this.actions + ", actionMeta=" + this.actionMeta + ", extraData=" + this.extraData + ", legacySubType=" + this.legacySubType + ")";
  }
}
