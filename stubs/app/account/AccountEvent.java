// Stand-in for the account SDK's account event: type 0 a login, 1 a logout, 2 the session expired.
package app.account;

public class AccountEvent {
    public static final int LOGIN = 0;
    public static final int LOGOUT = 1;
    public static final int EXPIRED = 2;

    public final int type;

    public AccountEvent(int type) {
        this.type = type;
    }
}
