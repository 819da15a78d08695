/*
 * Declares an empty class with no fields or methods.
 */
package app.im.message3;

public class EmptyDraftPlaceholder {
}
