/*
 * Public integer constants naming two chat layout identifiers.
 */
package app.chat.ui;

public final class ChatLayoutIds {
    public static final int chatItemLayout = 2131558514;
    public static final int chatHeaderLayout = 2131558538;
}
