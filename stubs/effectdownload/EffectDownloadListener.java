// Stand-in for the effect platform SDK's listener of one effect's download: started, done (the effect
// unzipped), or failed with the SDK's failure result.
package effectdownload;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import effecterror.ExceptionResult;

public interface EffectDownloadListener {
    void onStart(Effect effect);

    void onSuccess(Effect effect);

    void onFailed(Effect effect, ExceptionResult result);
}
