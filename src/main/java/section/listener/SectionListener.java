/*
 * Callbacks for loading, adding, refreshing and clearing a list of components.
 */
package section.listener;

import component.Component;

import java.util.List;

public interface SectionListener {
    void onItemsLoaded(List<? extends Component> items);

    void onItemAdded(Component item);

    void onRefresh();

    void onClear();
}
