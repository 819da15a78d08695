/*
 * Collects lazily created components as they are added and loads them once the section has loaded.
 * Each new inflate name is registered with the lazy task registry and remembered in a per-thread
 * list. onItemsLoaded empties that list and posts one load per name to the executor pool's main
 * handler. Because the list is thread-local, a name is only picked up if both callbacks run on the
 * same thread.
 */
package app.trigger;

import section.listener.SectionListener;

import app.startup2.LazyTaskRegistry;

import app.task.ExecutorPool;
import component.Component;
import task.LazyComponent;
import task.TaskManager;

import java.util.ArrayList;
import java.util.List;

public final class ComponentDispatcher implements SectionListener {
    private PendingNameList pendingNames = new PendingNameList();

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onItemAdded(Component seaFontItem) {
        // Only lazily created items are registered here; other items belong to the other triggers.
        if (!(seaFontItem instanceof LazyComponent)) {
            return;
        }
        final String inflateName = ((LazyComponent) seaFontItem).getInflateName();
        LazyTaskRegistry registry = TaskManager.INSTANCE.getLazyTaskRegistry();
        // Names already loaded are neither registered again nor queued.
        if (!registry.isLoaded(inflateName)) {
            TaskManager.INSTANCE.getLazyTaskRegistry().register(inflateName, (LazyComponent) seaFontItem);
            List<String> list = this.pendingNames.get();
            if (list != null) {
                list.add(inflateName);
            }
        }
    }

    @Override
    public void onItemsLoaded(List<? extends Component> list) {
        // The copy is taken before clearing, so the posted loads still see every name collected so
        // far.
        List<String> names = new ArrayList<>(this.pendingNames.get());
        List<String> list2 = this.pendingNames.get();
        if (list2 != null) {
            list2.clear();
        }
        for (String name : names) {
            ExecutorPool.INSTANCE.getMainHandler().post(() -> loadComponent(name));
        }
    }

    private static final void loadComponent(String str) {
        LazyTaskRegistry registry = TaskManager.INSTANCE.getLazyTaskRegistry();
        registry.load(str);
    }
}
