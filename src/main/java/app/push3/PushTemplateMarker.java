/*
 * Declares an empty final class with no fields or methods.
 */
package app.push3;

public final class PushTemplateMarker {
}
