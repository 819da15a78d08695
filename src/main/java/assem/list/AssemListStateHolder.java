/*
 * Lets any screen state that carries an AssemListState expose its loading phases and items
 * directly. Implementers supply only getListState. The default methods forward through the static
 * StateAccessors helpers, which read the field from the list state on each call. Results therefore
 * follow whatever getListState currently returns.
 */
package assem.list;

import java.util.List;

import app.webview3.Async;

import app.subscribe.AssemFragmentState;

import diff.DiffItem;

public interface AssemListStateHolder<ITEM extends DiffItem> extends AssemFragmentState {
    public static final class StateAccessors {
        public static <ITEM extends DiffItem> Async<LoadingState> getRefreshState(AssemListStateHolder<ITEM> assemListStateHolder) {
            return assemListStateHolder.getListState().getRefreshState();
        }

        public static <ITEM extends DiffItem> Async<LoadingState> getLoadLatestState(AssemListStateHolder<ITEM> assemListStateHolder) {
            return assemListStateHolder.getListState().getLoadLatestState();
        }

        public static <ITEM extends DiffItem> Async<LoadingState> getLoadMoreState(AssemListStateHolder<ITEM> assemListStateHolder) {
            return assemListStateHolder.getListState().getLoadMoreState();
        }

        public static <ITEM extends DiffItem> List<ITEM> getListItems(AssemListStateHolder<ITEM> assemListStateHolder) {
            return assemListStateHolder.getListState().getListItems();
        }
    }

    /**
     * The only method implementers must provide; every default accessor reads through it.
     */
    AssemListState<ITEM> getListState();

    default List<ITEM> getListItems() { return StateAccessors.getListItems(this); }

    default Async<LoadingState> getRefreshState() { return StateAccessors.getRefreshState(this); }

    default Async<LoadingState> getLoadMoreState() { return StateAccessors.getLoadMoreState(this); }

    default Async<LoadingState> getLoadLatestState() { return StateAccessors.getLoadLatestState(this); }
}
