/*
 * Singleton callback that configures a UI slot builder to host ActionBarPowerListAssem in the
 * action bar slot id. invoke casts its argument to UiSlotBuilder, runs configure and returns Unit,
 * so it fits anywhere a one-argument Kotlin function is expected.
 */
package im.groupchat;

import store.UiSlotBuilder;

import chatres.ChatViewIds;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ActionBarPowerListAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ActionBarSlot extends Lambda implements Function1 {
   public static final ActionBarSlot INSTANCE = new ActionBarSlot();

   @Override
   public Object invoke(Object o) {
      configure((UiSlotBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiSlotBuilder $this$uiSlotAssem) {
      $this$uiSlotAssem.assem(Reflection.getOrCreateKotlinClass(ActionBarPowerListAssem.class));
      $this$uiSlotAssem.slotId(ChatViewIds.actionBarSlot);
   }

   ActionBarSlot() {
      super(1);
   }
}
