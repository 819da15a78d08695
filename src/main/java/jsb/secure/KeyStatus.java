/*
 * Marks a public key as in current use or deprecated for token verification.
 */
package jsb.secure;

public enum KeyStatus {
    USING,
    DEPRECATED
}
