/*
 * Holds the view-match mode, which starts as WHEN_MATCH_VIEW and has no setter, so every reader
 * sees that value.
 */
package hybrid.runtime;

import org.jetbrains.annotations.NotNull;

public final class ViewMatchHolder {
    @NotNull
    private ViewMatchMode matchMode = ViewMatchMode.WHEN_MATCH_VIEW;

    @NotNull
    public final ViewMatchMode getMatchMode() {
        return this.matchMode;
    }
}
