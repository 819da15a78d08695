package tabevent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bus event: the friends page shows its add-friends tab (FriendsFragment.changeToAddFriendTab).
 * Posted sticky, so a friends page that registers after the ask still reads it.
 */
public final class AddFriendTabEvent {
    public void send() {
        EventBus.getDefault().postSticky(this);
    }
}
