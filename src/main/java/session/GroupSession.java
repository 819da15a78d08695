package session;

import app.im.session2.BaseConversationItem;

/** A group chat in the chat list. */
public abstract class GroupSession extends BaseConversationItem {
}
