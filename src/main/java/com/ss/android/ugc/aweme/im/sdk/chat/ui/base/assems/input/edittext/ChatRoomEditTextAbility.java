/*
 * Declares what a chat input box offers to the rest of the screen: text watchers, key events,
 * setting or clearing text, hiding the keyboard, binding a message with a send listener, and
 * sending a large emoji. DefaultImpls lets callers leave out the text argument of sendBigEmoji.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import android.text.TextWatcher;
import android.view.KeyEvent;

import ability.Ability;

import com.bytedance.im.core.model.Message2;
import listener.SendMessageListener;

import emojimodel.EmojiListItem;

public interface ChatRoomEditTextAbility extends Ability {
    void addTextWatcher(TextWatcher textWatcher);

    void bindMessage(Message2 message, SendMessageListener listener);

    void clearInput();

    void dispatchKeyEvent(KeyEvent keyEvent);

    void hideKeyboard();

    void removeTextWatcher(TextWatcher textWatcher);

    void sendBigEmoji(EmojiListItem emoji, String text);

    void setInputText(String text);

    final class DefaultImpls {
        // Default-argument bridge: bit 2 of the mask means the text argument was omitted.
        public static void sendBigEmoji$default(ChatRoomEditTextAbility ability, EmojiListItem emoji, String text, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendBigEmoji");
            }
            // Example: mask 3 has bit 2 set, so null is passed whatever text was given; mask 0 or
            // 1 passes the text through unchanged.
            ability.sendBigEmoji(emoji, (mask & 2) != 0 ? null : text);
        }
    }
}
