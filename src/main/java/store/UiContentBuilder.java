package store;

import android.view.View;

import kotlin.reflect.KClass;

/**
 * Block receiver of Assembler.uiContentAssem: the assem class to make, and where its view goes,
 * either a view of the host (setContainer) or the id of one (setContainerId).
 */
public class UiContentBuilder {
    private KClass<? extends Assem> assemClass;

    private int containerId = View.NO_ID;

    private View container;

    private String name;

    public final void setAssemClass(KClass<? extends Assem> assemClass) {
        this.assemClass = assemClass;
    }

    public final void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public final void setContainer(View container) {
        this.container = container;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final UIAssemConfig<Assem> build() {
        if (assemClass == null) {
            throw new IllegalStateException("uiContentAssem needs an assem class");
        }
        return new UIAssemConfig<>(assemClass, name, containerId, null, container);
    }
}
