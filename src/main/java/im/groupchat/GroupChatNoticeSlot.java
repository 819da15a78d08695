/*
 * Singleton callback that binds GroupChatNoticeAssem to the chat notice container id on a UI
 * content builder. GroupChatAssem adds it on every assembly with no feature check, and invoke only
 * casts the argument and returns Unit.
 */
package im.groupchat;

import store.UiContentBuilder;

import chatres.ChatViewIds;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group.GroupChatNoticeAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GroupChatNoticeSlot extends Lambda implements Function1 {
   public static final GroupChatNoticeSlot INSTANCE = new GroupChatNoticeSlot();

   @Override
   public Object invoke(Object o) {
      configure((UiContentBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiContentBuilder $this$uiContentAssem) {
      $this$uiContentAssem.assem(Reflection.getOrCreateKotlinClass(GroupChatNoticeAssem.class));
      $this$uiContentAssem.slotId(ChatViewIds.chatNoticeContainer);
   }

   GroupChatNoticeSlot() {
      super(1);
   }
}
