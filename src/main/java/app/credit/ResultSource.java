/*
 * Tells a credit's handler how the result it receives was obtained.
 */
package app.credit;

public enum ResultSource {
    Reuse,
    Cache,
    Process,
    Timeout
}
