package app.effect;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;
import java.util.Map;

import app.adapter.EffectCallbacksKt;
import app.callback.ChatroomAlbumBtnSlotAssem;
import app.callback.ConsumerRequestContent;
import app.callback.FetchLogger;
import app.callback.LaunchConfig;
import app.platform.SdkClient;

/**
 * Kotlin接口转Java接口
 */
public class EffectClient {

    /**
     * Stays null until init. Until then every request method returns without invoking its
     * callback.
     */
    private SdkClient sdkClient;

    public EffectClient() {
    }

    /**
     * 初始化配置
     *
     * @param build 平台配置
     * @return true success
     */
    public boolean init(PlatformConfig build) {

        // Always reports true. A second call replaces the client without calling clear() on the
        // old one.
        sdkClient = new SdkClient(build.getSdk());

        return true;
    }


    /**
     * fetch the effect list
     * @param panel the panel to fetch
     * @param exteraMap extra param
     * @param consumer callback
     */
    public void fetchEffects(String panel, Map<String, String> exteraMap, ConsumerRequestContent consumer) {
        // Request type 0: a panel with no category. Type 1 adds a category, and type 2 passes an
        // effect id in the name slot for recommendations.
        requestEffects(panel, null, 0, exteraMap, consumer);
    }


    /**
     * fetch the panel info
     * @param panel panel name
     * @param fetchDefaultEffectList fetch default effect list
     * @param launchConfig callback
     */
    public void fetchPanelInfo(String panel, boolean fetchDefaultEffectList,LaunchConfig launchConfig){
        fetchPanelInfoWithParams(panel,fetchDefaultEffectList,null, launchConfig);
    }

    /**
     * fetch the panel info
     * @param panel panel name
     * @param fetchDefaultEffectList fetch default effect list
     * @param exteraMap extra param
     * @param launchConfig callback
     */
    public void fetchPanelInfoWithParams(String panel, boolean fetchDefaultEffectList,Map<String,String> exteraMap,LaunchConfig launchConfig) {
        if (sdkClient == null) return;
        // Info callbacks are dispatched on the config's callback executor. Effect-list callbacks
        // are wrapped without one.
        sdkClient.fetchPanelInfo(panel, fetchDefaultEffectList, exteraMap, EffectCallbacksKt.toFetchCallback(launchConfig, sdkClient.getConfig().getCallbackExecutor()));
    }

    public void fetchEffectInfo(String effectId, LaunchConfig consumer) {
        if (sdkClient == null) return;
        sdkClient.fetchEffectInfo(effectId, EffectCallbacksKt.toFetchCallback(consumer, sdkClient.getConfig().getCallbackExecutor()));
    }


    /**
     * fetch the effect info by effect id
     * @param effectId effect id
     * @param cache whether read from cache
     * @param exteraMap extra param
     * @param launchConfig callback
     */
    public void fetchEffectInfoWithParams(String effectId, boolean cache,Map<String,String> exteraMap, LaunchConfig launchConfig) {
        if (sdkClient == null) return;
        sdkClient.fetchEffectInfoWithParams(effectId, cache, exteraMap,EffectCallbacksKt.toFetchCallback(launchConfig, sdkClient.getConfig().getCallbackExecutor()));
    }

    public void fetchResourceUrl(String url, LaunchConfig consumer) {
        if (sdkClient == null) return;
        sdkClient.fetchResourceUrl(url, EffectCallbacksKt.toFetchCallback(consumer, sdkClient.getConfig().getCallbackExecutor()));
    }

    public void fetchRecommendedEffects(String effectId, Map<String, String> exteraMap, ConsumerRequestContent consumer) {
        requestEffects(effectId, null, 2, exteraMap, consumer);
    }

    public void fetchEffectsWithPanel(String panel, String category, Map<String, String> extraMap, ConsumerRequestContent consumer) {
        requestEffects(panel, category, 1, extraMap, consumer);
    }

    /**
     * Shared by all three list requests. Only the type code and category differ.
     */
    private void requestEffects(String name, String category, int type, Map<String, String> exteraMap, ConsumerRequestContent consumer) {
        if (sdkClient == null) return;
        sdkClient.fetchEffects(name, category, type, exteraMap, EffectCallbacksKt.toEffectListCallback(consumer));
    }

    public void downloadEffect(Effect effect, FetchLogger fetchLogger) {
        if (sdkClient == null) return;
        sdkClient.downloadEffect(effect, EffectCallbacksKt.toDownloadCallback(fetchLogger));
    }

    public void downloadEffects(List<String> effects, boolean cancelable, Map<String, String> exteraMap, ChatroomAlbumBtnSlotAssem consumer) {
        if (sdkClient == null) return;
        sdkClient.downloadEffects(effects, cancelable, exteraMap, EffectCallbacksKt.toBatchDownloadCallback(consumer));
    }

    public SdkClient getSdkClient() {
        return sdkClient;
    }

    /**
     * The client reference is kept, so later calls still reach the cleared client.
     */
    public void clear() {
        if (sdkClient == null) return;
        sdkClient.clear();
    }

}
