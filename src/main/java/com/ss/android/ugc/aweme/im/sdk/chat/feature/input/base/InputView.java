package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import emojimodel.EmojiListItem;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

/**
 * Because this extends LifecycleObserver, an instance added to a Lifecycle gets the annotated
 * callbacks below on the matching events.
 */
public interface InputView extends LifecycleObserver {

  void setMaxLength(int maxLength);

  void setHintText(String s);

  /*** @noinspection RedundantLanguageModifier*/
  public static interface TextChangeListener {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  void resetInput();

  void bindInputState(EmojiListItem inputState);

  void hidePanel();

  void bindConversation(CommonModelMarkerTwo conversation,
                        SendMessageViewModel.StickerPanelSource stickerPanelSource);

  /** Puts text (a chosen emoji) into the input; an input without a text field ignores it. */
  default void insertText(String text) {
  }

  /** Sends a key (67: delete) to the input; an input without a text field ignores it. */
  default void sendKeyCode(int keyCode) {
  }

  /** Sends a sticker picked in the emoji panel; an input that sends nothing ignores it. */
  default void sendSticker(com.ss.android.ugc.aweme.im.common.model.StickerModel sticker,
                           SendMessageViewModel.StickerPanelSource source) {
  }

  /**
   * The annotations on the four callbacks tie each one to a single lifecycle event.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy();

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  void onPause();

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  void onResume();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onStop();
}
