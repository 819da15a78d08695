/*
 * Public integer constant naming the emoji panel style identifier.
 */
package app.chat.ui;

public final class ChatStyleIds {
    public static final int emojiPanelStyle = 2131034592;
}
