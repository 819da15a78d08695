/*
 * Forwards an extra-parameter map to the IM module's header applier, but only when the manager
 * currently returns a module API; otherwise the map is left untouched.
 */
package im.analytics;

import com.ss.android.ugc.aweme.im.sdk.common.controller.core.AwemeImManager;

import app.im.biz.ImModuleApi;

import java.util.Map;

public final class AwemeImParamSink implements ExtraParamSink {

    public static final AwemeImParamSink instance = new AwemeImParamSink();

    private AwemeImParamSink() {
    }

    @Override
    public void acceptParams(Map<String, String> map) {
        ImModuleApi moduleApi = AwemeImManager.INSTANCE.getImModuleApi();
        if (moduleApi != null) {
            moduleApi.applyHeaders(map);
        }
    }
}
