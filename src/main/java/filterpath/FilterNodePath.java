package filterpath;

import filtermodel.FilterBean;

/**
 * The composer node path of a filter at an intensity: "nodeId:Filter_intensity:intensity", the same
 * "path:tag:value" form as the beauty chunks, with the key the filter applier sets on its nodes.
 */
public final class FilterNodePath {
    private FilterNodePath() {
    }

    public static String build(FilterBean filter, float intensity) {
        String nodeId = filter.getNodeId() == null ? "" : filter.getNodeId();
        return nodeId + ":Filter_intensity:" + intensity;
    }
}
