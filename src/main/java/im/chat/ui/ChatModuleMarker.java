/*
 * Marker interface with no members; implementing it only adds a type tag.
 */
package im.chat.ui;

public interface ChatModuleMarker {
}
