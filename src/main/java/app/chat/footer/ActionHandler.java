package app.chat.footer;

/**
 * What the group detail page's rows act through (title, members): the page's action handler.
 * A page that has none gives null.
 */
public interface ActionHandler {
    /** Opens the chat with the user. */
    void openChat(String uid);
}
