package complianceres;

import com.bytedance.snail.R;

/** Colour resources of the blocked accounts page (BlockListPage). */
public final class ComplianceColors {
    public static final int empty_status_tint = R.color.compliance_empty_status_tint;

    private ComplianceColors() {
    }
}
