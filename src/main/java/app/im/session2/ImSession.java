package app.im.session2;

/** A single chat in the chat list. */
public abstract class ImSession extends BaseConversationItem {
}
