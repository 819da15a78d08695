/*
 * Singleton callback that places the group chat input assem in the bottom region of the input
 * slot. It picks one of three assem classes from two feature holders.
 */
package im.groupchat;

import app.im.config.InputBoxUiOptHolder;
import app.im.config.NewInputContainerHolder;

import assembuilder.SlotRegion;
import store.UiSlotBuilder;

import chatres.ChatViewIds;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.GroupChatroomInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group.LegacyGroupChatInputAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GroupChatInputSlot extends Lambda implements Function1 {
   public static final GroupChatInputSlot INSTANCE = new GroupChatInputSlot();

   @Override
   public Object invoke(Object o) {
      configure((UiSlotBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiSlotBuilder $this$uiSlotAssem) {
      // With input box UI off, the result is LegacyGroupChatInputAssem whatever the second switch
      // says. With it on, a new input container gives GroupChatroomInputAssem, and otherwise
      // GroupChatInputAssem.
      Class<?> assemClass;
      if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) {
         if (NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled()) {
            assemClass = GroupChatroomInputAssem.class;
         } else {
            assemClass = GroupChatInputAssem.class;
         }
      } else {
         assemClass = LegacyGroupChatInputAssem.class;
      }

      $this$uiSlotAssem.assem(Reflection.getOrCreateKotlinClass(assemClass));
      $this$uiSlotAssem.slotId(ChatViewIds.inputSlot);
      // The bottom region here pairs with the top region that GroupChatTitleBarSlot uses for the
      // title bar.
      $this$uiSlotAssem.region(SlotRegion.Companion.bottom());
   }

   GroupChatInputSlot() {
      super(1);
   }
}
