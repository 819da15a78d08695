package app.im.session2;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

/** A single chat in the chat list. */
public abstract class ImSession extends BaseConversationItem {
    /** The other user of the chat. */
    public abstract IMUser getImUser();
}
