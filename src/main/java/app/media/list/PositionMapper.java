/*
 * Maps a list position to another index, such as an adapter position.
 */
package app.media.list;

public interface PositionMapper {
    int mapPosition(int position);
}
