// Stand-in for the Spark SDK's page schema config, the base of a page's UI schema: the schema
// config with the engine that renders the page.
package spark;

import core.ViewType;
import dorveza.SchemaConfig;

public class SparkConfig extends SchemaConfig {
    private final ViewType engineType;

    public SparkConfig(ViewType engineType) {
        this.engineType = engineType;
    }

    public ViewType getEngineType() {
        return engineType;
    }
}
