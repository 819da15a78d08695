/*
 * Holds one shared MediaRefreshData with an empty list and allRefresh true.
 */
package media.choose;

public final class MediaRefreshDataDefaults {
    private static final MediaRefreshData defaultRefreshData = new MediaRefreshData(null, false, 3, null);

    public static final MediaRefreshData getDefaultRefreshData() {
        return defaultRefreshData;
    }
}
