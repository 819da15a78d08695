/*
 * Public integer constants naming chat hint and error string identifiers.
 */
package app.chat.ui;

public final class ChatStringIds {
    public static final int chatHintText   = 2131888795;
    public static final int chatErrorText  = 2131888838;
}
