package localsession;

import app.im.session2.BaseConversationItem;

/** A session made on the device before the IM store holds its conversation. */
public abstract class LocalSession extends BaseConversationItem {
}
