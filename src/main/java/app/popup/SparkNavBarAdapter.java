/*
 * Base navigation bar that wires divider, subtitle and release to the SparkNavBar defaults, so
 * subclasses implement only the remaining setters.
 */
package app.popup;

import app.spark.SparkContextBuilder;

public abstract class SparkNavBarAdapter implements SparkNavBar {
    @Override // app.popup.SparkNavBar
    public void setDividerVisible(boolean z) {
        SparkNavBar.SparkNavBarDefaults.setDividerVisible(this, z);
    }

    @Override // app.popup.SparkNavBar
    public void setSubTitle(String str) {
        SparkNavBar.SparkNavBarDefaults.setSubTitle(this, str);
    }

    /**
     * Empty unless a subclass overrides it.
     */
    public void bindSparkContext(SparkContextBuilder sparkContextBuilder) {
    }

    @Override // component.Releasable
    public void release() {
        SparkNavBar.SparkNavBarDefaults.release(this);
    }
}
