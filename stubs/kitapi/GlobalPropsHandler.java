// Stand-in for the hybrid container SDK's kit API: a plugin told when a page's global props are first applied and
// when they change (hybrid.web.plugin.GlobalPropsPlugin hands them to the web page).
package kitapi;

import java.util.Map;

import core.HybridView;

public interface GlobalPropsHandler {
    void onInitialPropsApplied(HybridView kitView, Map<String, Object> globalProps);

    void onGlobalPropsUpdated(HybridView kitView, Map<String, Object> globalProps);
}
