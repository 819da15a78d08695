/*
 * Callbacks for downloading the models an effect needs: progress and readiness per ModelInfo,
 * errors per model or per effect, and a final report with a success flag and a version.
 */
package effect.listener;

import com.ss.android.ugc.effectmanager.common.model.ModelInfo;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface ModelDownloadCallback {

    void onEffectFailed(Effect effect, Exception exc);

    void onModelDone(boolean success, String str, long version, String msg);

    void onModelError(Effect effect, ModelInfo modelName, Exception exc);

    void onModelProgress(Effect effect, ModelInfo modelInfo, long progress);

    void onModelReady(Effect effect, ModelInfo modelInfo);
}
