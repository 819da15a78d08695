package resources;

import com.bytedance.snail.R;

/**
 * Ids of views the chat input builds in code.
 */
public final class ResourceIds {
    /**
     * The input-row container (inputbar.ContainerFragment's view) that the mention and send
     * buttons are put into.
     */
    public static final int F2 = R.id.input_button_container;

    /** The view in that container that a button cell (store.CellConfig) goes in. */
    public static final int CELL_ICON = R.id.input_button_container;

    private ResourceIds() {
    }
}
