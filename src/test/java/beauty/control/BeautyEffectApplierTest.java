/*
 * Checks that BeautyEffectApplier turns the beautify items in an effect's extra JSON into composer
 * chunks, and removes the same chunks when beauty is cleared. Composer records the path of each
 * inserted and removed chunk. Each expected path joins the effect's unzip path, the item tag, and
 * the item value clamped to its min and max and shown as a fraction.
 */
package beauty.control;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ChunkListener;
import listener.ComposerNode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BeautyEffectApplierTest {

    /** Records what the applier sends to the composer. */
    private static final class Composer implements ChunkListener {
        final List<String> inserted = new ArrayList<>();
        final List<String> removed = new ArrayList<>();

        @Override
        public void onChunksReordered(List<ComposerNode> oldChunks, List<ComposerNode> newChunks, int releaseChunkType) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public int onRecognized(int chunkId, String[] texts, String[] labels, float[] confidences) {
            return 0;
        }

        @Override
        public void onChunksInserted(List<ComposerNode> chunks, int position) {
            for (ComposerNode chunk : chunks) {
                inserted.add(chunk.getPath());
            }
        }

        @Override
        public void onChunksRemoved(List<ComposerNode> chunks) {
            for (ComposerNode chunk : chunks) {
                removed.add(chunk.getPath());
            }
        }
    }

    @Test
    public void beautyItemsBecomeChunksWithTheirValueClampedToTheItemRange() {
        // smooth's value 95 is above its max of 80, so it is held at 80 and appears as 0.8.
        // white's value 10 is below its min of 20, so it appears as 0.2.
        String beautify = "{\"items\":[{\"tag\":\"smooth\",\"min\":0,\"max\":80,\"value\":95},{\"tag\":\"white\",\"min\":20,\"max\":60,\"value\":10}]}";
        // beautify is stored as a JSON string inside the extra map, and extra itself goes into the
        // effect JSON as a string, so the text is encoded twice.
        String extra = new Gson().toJson(Collections.singletonMap("beautify", beautify));
        Effect effect = new Gson().fromJson("{\"effect_id\":\"7\",\"extra\":" + new Gson().toJson(extra) + "}", Effect.class);
        effect.setUnzipPath("/effects/7");
        Composer composer = new Composer();
        BeautyEffectApplier applier = new BeautyEffectApplier(composer);

        applier.setEffects(Collections.singletonList(effect));
        applier.applyBeauty();
        assertEquals(List.of("/effects/7:smooth:0.8", "/effects/7:white:0.2"), composer.inserted);

        applier.clearBeauty();
        // Clearing removes exactly the chunks that were applied, in the same order.
        assertEquals(composer.inserted, composer.removed);
    }
}
