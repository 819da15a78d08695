// Stand-in for the Spark container SDK's plugin base: a named handler a page's url selects (by its query keys, or by
// matching the url), run on the page's context before the page opens; a url handler too. The config names the url's
// query keys.
package app.popup;

import app.spark.SparkContextBuilder;

public abstract class SparkPlugin extends SparkUriHandler {
    public static final Config config = new Config();

    public String getNameSpace() {
        return getClass().getSimpleName();
    }

    public abstract void execute(SparkContextBuilder sparkContext, String from);

    @Override
    public void handle(SparkContextBuilder sparkContext) {
        execute(sparkContext, "");
    }

    /** Runs the plugin off the calling thread. */
    public void executeAsync(final SparkContextBuilder sparkContext, final String from) {
        new Thread(() -> execute(sparkContext, from), "spark-plugin").start();
    }

    /** The plugin url's query keys and the plugins' log tag. */
    public static final class Config {
        public String getTargetHandlerKey() {
            return "target_handler";
        }

        public String getFromKey() {
            return "from";
        }

        public String getLogTag() {
            return "SparkPlugin";
        }
    }
}
