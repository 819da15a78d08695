package account;

/**
 * Told when the signed-in account changes; uid is the account signed in after the change ("" after
 * a logout).
 */
public interface AccountChangeListener {
    void onAccountChanged(AccountChangeType accountChangeType, String uid);
}
