/*
 * Singleton callback that binds ChatRoomAlphaVideoAssem to the alpha video container id on a UI
 * content builder. GroupChatAssem adds it only when one of two feature checks passes. invoke casts
 * the argument to UiContentBuilder and returns Unit.
 */
package im.groupchat;

import im.chat.alphavideo.ChatRoomAlphaVideoAssem;

import store.UiContentBuilder;

import chatres.ChatViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AlphaVideoSlot extends Lambda implements Function1 {
   public static final AlphaVideoSlot INSTANCE = new AlphaVideoSlot();

   @Override
   public Object invoke(Object o) {
      configure((UiContentBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiContentBuilder $this$uiContentAssem) {
      $this$uiContentAssem.assem(Reflection.getOrCreateKotlinClass(ChatRoomAlphaVideoAssem.class));
      $this$uiContentAssem.slotId(ChatViewIds.alphaVideoContainer);
   }

   AlphaVideoSlot() {
      super(1);
   }
}
