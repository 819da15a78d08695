package tabbadge;

/** The unread-badge data a tab's badge is updated with (UnreadBadgeUpdater); no member of it is read. */
public class UnreadBadgeData {
}
