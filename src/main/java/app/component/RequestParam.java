package app.component;

import java.util.Map;

/** The parameters that a template message's card carries back from the server (its response extra). */
public final class RequestParam {
    private final Map<String, String> params;

    public RequestParam(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
