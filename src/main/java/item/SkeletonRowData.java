package item;

import android.view.View;

import com.bytedance.assem.arch.core.AssemSupervisor;

import app.ui.layout.ContentViewContainer;
import assem.vm.HierarchyData;

/**
 * What a skeleton message row hands down to the assems of its slots: the row (the supervisor of its
 * assems, whose view is the row's root) and the container of its content (null until the content
 * view is there).
 */
public final class SkeletonRowData implements HierarchyData {
    private final AssemSupervisor host;
    private final ContentViewContainer itemRenderer;

    public SkeletonRowData(AssemSupervisor host, ContentViewContainer itemRenderer) {
        this.host = host;
        this.itemRenderer = itemRenderer;
    }

    /** The row's root view. */
    public View getRoot() {
        return host.getView();
    }

    public ContentViewContainer getItemRenderer() {
        return itemRenderer;
    }
}
