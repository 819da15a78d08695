/*
 * Maps each position to itself, leaving adapter positions unchanged.
 */
package app.media.list;

public final class IdentityPositionMapper implements PositionMapper {
    @Override // app.media.list.PositionMapper
    public int mapPosition(int position) {
        return position;
    }
}
