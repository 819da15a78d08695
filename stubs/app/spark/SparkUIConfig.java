// Stand-in for the Spark SDK's global UI configuration; the app registers none.
package app.spark;

public class SparkUIConfig {
}
