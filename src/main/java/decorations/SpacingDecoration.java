package decorations;

/** Blank space of a fixed height that a settings section adds below its rows. */
public final class SpacingDecoration {
    private final int heightPx;

    public SpacingDecoration(int heightPx) {
        this.heightPx = heightPx;
    }

    public int getHeightPx() {
        return heightPx;
    }
}
