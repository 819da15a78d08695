/*
 * Callback that puts a caller-chosen title bar class into the title bar slot, in the top region.
 * The class is fixed per instance. GroupChatAssem builds a new instance on each assembly, with the
 * class chosen from the bulletin state.
 */
package im.groupchat;

import assembuilder.SlotRegion;
import store.UiSlotBuilder;

import chatres.ChatViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import app.titlebar.TitleBarLeftFragment;

final class GroupChatTitleBarSlot extends Lambda implements Function1 {
   final KClass<? extends TitleBarLeftFragment> $fragmentClass;

   @Override
   public Object invoke(Object o) {
      configure((UiSlotBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiSlotBuilder $this$uiSlotAssem) {
      $this$uiSlotAssem.assem(this.$fragmentClass);
      $this$uiSlotAssem.slotId(ChatViewIds.titleBarSlot);
      $this$uiSlotAssem.region(SlotRegion.Companion.top());
   }

   GroupChatTitleBarSlot(KClass<? extends TitleBarLeftFragment> fragmentClass) {
      super(1);
      this.$fragmentClass = fragmentClass;
   }
}
