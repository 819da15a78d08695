package assem.vm;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.jvm.functions.Function0;

import store.Assem;
import store.AssemContainer;

/** Requests for hierarchy data: the item of a class that the owner's hosts handed down. */
public final class HierarchyDataRequests {
    private HierarchyDataRequests() {
    }

    /**
     * The request for the item of type that is nearest up from owner (an assem: from its host; a
     * view model: from the host it was made for); null when there is none. key names no
     * particular item: items are kept by class.
     */
    public static <T> Function0<T> create(Object owner, Class<T> type, String key) {
        return () -> {
            AssemContainer container = containerOf(owner);
            return container == null ? null : container.get(type);
        };
    }

    private static AssemContainer containerOf(Object owner) {
        if (owner instanceof AssemViewModel) {
            return ((AssemViewModel<?>) owner).getContainer();
        }
        if (owner instanceof Assem) {
            AssemSupervisor host = ((Assem) owner).getHost();
            return host == null ? null : host.getContainer();
        }
        return null;
    }
}
