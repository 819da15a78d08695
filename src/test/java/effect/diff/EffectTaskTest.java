/*
 * Tests that running an EffectTask for a key delivers its effect to the TaskListener registered
 * under that key in the config's listener manager. The listener stores what onSuccess receives.
 * The test drains the main looper before asserting, so a result posted to the main thread has
 * arrived by then.
 */
package effect.diff;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.localmodel.ErrorInfo;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import effect.listener.TaskListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import settings.EffectConfig;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EffectTaskTest {

    @Test
    public void aCachedEffectReachesTheLateFetchedListener() {
        // The first argument is a predicate that accepts every key.
        EffectConfig config = new EffectConfig(key -> true, null, false);
        Effect effect = new Effect();
        // A one-element array lets the anonymous listener write a result that the enclosing method
        // can read, since captured locals must be effectively final.
        Effect[] delivered = new Effect[1];
        config.getListenerManager().register("flag", new TaskListener<Effect>() {
            @Override
            public void onSuccess(Effect e) {
                delivered[0] = e;
            }

            @Override
            public void onFailure(Effect e) {
            }

            @Override
            public void onProgress(Effect e, ErrorInfo error) {
            }
        });

        new EffectTask(config, effect, "flag").execute();
        // Runs everything queued on the main looper. Without this, a delivery posted there would
        // not yet have reached the listener.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(effect, delivered[0]);
    }
}
