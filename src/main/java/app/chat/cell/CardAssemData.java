/*
 * Defines card-cell data: a SkeletonAssemData typed on SendMessageRequest that also exposes a
 * BubbleStyle background. The nested helper gives static forms of the diff and default-state
 * methods, and each one passes the instance on to SkeletonAssemHelper. CardAssemSend and
 * CardAssemReceive call these helpers from their overrides instead of carrying their own logic.
 */
package app.chat.cell;

import app.ui.layout.BubbleStyle;
import diff.DiffItem;
import request.SendMessageRequest;
import skeleton.SkeletonAssemData;

public abstract interface CardAssemData
  extends SkeletonAssemData<SendMessageRequest>
{
  public abstract BubbleStyle getBackgroundConfig();
  
  public static final class CardAssemHelper
  {
    public static boolean matchesOther(CardAssemData paramCardAssemData, DiffItem paramDiffItem)
    {
      // Only the other item is null-checked, and a null throws before any delegation; the receiver
      // itself is not checked.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return SkeletonAssemData.SkeletonAssemHelper.matchesOther(paramCardAssemData, paramDiffItem);
    }
    
    public static boolean matchesOtherReverse(CardAssemData paramCardAssemData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return SkeletonAssemData.SkeletonAssemHelper.matchesOtherReverse(paramCardAssemData, paramDiffItem);
    }
    
    public static Object resolveOther(CardAssemData paramCardAssemData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return SkeletonAssemData.SkeletonAssemHelper.resolveOther(paramCardAssemData, paramDiffItem);
    }
    
    public static SendMessageRequest getDefaultState(CardAssemData paramCardAssemData)
    {
      return SkeletonAssemData.SkeletonAssemHelper.getDefaultState(paramCardAssemData);
    }
  }
}
