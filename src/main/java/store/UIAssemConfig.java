package store;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * The config of an assem with a view: the container it takes in its host's view (given, or by id),
 * the configs of the assems assembled inside it, and extra values its host reads (for example
 * which slot of an input panel it goes in).
 */
public class UIAssemConfig<T extends Assem> extends AssemConfig<T> {
    private int containerId = View.NO_ID;

    private final List<UIAssemConfig<? extends Assem>> children = new ArrayList<>();

    private final Map<String, Object> extras = new HashMap<>();

    private View container;

    private boolean insertFirst;

    public UIAssemConfig(KClass<? extends T> assemClass, String name, int containerId, List<UIAssemConfig<? extends Assem>> children, View container) {
        super(assemClass, name);
        this.containerId = containerId;
        if (children != null) {
            this.children.addAll(children);
        }
        this.container = container;
    }

    /** A config that a subclass fills in (its class is given by its owner). */
    protected UIAssemConfig() {
        super(null, null);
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

    public final void setContainerId(Integer containerId) {
        this.containerId = containerId == null ? View.NO_ID : containerId;
    }

    /** The configs of the assems assembled inside this one; a host may add to them before assembling. */
    public final List<UIAssemConfig<? extends Assem>> getChildren() {
        return children;
    }

    public final Map<String, Object> getExtras() {
        return extras;
    }
}
