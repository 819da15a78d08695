package store;

import kotlin.reflect.KClass;

/**
 * A button cell of an input container (inputbar.ContainerFragment): the assem of the button, and
 * the view of the container it goes in.
 */
public class CellConfig extends UIAssemConfig<Assem> {
    public CellConfig() {
        super();
    }

    @Override
    public void setAssemClass(KClass<? extends Assem> assemClass) {
        super.setAssemClass(assemClass);
    }

    /** The view id the cell's button goes in (resources.ResourceIds.CELL_ICON). */
    public final void setIconRes(int viewId) {
        setContainerId(viewId);
    }
}
