package solvivo;

import java.util.List;
import java.util.Map;

import platform.EffectSource;
import callback.ChatroomAlbumBtnSlotAssem;

/**
 * Restates fetchEffects from EffectSource and adds setters for extra params and headers.
 */
public interface SolviVoApi extends EffectSource {
      @Override
      void fetchEffects(List<String> effectIds, Map<String, String> params, boolean
    forceUpdate, ChatroomAlbumBtnSlotAssem cb) ;

    void setExtraParams(Map<String, Object> extraParams);

    void addHeaders(Map<String, String> headers);
}
