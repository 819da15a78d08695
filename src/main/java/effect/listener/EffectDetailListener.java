/*
 * An effect listener that also receives a result together with DownloadStats. Its
 * DefaultImpls.onSuccess forwards through EffectListener's helper to TaskListener's empty default.
 */
package effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface EffectDetailListener extends EffectListener {
    void onResult(Effect effect, DownloadStats downloadStats);

    public final static class DefaultImpls {

        public static void onSuccess(EffectDetailListener effectDetailListener, Effect effect) {
            EffectListener.DefaultImpls.onSuccess(effectDetailListener, effect);
        }
    }
}
