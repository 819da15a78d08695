/*
 * A task listener for Effect objects that adds preparation and download-progress callbacks.
 * DefaultImpls.onSuccess forwards to TaskListener's default, which does nothing.
 */
package effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface EffectListener extends TaskListener<Effect> {
    void onDownloadProgress(Effect effect, int i, long j2);

    void onPrepare(Effect effect);

    public final static class DefaultImpls {

        public static void onSuccess(EffectListener effectListener, Effect effect) {
            TaskListener.DefaultImpls.onSuccess(effectListener, effect);
        }
    }
}
