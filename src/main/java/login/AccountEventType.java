/*
 * Names four account events: cold boot, login, logout and account switch.
 */
package login;

public enum AccountEventType {
    COLD_BOOT,
    LOGIN,
    LOGOUT,
    SWITCH_ACCOUNT,
}
