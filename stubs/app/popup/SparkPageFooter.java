// Stand-in for the Spark SDK's page footer hook (SparkConfig.getPageFooter); the app sets none.
package app.popup;

public interface SparkPageFooter {
}
