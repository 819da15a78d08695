package schema;

import core.ViewType;

/**
 * Base of the parameter classes that a hybrid page URL's query is read into (see SchemaField):
 * which engine renders the page.
 */
public abstract class SchemaParams {
    private ViewType engineType;

    protected SchemaParams(ViewType engineType) {
        this.engineType = engineType;
    }

    public ViewType getEngineType() {
        return engineType;
    }

    public void setEngineType(ViewType engineType) {
        this.engineType = engineType;
    }
}
