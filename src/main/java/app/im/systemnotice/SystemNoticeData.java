/*
 * Holds one system notice row for a diffing list: the message wrapped in a ValueHolder plus an
 * optional tip. Row identity comes from the message uuid. Every ValueHolder equals every other and
 * hashes to 0, so equals and hashCode in effect rest on the tip alone.
 */
package app.im.systemnotice;

import com.bytedance.im.core.model.Message2;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import notice.MessageViewHelper;

public final class SystemNoticeData implements DiffItem {
  private final ValueHolder<Message2> message;

  private final MessageViewHelper.Tip tip;

  @Override
  public boolean areContentsTheSame(DiffItem other) {
    return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
  }

  @Override
  public Object getChangePayload(DiffItem other) {
    return DiffItem.DiffItemDefaults.getChangePayload(this, other);
  }

  public SystemNoticeData(ValueHolder<Message2> message, MessageViewHelper.Tip tip) {
    this.message = message;
    this.tip = tip;
  }

  public final ValueHolder<Message2> getMessage() {
    return this.message;
  }

  public final MessageViewHelper.Tip getTip() {
    return this.tip;
  }

  @Override
  public boolean areItemsTheSame(DiffItem other) {
    // Rows count as the same item when their messages share a uuid, even if their tips differ; a
    // null held message throws here.
    return (other instanceof SystemNoticeData) ? Intrinsics.areEqual(((SystemNoticeData)other).message.getValue().getUuid(), this.message.getValue().getUuid()) : false;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SystemNoticeData))
      return false; 
    SystemNoticeData systemNoticeData = (SystemNoticeData)other;
    if (!Intrinsics.areEqual(this.message, systemNoticeData.message))
      return false; 
    if (!Intrinsics.areEqual(this.tip, systemNoticeData.tip))
      return false; 
    return true;
  }

  public int hashCode() {
    int i = this.message.hashCode();
    MessageViewHelper.Tip tip = this.tip;
    // A null tip adds 0, so the hash is 31 times the holder hash plus the tip hash.
    int j = (tip == null) ? 0 : tip.hashCode();
    return i * 31 + j;
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SystemNoticeData(message=");
    stringBuilder.append(this.message);
    stringBuilder.append(", tip=");
    stringBuilder.append(this.tip);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
