/*
 * Checked exception with no members of its own, so any code that throws it must declare or catch
 * it.
 */
package app.errors;

public class AppException extends Exception {
}
