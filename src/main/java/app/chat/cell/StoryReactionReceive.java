/*
 * Received story-reaction cell data wrapping one SkeletonResult. Its diff callbacks go through
 * StoryReactionHelper, and equality, hash and string form depend only on that result.
 */
package app.chat.cell;

import diff.DiffItem;
import skeleton.SkeletonResult;

public final class StoryReactionReceive
  implements StoryReactionData
{
  private final SkeletonResult skeletonLayoutData;
  
  public StoryReactionReceive(SkeletonResult paramSkeletonResult)
  {
    // A null layout throws at construction, so getSkeletonLayoutData and hashCode never see null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramSkeletonResult, "skeletonLayoutData");
    this.skeletonLayoutData = paramSkeletonResult;
  }
  
  @Override
  public boolean areItemsTheSame(DiffItem paramDiffItem)
  {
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
    // Content comparison uses matchesOtherReverse, whereas areItemsTheSame uses matchesOther.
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
    // Requires the exact receive type; a StoryReactionSend with the same layout is never equal.
    if (!(paramObject instanceof StoryReactionReceive)) {
      return false;
    }
    StoryReactionReceive localStoryReactionReceive = (StoryReactionReceive)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(getSkeletonLayoutData(), localStoryReactionReceive.getSkeletonLayoutData())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes only the layout, matching the single field that equals compares.
    return getSkeletonLayoutData().hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Fixed log prefix, independent of the class name.
    localStringBuilder.append("StoryReactionSkeletonLayoutDataReceive(skeletonLayoutData=");
    localStringBuilder.append(getSkeletonLayoutData());
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
