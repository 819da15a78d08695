package store;

import android.view.View;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * The config of an assem with a view: the container it takes in its host's view (given, or by id),
 * and the configs of the assems assembled inside it.
 */
public class UIAssemConfig<T extends Assem> extends AssemConfig<T> {
    private final int containerId;

    private final List<UIAssemConfig<? extends Assem>> children;

    private final View container;

    private boolean insertFirst;

    public UIAssemConfig(KClass<? extends T> assemClass, String name, int containerId, List<UIAssemConfig<? extends Assem>> children, View container) {
        super(assemClass, name);
        this.containerId = containerId;
        this.children = children == null ? Collections.emptyList() : children;
        this.container = container;
    }

    /** Whether the assem's inflated view goes first in its container (else last). */
    public final boolean isInsertFirst() {
        return insertFirst;
    }

    public final void setInsertFirst(boolean insertFirst) {
        this.insertFirst = insertFirst;
    }

    /** The container view in the host's view: the given one, else the one with containerId. */
    public final View findContainer(View hostView) {
        if (container != null) {
            return container;
        }
        if (hostView == null || containerId == View.NO_ID) {
            return hostView;
        }
        View found = hostView.findViewById(containerId);
        return found == null ? hostView : found;
    }

    public final int getContainerId() {
        return containerId;
    }

    public final List<UIAssemConfig<? extends Assem>> getChildren() {
        return children;
    }
}
