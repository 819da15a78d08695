/*
 * Single-constant scope enum whose toString returns the constant name, ACCOUNT.
 */
package app.bridge7;

public enum AccountScope {
    ACCOUNT;

    @Override // java.lang.Enum
    public String toString() {
        return name();
    }
}
