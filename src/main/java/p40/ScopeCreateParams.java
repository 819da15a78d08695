package p40;

import app.perf.event.BaseParams;

/** Params of a scope-creation event: which way the scope was made (for example "assem" or "vscopeble"). */
public final class ScopeCreateParams extends BaseParams {
    private final String scene;

    public ScopeCreateParams(String scene) {
        this.scene = scene;
    }

    public final String getScene() {
        return scene;
    }
}
