package analyticsconfig

import app.abtest2.AbTestManager

/** Leaves out the optional analytics reports when the "im_skip_optional_reports" experiment is on. */
object AnalyticsSwitch {
    fun shouldSkipReport(): Boolean = AbTestManager.getInstance().getIntValue(true, "im_skip_optional_reports", 0) > 0
}
