/*
 * Callback that binds ChatRoomMentionPanelAssem to the mention panel container found inside the
 * view captured at construction. Unlike the slot-id callbacks, it hands over a view, so each page
 * view needs its own instance and there is no singleton.
 */
package im.groupchat;

import android.view.View;

import store.UiContentBuilder;

import chatres.ChatViewIds;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention.ChatRoomMentionPanelAssem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class GroupChatMentionSlot extends Lambda implements Function1 {
   final View $view;

   @Override
   public Object invoke(Object o) {
      configure((UiContentBuilder) o);
      return Unit.INSTANCE;
   }

   public final void configure(UiContentBuilder $this$uiContentAssem) {
      $this$uiContentAssem.assem(Reflection.getOrCreateKotlinClass(ChatRoomMentionPanelAssem.class));
      $this$uiContentAssem.view(this.$view.findViewById(ChatViewIds.mentionPanelContainer));
   }

   GroupChatMentionSlot(View view) {
      super(1);
      this.$view = view;
   }
}
