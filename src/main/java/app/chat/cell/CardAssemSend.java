/*
 * Sending-side twin of CardAssemReceive: it holds a skeleton layout result and a bubble style, and
 * it delegates diffing and the default state to CardAssemHelper. Equality, hash and string form
 * depend only on the two fields, and only the type and the printed prefix differ from the receive
 * variant.
 */
package app.chat.cell;

import app.ui.layout.BubbleStyle;
import diff.DiffItem;
import request.SendMessageRequest;
import skeleton.SkeletonResult;

public final class CardAssemSend
  implements CardAssemData
{
  private final BubbleStyle backgroundConfig;
  private final SkeletonResult skeletonLayoutData;
  
  /**
   * Both arguments must be non-null or construction throws, so both getters and hashCode can rely
   * on non-null fields.
   */
  public CardAssemSend(SkeletonResult paramSkeletonResult, BubbleStyle paramBubbleStyle)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramSkeletonResult, "skeletonLayoutData");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramBubbleStyle, "backgroundConfig");
    this.skeletonLayoutData = paramSkeletonResult;
    this.backgroundConfig = paramBubbleStyle;
  }
  
  @Override
  public SendMessageRequest getDefaultState()
  {
    return CardAssemData.CardAssemHelper.getDefaultState(this);
  }
  
  @Override
  public boolean areItemsTheSame(DiffItem paramDiffItem)
  {
    return CardAssemData.CardAssemHelper.matchesOther(this, paramDiffItem);
  }
  
  @Override
  public Object getChangePayload(DiffItem paramDiffItem)
  {
    return CardAssemData.CardAssemHelper.resolveOther(this, paramDiffItem);
  }
  
  @Override
  public boolean areContentsTheSame(DiffItem paramDiffItem)
  {
    // Contents are compared with matchesOtherReverse, while item identity above uses matchesOther.
    return CardAssemData.CardAssemHelper.matchesOtherReverse(this, paramDiffItem);
  }
  
  @Override
  public SkeletonResult getSkeletonLayoutData()
  {
    return this.skeletonLayoutData;
  }
  
  @Override
  public BubbleStyle getBackgroundConfig()
  {
    return this.backgroundConfig;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // The exact-type check keeps a send item from ever equalling a receive item that has the same
    // layout and style.
    if (!(paramObject instanceof CardAssemSend)) {
      return false;
    }
    CardAssemSend localCardAssemSend = (CardAssemSend)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(getSkeletonLayoutData(), localCardAssemSend.getSkeletonLayoutData())) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(getBackgroundConfig(), localCardAssemSend.getBackgroundConfig())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Uses the 31-multiplier combination, e.g. hashes 3 and 4 give 3 * 31 + 4 = 97, which matches
    // the fields that equals compares.
    return getSkeletonLayoutData().hashCode() * 31 + getBackgroundConfig().hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // The log prefix is literal text, not derived from the class name.
    localStringBuilder.append("AwemeCardAssemDataSend(skeletonLayoutData=");
    localStringBuilder.append(getSkeletonLayoutData());
    localStringBuilder.append(", backgroundConfig=");
    localStringBuilder.append(getBackgroundConfig());
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
