/*
 * Contract for a host that builds a list state holder of PlayableItem elements from a
 * ListPageState and exposes the page state.
 */
package app.story.status;

import app.base.PlayableItem;
import assem.list.AssemListStateHolder;
import listpage.ListPageState;

public interface StatefulListHost<S extends AssemListStateHolder<? extends ITEM>, ITEM extends PlayableItem> {
    S createListState(ListPageState state);

    ListPageState getPageState();
}
