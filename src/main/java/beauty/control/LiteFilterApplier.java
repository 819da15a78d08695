/*
 * Applies filters through the recorder's APIs: a single filter goes in as a composer node swapped
 * for the previous one, while a left/right split adds both filter nodes to node sets and moves a
 * shared slide position. Two pieces of state link the calls: the set of node ids already added,
 * and the filter last applied by applyFilter. removeFilter and applyFilter both undo everything
 * tracked before setting anything new.
 */
package beauty.control;

import logging.Logger2;
import kotlin.collections.CollectionsKt;
import listener.ComposerNode;
import filtermodel.FilterBean;
import filterpath.FilterNodePath;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LiteFilterApplier extends ElleLioHolder implements FilterApplier {
    /**
     * Insertion-ordered ids of added nodes; it lets applyLeftRight add each node once and lets
     * clearNodes undo them all.
     */
    private final Set<String> appliedNodes = new LinkedHashSet();
    /**
     * Filter last applied by applyFilter, rebuilt at intensity 1.0 to name the node to swap or
     * remove.
     */
    private FilterBean currentFilter;

    @Override
    public void applyFilter(FilterBean filterBean, float intensity) {
        Logger2.info("moment_filter", "setFilter  " + (filterBean != null ? filterBean.getName() : null) + ", intensity:" + intensity);
        List buildFilterItems;
        FilterBean filterBean2 = this.currentFilter;
        // The old node list is built before removeFilter, which nulls currentFilter; with no
        // current filter the list is empty.
        if (filterBean2 == null || (buildFilterItems = buildFilterItems(filterBean2, 1.0f)) == null) {
            buildFilterItems = CollectionsKt.emptyList();
        }
        removeFilter();
        // A null filter only clears the current one and applies nothing.
        if (filterBean == null) {
            return;
        }
        List<ComposerNode> buildFilterItems2 = buildFilterItems(filterBean, intensity);
        // Reorders from the previous filter's node to the new one, passing 500.
        getComposerApi().onChunksReordered(buildFilterItems, buildFilterItems2, 500);
        Set<String> set = this.appliedNodes;
        String nodeId = filterBean.getNodeId();
        if (nodeId == null) {
            nodeId = "";
        }
        // A null node id is tracked as an empty string.
        set.add(nodeId);
        this.currentFilter = filterBean;
    }

    @Override
    public void applyLeftRight(FilterBean filterBean, float intensity, FilterBean filterBean2, float intensity2, float position) {
        Intrinsics.checkNotNullParameter(filterBean, "left");
        Intrinsics.checkNotNullParameter(filterBean2, "right");
        String nodeId = filterBean.getNodeId();
        String str = "";
        if (nodeId == null) {
            nodeId = str;
        }
        String nodeId2 = filterBean2.getNodeId();
        if (nodeId2 != null) {
            str = nodeId2;
        }
        // If either side has no node id, nothing happens.
        if (nodeId.length() == 0) {
            return;
        }
        if (str.length() == 0) {
            return;
        }
        // Clamped to 0..1; exactly 0 or 1 set the slide and drop one node, any value between keeps
        // both, e.g. 0.3 adds any untracked node and sets the slide to 0.3.
        float clamp = Math.max(0.0f, Math.min(1.0f, position));
        if (clamp == 0.0f) {
            applySlideIntensity(nodeId, str, 0.0f);
            removeNode(nodeId);
        } else if (clamp == 1.0f) {
            applySlideIntensity(nodeId, str, 1.0f);
            removeNode(str);
        } else {
            // Each side is set up only the first time it is seen: tracked, passed to
            // removeNodeSet, then given its intensity through getNodeIndex under Filter_intensity.
            if (!this.appliedNodes.contains(nodeId)) {
                Logger2.info("moment_filter", "appendComposerNodes left: " + filterBean.getName());
                this.appliedNodes.add(nodeId);
                getFilterApi().removeNodeSet(new String[]{nodeId}, 1);
                getFilterApi().getNodeIndex(nodeId, "Filter_intensity", intensity);
            }
            if (!this.appliedNodes.contains(str)) {
                Logger2.info("moment_filter", "appendComposerNodes right: " + filterBean2.getName());
                this.appliedNodes.add(str);
                getFilterApi().removeNodeSet(new String[]{str}, 1);
                getFilterApi().getNodeIndex(str, "Filter_intensity", intensity2);
            }
            applySlideIntensity(nodeId, str, clamp);
        }
    }

    /**
     * Must run before currentFilter is cleared, because clearNodes uses it to remove the composer
     * node.
     */
    public void removeFilter() {
        FilterBean filterBean = this.currentFilter;
        Logger2.info("moment_filter", "removeFilter,current: " + (filterBean != null ? filterBean.getName() : null));
        clearNodes();
        this.currentFilter = null;
    }

    private final void applySlideIntensity(String nodeId, String str2, float position) {
        // Sends both node ids with the same position under the keys leftSlidePosition and
        // rightSlidePosition; the leading 2 matches each array's length.
        getComposerApi().onRecognized(2, new String[]{nodeId, str2}, new String[]{"leftSlidePosition", "rightSlidePosition"}, new float[]{position, position});
    }

    private final void removeNode(String node) {
        // Acts only on tracked nodes, so removing the same node twice calls addNodeSet once.
        if (this.appliedNodes.contains(node)) {
            this.appliedNodes.remove(node);
            getFilterApi().addNodeSet(new String[]{node}, 1);
        }
    }

    private final void clearNodes() {
        // Every tracked id, from applyFilter or applyLeftRight, goes through addNodeSet before the
        // set is emptied.
        for (String nodeId : this.appliedNodes) {
            getFilterApi().addNodeSet(new String[]{nodeId}, 1);
        }
        FilterBean filterBean = this.currentFilter;
        if (filterBean != null) {
            List<ComposerNode> buildFilterItems = buildFilterItems(filterBean, 1.0f);
            if (buildFilterItems != null) {
                getComposerApi().onChunksRemoved(buildFilterItems);
            }
        }
        this.appliedNodes.clear();
    }

    private final List<ComposerNode> buildFilterItems(FilterBean filter, float intensity) {
        // One node whose path comes from FilterNodePath.build at the given intensity, with the
        // filter's extra and its numeric id as a string.
        return CollectionsKt.listOf(new ComposerNode(FilterNodePath.build(filter, intensity), filter.getExtra(), String.valueOf(filter.getId())));
    }
}
