package streak;

/** The chat page's streak badges: the nudge badge or attention mark, the like button's active look and its tip. */
public final class StreakUiState {
    private final boolean showBadge;
    private final boolean showAttention;
    private final boolean showActive;
    private final boolean showTip;

    public StreakUiState(boolean showBadge, boolean showAttention, boolean showActive, boolean showTip) {
        this.showBadge = showBadge;
        this.showAttention = showAttention;
        this.showActive = showActive;
        this.showTip = showTip;
    }

    /** Each set bit of mask (1, 2, 4, 8 for the four fields in order) gives that field its default, false. */
    public StreakUiState(boolean showBadge, boolean showAttention, boolean showActive, boolean showTip, int mask, Object marker) {
        this((mask & 1) == 0 && showBadge, (mask & 2) == 0 && showAttention, (mask & 4) == 0 && showActive, (mask & 8) == 0 && showTip);
    }

    public boolean getShowBadge() {
        return showBadge;
    }

    public boolean getShowAttention() {
        return showAttention;
    }

    public boolean getShowActive() {
        return showActive;
    }

    public boolean getShowTip() {
        return showTip;
    }
}
