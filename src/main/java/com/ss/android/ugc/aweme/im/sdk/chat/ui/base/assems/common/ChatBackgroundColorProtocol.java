package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common;

import protocol.Protocol;

/**
 * Offered by the chat screen's parts that paint the chat background (the input panel, the action
 * bar): they switch to their chat colours at once or animated. A part with nothing to repaint
 * keeps the defaults, which do nothing.
 */
public interface ChatBackgroundColorProtocol extends Protocol {
    /** Moves to the chat colours with an animation. */
    default void animateBackgroundColor() {
    }

    /** Sets the chat colours at once. */
    default void applyBackgroundColor() {
    }

    /** A chat notice shows over the chat (the chat screen's notice assem tells). */
    default void onNoticeShown() {
    }

    /** The chat notices went away. */
    default void onNoticeHidden() {
    }
}
