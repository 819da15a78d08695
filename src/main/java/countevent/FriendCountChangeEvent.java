package countevent;

/**
 * Event-bus event: the signed-in user's friend count changed. FriendsFragment's view model shows
 * the new count in its first tab's title.
 */
public final class FriendCountChangeEvent {
    private final Integer count;

    public FriendCountChangeEvent(Integer count) {
        this.count = count;
    }

    public final Integer getCount() {
        return this.count;
    }
}
