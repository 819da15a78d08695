/*
 * Sending-side story-reaction data holding one SkeletonResult. Its diff callbacks delegate to
 * StoryReactionHelper, and equality, hash and toString depend only on that layout, as in
 * StoryReactionReceive.
 */
package app.chat.cell;

import diff.DiffItem;
import skeleton.SkeletonResult;

public final class StoryReactionSend
  implements StoryReactionData
{
  private final SkeletonResult skeletonLayoutData;
  
  public StoryReactionSend(SkeletonResult paramSkeletonResult)
  {
    // A null layout fails construction, so later calls can rely on the field being set.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramSkeletonResult, "skeletonLayoutData");
    this.skeletonLayoutData = paramSkeletonResult;
  }
  
  @Override
  public boolean areItemsTheSame(DiffItem paramDiffItem)
  {
    // Identity uses matchesOther, while areContentsTheSame uses matchesOtherReverse.
    return StoryReactionData.StoryReactionHelper.matchesOther(this, paramDiffItem);
  }
  
  @Override
  public Object getChangePayload(DiffItem paramDiffItem)
  {
    return StoryReactionData.StoryReactionHelper.resolveOther(this, paramDiffItem);
  }
  
  @Override
  public boolean areContentsTheSame(DiffItem paramDiffItem)
  {
    return StoryReactionData.StoryReactionHelper.matchesOtherReverse(this, paramDiffItem);
  }
  
  @Override
  public SkeletonResult getSkeletonLayoutData()
  {
    return this.skeletonLayoutData;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Exact-type check keeps send and receive items apart even when their layouts are equal.
    if (!(paramObject instanceof StoryReactionSend)) {
      return false;
    }
    StoryReactionSend localStoryReactionSend = (StoryReactionSend)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(getSkeletonLayoutData(), localStoryReactionSend.getSkeletonLayoutData())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Only the layout's hash is used, consistent with equals.
    return getSkeletonLayoutData().hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Log text uses this literal prefix, not the class name.
    localStringBuilder.append("StoryReactionSkeletonLayoutDataSend(skeletonLayoutData=");
    localStringBuilder.append(getSkeletonLayoutData());
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
