/*
 * Declares a final class with no members, so its instances differ only by identity.
 */
package gms.api.internal;

public final class EmptyMarker {
}
