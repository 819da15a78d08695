// Stand-in for the Spark SDK's page extension hook (SparkConfig.getPageExtra); the app sets none.
package app.popup;

public interface SelvirioPanelAdapter {
}
