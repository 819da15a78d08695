/*
 * Identity key mapper for the group chat view model. The typed invoke returns its
 * AssemFragmentState unchanged, and the Object overload only casts and forwards to it.
 */
package im.groupchat;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatVmKeyMapper extends Lambda implements Function1 {
   public static final ChatVmKeyMapper INSTANCE = new ChatVmKeyMapper();

   @Override
   public Object invoke(Object o) {
      return invoke((AssemFragmentState) o);
   }

   public ChatVmKeyMapper() {
      super(1);
   }

   public final AssemFragmentState invoke(AssemFragmentState it) {
      return it;
   }
}
