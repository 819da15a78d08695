/*
 * Marker type with no members, returned by ExtraProvider.getExtra.
 */
package tracing;

public interface ExtraData {

}
