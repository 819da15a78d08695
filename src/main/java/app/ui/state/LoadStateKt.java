/*
 * True for SUCCESS or SUCCESS_EMPTY; null and every other state give false.
 */
package app.ui.state;

public final class LoadStateKt {
    public static final boolean isSuccess(LoadState loadState) {
        return loadState == LoadState.SUCCESS || loadState == LoadState.SUCCESS_EMPTY;
    }
}
