/*
 * Reads the integer experiment keyed dm_one_step_report and boxes it for a Kotlin lazy holder,
 * which calls invoke only once.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OneStepReportProvider extends Lambda<Integer> implements Function0<Integer> {
    public final static OneStepReportProvider instance = new OneStepReportProvider();

    OneStepReportProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "dm_one_step_report", 31744, 0);
    }
}
