// Stand-in for the UG bus SDK's user switch event, posted through com.ss.android.ug.bus.UgCallbackCenter
// (app.user.SecUidManager posts it with the new account's sec uid; its listeners read nothing of it).
package userevent;

public final class UserSwitchEvent {
    private final String secUid;

    public UserSwitchEvent() {
        this(null);
    }

    public UserSwitchEvent(String secUid) {
        this.secUid = secUid;
    }
}
