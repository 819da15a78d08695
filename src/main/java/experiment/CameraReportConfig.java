/*
 * Singleton for the dm_camera_safety_report_flag experiment. The value sits in a lazy delegate,
 * but the static enabled flag reads it during class initialization, so the experiment is queried
 * as soon as the class loads and both values stay fixed for the process.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Values of the dm_camera_safety_report_flag experiment.
 */
public final class CameraReportConfig {

    public static final CameraReportConfig INSTANCE = new CameraReportConfig();

    private static final Lazy reportFlagValue$delegate = LazyKt.lazy(ReportFlagProvider.INSTANCE);

    /**
     * Static fields initialize in textual order, so this line must stay below INSTANCE and the
     * delegate, or it would dereference null. Only exactly 1 enables the flag; 0, 2 or -1 give
     * false.
     */
    private static final boolean reportFlagEnabled = INSTANCE.getReportFlagValue() == 1;

    static final class ReportFlagProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final ReportFlagProvider INSTANCE = new ReportFlagProvider();

        ReportFlagProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // The fallback default is 0, which leaves the flag disabled.
            return AbTestManager.getInstance().getIntValue(true, "dm_camera_safety_report_flag", 31744, 0);
        }
    }

    public final int getReportFlagValue() {
        return ((Number) reportFlagValue$delegate.getValue()).intValue();
    }

    public final boolean isReportFlagEnabled() {
        return reportFlagEnabled;
    }

    private CameraReportConfig() {
    }

}
