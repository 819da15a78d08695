// Stand-in for the UG bus SDK's user login event, posted through com.ss.android.ug.bus.UgCallbackCenter
// (app.user.SecUidManager posts it with the signed-in account's sec uid; its listeners read nothing of it).
package userevent;

public final class UserLoginEvent {
    private final String secUid;

    public UserLoginEvent() {
        this(null);
    }

    public UserLoginEvent(String secUid) {
        this.secUid = secUid;
    }
}
