/*
 * Declares an empty public class with no fields or methods.
 */
package app.core3;

public class AppConstants {
}
