/*
 * Tells ListAdapter how to diff MentionItemData lists. Two items are the same row when their
 * users' uids are equal, compared null-safely with Intrinsics.areEqual. Their contents count as
 * unchanged when selection state and total member size both match.
 */
package activitystatus;

import androidx.recyclerview.widget.DiffUtil;

import mention2.MentionItemData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity Status 列表 Diff 回调
 */
public final class ActivityStatusDiffCallback extends DiffUtil.ItemCallback<MentionItemData> {
  @Override
  public boolean areItemsTheSame(
      MentionItemData oldItem,
      MentionItemData newItem
  ) {
    return Intrinsics.areEqual(oldItem.getUser().getUid(), newItem.getUser().getUid());
  }

  @Override
  public boolean areContentsTheSame(
      MentionItemData oldItem,
      MentionItemData newItem
  ) {
    return oldItem.isSelected() == newItem.isSelected()
        && oldItem.getTotalMemberSize() == newItem.getTotalMemberSize();
  }
}
