// Stand-in for the Spark SDK's page content provider: it binds its content to the container host
// and is released with the page.
package app.popup;

import component.Releasable;
import hybrid.runtime.ContainerHost;

public interface SparkPageContent extends Releasable {
    void bindData(ContainerHost containerHost);

    final class SparkPageContentDefaults {
        private SparkPageContentDefaults() {
        }

        public static void release(SparkPageContent content) {
            Releasable.DefaultImpls.release(content);
        }
    }
}
