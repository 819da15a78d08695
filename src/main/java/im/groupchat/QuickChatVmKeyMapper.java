/*
 * Identity key mapper for the quick chat view model. It returns the same AssemFragmentState it
 * receives, and the Object overload only casts and forwards.
 */
package im.groupchat;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuickChatVmKeyMapper extends Lambda implements Function1 {
   public static final QuickChatVmKeyMapper INSTANCE = new QuickChatVmKeyMapper();

   @Override
   public Object invoke(Object o) {
      return invoke((AssemFragmentState) o);
   }

   public QuickChatVmKeyMapper() {
      super(1);
   }

   public final AssemFragmentState invoke(AssemFragmentState it) {
      return it;
   }
}
