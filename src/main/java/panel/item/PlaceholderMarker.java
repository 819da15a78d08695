/*
 * Singleton placeholder entry; ItemDiffCallback treats two placeholders as the same item.
 */
package panel.item;

final class PlaceholderMarker {

    public static final PlaceholderMarker INSTANCE = new PlaceholderMarker();

    private PlaceholderMarker() {
    }
}
