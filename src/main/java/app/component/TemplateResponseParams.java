package app.component;

import java.util.Map;

/** The parameters that a template message's card carries back from the server (its response extra). */
public final class TemplateResponseParams {
    private final Map<String, String> params;

    public TemplateResponseParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
