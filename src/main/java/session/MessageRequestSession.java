package session;

import app.im.session2.BaseConversationItem;

/** A message request (a chat from someone the user does not follow) in the chat list. */
public abstract class MessageRequestSession extends BaseConversationItem {
}
