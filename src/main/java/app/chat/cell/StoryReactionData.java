/*
 * Story-reaction cell data that adds nothing to StoryReactionSkeletonData. Its helper has static
 * diff methods that null-check the other item and forward to StoryReactionSkeletonHelper, and
 * StoryReactionSend and StoryReactionReceive call them from their overrides. Unlike the card and
 * text helpers, this one has no default-state forwarder.
 */
package app.chat.cell;

import diff.DiffItem;
import skeleton.StoryReactionSkeletonData;

public abstract interface StoryReactionData
  extends StoryReactionSkeletonData
{
  public static final class StoryReactionHelper
  {
    public static boolean matchesOther(StoryReactionData paramStoryReactionData, DiffItem paramDiffItem)
    {
      // A null other item throws here before delegation.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return StoryReactionSkeletonData.StoryReactionSkeletonHelper.matchesOther(paramStoryReactionData, paramDiffItem);
    }
    
    public static boolean matchesOtherReverse(StoryReactionData paramStoryReactionData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return StoryReactionSkeletonData.StoryReactionSkeletonHelper.matchesOtherReverse(paramStoryReactionData, paramDiffItem);
    }
    
    public static Object resolveOther(StoryReactionData paramStoryReactionData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return StoryReactionSkeletonData.StoryReactionSkeletonHelper.resolveOther(paramStoryReactionData, paramDiffItem);
    }
  }
}
