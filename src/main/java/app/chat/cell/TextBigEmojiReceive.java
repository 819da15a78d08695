/*
 * Received big-emoji text cell data. The constructor stores the skeleton result, then gets the
 * TextContent through getContent, getTextContent and TextLayoutHelper.getDefaultState, and caches
 * the emoji-built text once; getText returns that cached value. Equality, hash and toString use
 * only the layout data, so the cached text is never compared.
 */
package app.chat.cell;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import diff.DiffItem;
import text.emoji.EmojiTextUtils;
import skeleton.SkeletonResult;

public final class TextBigEmojiReceive
  implements TextLayoutData
{
  private final SkeletonResult skeletonLayoutData;
  private final CharSequence text;
  
  public TextBigEmojiReceive(SkeletonResult paramSkeletonResult)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramSkeletonResult, "skeletonLayoutData");
    this.skeletonLayoutData = paramSkeletonResult;
    // skeletonLayoutData is assigned first, so the default-state lookup through this instance sees
    // it set. The result is cast to TextContent.
    TextContent localTextContent = (TextContent)getContent();
    // When the content is null, null is passed to buildEmojiText, and its result is stored as is.
    this.text = EmojiTextUtils.buildEmojiText(localTextContent != null ? localTextContent.getText() : null);
  }
  
  public BaseContent getContent()
  {
    return getTextContent();
  }
  
  @Override
  public boolean areItemsTheSame(DiffItem paramDiffItem)
  {
    return TextLayoutData.TextLayoutHelper.matchesOther(this, paramDiffItem);
  }
  
  public TextContent getTextContent()
  {
    // Computed again on each call; only the built text is cached.
    return TextLayoutData.TextLayoutHelper.getDefaultState(this);
  }
  
  @Override
  public Object getChangePayload(DiffItem paramDiffItem)
  {
    return TextLayoutData.TextLayoutHelper.resolveOther(this, paramDiffItem);
  }
  
  @Override
  public boolean areContentsTheSame(DiffItem paramDiffItem)
  {
    // Contents are compared with matchesOtherReverse, while items are compared with matchesOther.
    return TextLayoutData.TextLayoutHelper.matchesOtherReverse(this, paramDiffItem);
  }
  
  @Override
  public SkeletonResult getSkeletonLayoutData()
  {
    return this.skeletonLayoutData;
  }
  
  @Override
  public CharSequence getText()
  {
    return this.text;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Only another TextBigEmojiReceive can be equal, and only the layout is compared.
    if (!(paramObject instanceof TextBigEmojiReceive)) {
      return false;
    }
    TextBigEmojiReceive localTextBigEmojiReceive = (TextBigEmojiReceive)paramObject;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(getSkeletonLayoutData(), localTextBigEmojiReceive.getSkeletonLayoutData())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Hash of the layout alone, consistent with equals.
    return getSkeletonLayoutData().hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Fixed log prefix.
    localStringBuilder.append("TextBigEmojiSkeletonLayoutDataReceive(skeletonLayoutData=");
    localStringBuilder.append(getSkeletonLayoutData());
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
