package inboxitem;

import java.util.List;

import app.inbox.InboxEntranceWrapper;

/** What the inbox's session source hands on: the session rows it found, and whether more remain to load. */
public interface InboxItem {
    List<InboxEntranceWrapper> sessions();

    boolean hasMore();

    /** The inbox tab (a MessageCategory code) the rows are for. */
    int tabType();
}
