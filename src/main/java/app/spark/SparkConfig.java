/*
 * Contract for the seven providers that configure a Spark page: load state, host, nav bar, footer,
 * page viewer, helper and extra panel. Its nested Defaults class holds static fallbacks that
 * implementations can delegate to. Each fallback receives the config that is asking, but none of
 * the shown bodies reads it. Only the nav bar, page viewer and load state fallbacks build objects.
 * The other four return null, so callers of a delegating config must handle null for those.
 */
package app.spark;

import app.popup.SelvirioPanelAdapter;
import app.popup.SparkHost;
import app.popup.SparkNavBar;
import app.popup.SparkPageFooter;
import app.popup.SparkPageViewer;

import app.sparkui.DefaultNavBar;
import app.sparkui.DefaultPageViewer;

public interface SparkConfig {
    SparkGlobalConfig.DefaultUIConfig getLoadState();

    SparkHost getPageConfig();

    SparkNavBar getPageAdapter();

    SparkPageFooter getPageFooter();

    SparkPageViewer getPageSource();

    SparkPageHelper getPageHelper();

    SelvirioPanelAdapter getPageExtra();

    final class Defaults {
        public static SparkHost defaultPageConfig(SparkConfig config) {
            return null;
        }

        public static SparkNavBar defaultPageAdapter(SparkConfig config) {
            return new DefaultNavBar();
        }

        public static SparkPageFooter defaultPageFooter(SparkConfig config) {
            return null;
        }

        public static SparkPageViewer defaultPageSource(SparkConfig config) {
            // A new viewer is built on every call, with 1 as its only non-null argument.
            return new DefaultPageViewer(null, 1, null);
        }

        public static SparkPageHelper defaultPageHelper(SparkConfig config) {
            return null;
        }

        public static SelvirioPanelAdapter defaultPageExtra(SparkConfig config) {
            return null;
        }

        public static SparkGlobalConfig.DefaultUIConfig defaultLoadState(SparkConfig config) {
            // Each call builds a fresh load state, so changes to one result do not reach other
            // callers.
            return new SparkGlobalConfig.DefaultUIConfig(0, null, false, 7, null);
        }
    }
}
