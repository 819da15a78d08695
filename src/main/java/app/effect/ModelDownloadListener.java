/*
 * Callback contract for effect downloads. It reports an overall result with effect id, duration
 * and error text, per-model downloaded, ready and failed events, and an effect-level failure.
 * EffectConfig.Builder.setDownloadListener passes it through ModelCallbackKt.toModelCallback into
 * the SDK builder.
 */
package app.effect;

import com.ss.android.ugc.effectmanager.common.model.ModelInfo;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface ModelDownloadListener {

    /**
     * 回调结果
     */
    void onResult(boolean isSuccess, String effectId, long duration, String err);

    /**
     * 模型下载成功
     */
    void onModelDownloaded(Effect effect, ModelInfo model, long costTime);

    /**
     * 更新算法库准备就绪，算法模型ready
     */
    void onModelReady(Effect effect, ModelInfo model);

    /**
     * 模型下载失败
     */
    void onModelFailed(Effect effect, ModelInfo model, Exception throwable);

    /**
     * 特效下载失败
     */
    void onEffectFailed(Effect effect, Exception e);
}
