package experiment;

import app.abtest2.AbTestManager;

/**
 * Whether MaxWidthEllipsizeLayout shortens its tagged text view by hand to fit the row
 * ("im_manual_ellipsize_layout"), and whether it first keeps its last measured size
 * ("im_manual_ellipsize_preset_measure"); each is off unless its experiment turns it on.
 */
public final class EllipsizeLayoutExperiment {
    public static final EllipsizeLayoutExperiment INSTANCE = new EllipsizeLayoutExperiment();

    private EllipsizeLayoutExperiment() {
    }

    public boolean isManualEllipsizeEnabled() {
        return AbTestManager.getInstance().getIntValue(true, "im_manual_ellipsize_layout", 0) > 0;
    }

    public boolean shouldPresetMeasuredDimension() {
        return AbTestManager.getInstance().getIntValue(true, "im_manual_ellipsize_preset_measure", 0) > 0;
    }
}
