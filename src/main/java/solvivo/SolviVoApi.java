/*
 * Effect source contract that adds setters for extra request parameters and headers to the
 * inherited effect fetch.
 */
package solvivo;

import java.util.List;
import java.util.Map;

import platform.EffectSource;
import callback.FetchEffectsCallback;

public interface SolviVoApi extends EffectSource {
      @Override
      void fetchEffects(List<String> effectIds, Map<String, String> params, boolean
    forceUpdate, FetchEffectsCallback cb) ;

    void setExtraParams(Map<String, Object> extraParams);

    void addHeaders(Map<String, String> headers);
}
