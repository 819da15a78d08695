/*
 * Property reference to ChatState.highlight: get casts its argument to ChatState and returns
 * getHighlight(), the pair that ScrollToMessageView subscribes to.
 */
package app.chat.cell;

import ap1.ChatState;

final class MsgBounceSelector
  extends kotlin.jvm.internal.PropertyReference1Impl
{
  public static final MsgBounceSelector INSTANCE = new MsgBounceSelector();
  
  MsgBounceSelector()
  {
    super(ChatState.class, "highlight", "getHighlight()Lkotlin/Pair;", 0);
  }
  
  @Override
  public Object get(Object paramObject)
  {
    return ((ChatState)paramObject).getHighlight();
  }
}
