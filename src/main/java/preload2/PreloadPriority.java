/*
 * Declaration order is the rank: PreloadTask sorts HIGH first.
 */
package preload2;

public enum PreloadPriority {
    HIGH,
    DEFAULT,
    LOW,
}
