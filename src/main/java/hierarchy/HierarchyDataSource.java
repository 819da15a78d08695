/*
 * Holds one HierarchyData for the DataSource interface and exposes it through getHierarchyData,
 * next to a source identifier that is the same string for every instance.
 */
package hierarchy;

import assem.vm.HierarchyData;

import o40.DataSource;

public final class HierarchyDataSource implements DataSource {
    private final HierarchyData hierarchyData;
    private final String sourceId;

    public HierarchyDataSource(HierarchyData hierarchyData) {
        this.hierarchyData = hierarchyData;
        this.sourceId = "hierarchy-data-source-id";
    }

    public final HierarchyData getHierarchyData() {
        return this.hierarchyData;
    }
}
