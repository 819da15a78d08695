package inboxitem;

/** An item of the inbox list. */
public interface InboxItem {
}
