/*
 * Shifts positions by a fixed offset; with offset 2, position 0 maps to 2.
 */
package app.media.list;

public final class OffsetPositionMapper implements PositionMapper {
    private final int offset;

    public OffsetPositionMapper(int offset) {
        this.offset = offset;
    }

    @Override // app.media.list.PositionMapper
    public int mapPosition(int position) {
        return this.offset + position;
    }
}
