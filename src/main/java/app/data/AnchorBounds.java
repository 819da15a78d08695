package app.data;

import app.chat.fake.IMMessage;

/** A chat list item that wraps one message; each subclass is one kind of item. */
public abstract class AnchorBounds {

    public abstract IMMessage getData();
}
