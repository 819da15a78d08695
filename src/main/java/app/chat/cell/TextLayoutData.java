/*
 * Text cell data typed on TextContent that adds a display-text accessor. Its helper has static
 * forwards of the diff and default-state methods to TextSkeletonHelper, with the diff forwards
 * null-checking the other item. TextBigEmojiReceive calls them from its overrides.
 */
package app.chat.cell;

import com.ss.android.ugc.aweme.im.message.content.TextContent;
import diff.DiffItem;
import skeleton.TextSkeletonData;

public abstract interface TextLayoutData
  extends TextSkeletonData<TextContent>
{
  /**
   * TextBigEmojiReceive builds this text once in its constructor and returns the cached value.
   */
  public abstract CharSequence getText();
  
  public static final class TextLayoutHelper
  {
    public static boolean matchesOther(TextLayoutData paramTextLayoutData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return TextSkeletonData.TextSkeletonHelper.matchesOther(paramTextLayoutData, paramDiffItem);
    }
    
    public static boolean matchesOtherReverse(TextLayoutData paramTextLayoutData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return TextSkeletonData.TextSkeletonHelper.matchesOtherReverse(paramTextLayoutData, paramDiffItem);
    }
    
    public static Object resolveOther(TextLayoutData paramTextLayoutData, DiffItem paramDiffItem)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramDiffItem, "other");
      return TextSkeletonData.TextSkeletonHelper.resolveOther(paramTextLayoutData, paramDiffItem);
    }
    
    public static TextContent getDefaultState(TextLayoutData paramTextLayoutData)
    {
      // No argument check here, unlike the three diff forwards.
      return TextSkeletonData.TextSkeletonHelper.getDefaultState(paramTextLayoutData);
    }
  }
}
