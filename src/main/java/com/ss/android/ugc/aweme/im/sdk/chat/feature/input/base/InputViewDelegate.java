/*
 * Wraps another InputView and passes most calls straight to it, so callers can hold the delegate
 * in place of the real input. setMaxLength and setHintText are not passed on and do nothing here.
 * The four lifecycle callbacks go to ChatInputLifecycleKt with the delegate itself as the
 * argument. insertEmoji is the one addition: it turns an EmojiListItem into an insertText call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import emojimodel.EmojiListItem;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

import im.chat.input.ChatInputLifecycleKt;

public class InputViewDelegate implements InputView {

  /**
   * The input that every forwarded call reaches; it is set once in the constructor and never
   * replaced.
   */
  private final InputView inputView;

  public InputViewDelegate(InputView inputView) {
    this.inputView = inputView;
  }

  /** Puts the emoji's text (a system emoji) into the input. */
  public void insertEmoji(EmojiListItem emoji) {
    // An emoji with null or empty text inserts nothing, so the wrapped view never gets an empty
    // string from here.
    if (emoji.getText() != null && !emoji.getText().isEmpty()) {
      inputView.insertText(emoji.getText());
    }
  }

  @Override
  public void insertText(String text) {
    inputView.insertText(text);
  }

  @Override
  public void sendKeyCode(int keyCode) {
    inputView.sendKeyCode(keyCode);
  }

  @Override
  public void sendSticker(com.ss.android.ugc.aweme.im.common.model.StickerModel sticker,
                          SendMessageViewModel.StickerPanelSource source) {
    inputView.sendSticker(sticker, source);
  }

  @Override
  public void setMaxLength(int maxLength) {

  }

  @Override
  public void setHintText(String s) {

  }

  @Override
  public void resetInput() {
    this.inputView.resetInput();
  }

  @Override
  public void bindInputState(EmojiListItem inputState) {
    this.inputView.bindInputState(inputState);
  }

  @Override
  public void hidePanel() {
    // A null wrapped view makes this call a no-op.
    if (inputView != null) {
      this.inputView.hidePanel();
    }
  }

  @Override
  public void bindConversation(CommonModelMarkerTwo conversation,
                               SendMessageViewModel.StickerPanelSource stickerPanelSource) {
    this.inputView.bindConversation(conversation, stickerPanelSource);
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // Passes this delegate, not the wrapped view; the other three lifecycle callbacks follow the
    // same pattern.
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
}
