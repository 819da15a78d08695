package account;

/**
 * How the signed-in account changed.
 */
public enum AccountChangeType {
    LOGIN,
    LOGOUT,
    SWITCH
}
