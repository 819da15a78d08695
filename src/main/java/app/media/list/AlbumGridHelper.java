/*
 * Exposes one eagerly created shared instance and has no other members.
 */
package app.media.list;

public final class AlbumGridHelper {
    public static final AlbumGridHelper INSTANCE = new AlbumGridHelper();

    private AlbumGridHelper() {
    }
}
