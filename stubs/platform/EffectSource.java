// Stand-in for the effect platform SDK's effect source: fetches effects by id (solvivo.SolviVoApi is one).
package platform;

import java.util.List;
import java.util.Map;

import callback.FetchEffectsCallback;

public interface EffectSource {
    void fetchEffects(List<String> effectIds, Map<String, String> params, boolean forceUpdate, FetchEffectsCallback cb);
}
