/*
 * Applies filters by writing values straight to the filter API of the attached recorder, either
 * one node's intensity or a split between two nodes. Each call is logged first; if no recorder was
 * attached, getFilterApi throws.
 */
package beauty.control;

import logging.Logger2;
import face.detect.VeRecorderApi;
import filtermodel.FilterBean;
import kotlin.jvm.internal.Intrinsics;

public final class ApiFilterApplier extends ElleLioHolder implements FilterApplier {
    @Override
    public void applyFilter(FilterBean filterBean, float intensity) {
        Logger2.info("moment_filter", "setFilter  " + (filterBean != null ? filterBean.getName() : null) + ", intensity:" + intensity);
        String nodeId = filterBean != null ? filterBean.getNodeId() : null;
        // A null filter or node id becomes an empty id, so setFloatValue is still called.
        if (nodeId == null) {
            nodeId = "";
        }
        VeRecorderApi filterApi = getFilterApi();
        // If the recorder has no filter API, the call is silently skipped.
        if (filterApi != null) {
            filterApi.setFloatValue(nodeId, intensity);
        }
    }

    @Override
    public void applyLeftRight(FilterBean filterBean, float intensity, FilterBean filterBean2, float intensity2, float position) {
        Intrinsics.checkNotNullParameter(filterBean, "left");
        Intrinsics.checkNotNullParameter(filterBean2, "right");
        Logger2.info("moment_filter", "setLeftRightFilters: " + filterBean.getName() + ',' + filterBean2.getName() + ',' + intensity + ", " + intensity2 + ", " + position);
        // Position is clamped to 0..1 before use, e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0; the
        // intensities pass through unchanged.
        float clamp = Math.max(0.0f, Math.min(1.0f, position));
        String nodeId = filterBean.getNodeId();
        if (nodeId == null) {
            nodeId = "";
        }
        String nodeId2 = filterBean2.getNodeId();
        if (nodeId2 == null) {
            nodeId2 = "";
        }
        VeRecorderApi filterApi = getFilterApi();
        if (filterApi != null) {
            filterApi.setNodeValues(nodeId, nodeId2, clamp, intensity, intensity2);
        }
    }
}
