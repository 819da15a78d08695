package notice4;

import app.notice.NoticeCount;
import app.notice.NoticeCountResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import notice.tracking.PositionListener;

/**
 * The user's notice counts, as the last count fetch gave them (NoticeRepository.fetchNotice):
 * unread is the sum over the groups; what came in since the counts were last reset is new.
 * Count listeners hear each change of the unread count (before, after).
 */
public final class NoticeCountManager {
    public static final NoticeCountManager instance = new NoticeCountManager();

    private final List<PositionListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int unreadCount;
    private volatile int newCount;
    private volatile int totalCount;
    private volatile int currentTab;
    private volatile boolean hadUnreadAtStart;
    private volatile boolean fetched;

    private NoticeCountManager() {
    }

    /** Takes the counts of a successful fetch. */
    public void updateFromResponse(NoticeCountResponse response) {
        int unread = 0;
        List<NoticeCount> counts = response.getNoticeCounts();
        if (counts != null) {
            for (NoticeCount count : counts) {
                if (count != null) {
                    unread += count.getCount();
                }
            }
        }
        Integer itemCount = response.getItemCount();
        int previous = unreadCount;
        if (!fetched) {
            fetched = true;
            hadUnreadAtStart = unread > 0;
        } else if (unread > previous) {
            newCount += unread - previous;
        }
        unreadCount = unread;
        totalCount = itemCount != null ? itemCount : Math.max(totalCount, unread);
        if (previous != unread) {
            for (PositionListener listener : listeners) {
                listener.onCountChanged(previous, unread);
            }
        }
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getNewCount() {
        return newCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** 1: the unread notices were there at start (cold start), 2: new ones came since, 0: none unread. */
    public int getBadgeCount() {
        if (unreadCount <= 0) {
            return 0;
        }
        return newCount > 0 || !hadUnreadAtStart ? 2 : 1;
    }

    /** The user has seen the notices: nothing is unread or new any more. */
    public void resetCounts() {
        int previous = unreadCount;
        unreadCount = 0;
        newCount = 0;
        hadUnreadAtStart = false;
        if (previous != 0) {
            for (PositionListener listener : listeners) {
                listener.onCountChanged(previous, 0);
            }
        }
    }

    public void addListener(PositionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PositionListener listener) {
        listeners.remove(listener);
    }
}
