/*
 * InputView that hands sending and its lifecycle callbacks to the ChatInputLifecycleKt helpers,
 * passing itself each time. It writes hint and max-length values into the state of
 * ChatPanelHost.from(null). The lifecycle methods carry OnLifecycleEvent annotations, so once it
 * is registered as an observer it receives the destroy, pause, resume and stop events.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import chatpanel.ChatPanelHost;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

import emojimodel.EmojiListItem;

import im.chat.input.ChatInputLifecycleKt;

public final class HierarchyEmojiPanelAssem$inputViewImpl$1 implements InputView {
   @Override
   public void bindConversation(CommonModelMarkerTwo model, SendMessageViewModel.StickerPanelSource source) {
      // The model and sticker source are forwarded unchanged, along with this view, so the helper
      // acts on the same InputView.
      ChatInputLifecycleKt.onSendMessage(this, model, source);
   }

   @Override
   public void bindInputState(EmojiListItem item) {
   }

   @Override
   public void hidePanel() {
      // Hiding the panel runs the same routine as a reset.
      ChatInputLifecycleKt.onReset(this);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      ChatInputLifecycleKt.onDestroy(this);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public void onPause() {
      ChatInputLifecycleKt.onPause(this);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public void onResume() {
      ChatInputLifecycleKt.onResume(this);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public void onStop() {
      ChatInputLifecycleKt.onStop(this);
   }

   @Override
   public void resetInput() {
   }

   @Override
   public void setHintText(String hintText) {
      // A null hint is ignored, which leaves the host's current hint state unchanged.
      if (hintText != null) {
         ChatPanelHost host = ChatPanelHost.from(null);
         host.getHintState().setValue(hintText);
      }

   }

   @Override
   public void setMaxLength(int maxLength) {
      ChatPanelHost host = ChatPanelHost.from(null);
      // No bounds are checked here; the value is stored exactly as given, including zero or
      // negative numbers.
      host.getMaxLengthState().setValue(maxLength);
   }
}
