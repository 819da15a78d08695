/*
 * Singleton callback that registers GroupLiveEntranceAssem on a plain AssemBuilder, with no slot
 * id, region or view. GroupChatAssem adds it as a logic assem, and only when the live entrance
 * switch is on.
 */
package im.groupchat;

import store.AssemBuilder;

import grouplive.GroupLiveEntranceAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LiveEntranceSlot extends Lambda implements Function1 {
   public static final LiveEntranceSlot INSTANCE = new LiveEntranceSlot();

   @Override
   public Object invoke(Object o) {
      configure((AssemBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(AssemBuilder $this$assem) {
      $this$assem.assem(Reflection.getOrCreateKotlinClass(GroupLiveEntranceAssem.class));
   }

   LiveEntranceSlot() {
      super(1);
   }
}
