// Stand-in for the account SDK's listener of account events (login, logout).
package app.account;

public interface AccountListener {
    void onAccountEvent(AccountEvent event);
}
