package visibility;

public final class ViewVisibility {
    // View.VISIBLE when visible, otherwise View.GONE
    public static final int toVisibility(boolean visible) {
        // View.INVISIBLE is never returned, so a hidden view also gives up its layout space.
        return visible ? 0 : 8;
    }
}
