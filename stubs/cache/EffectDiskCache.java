// Stand-in for the effect platform SDK's effect disk cache contract: storing base and diff packages,
// dropping entries and laying a diff over its unpacked base.
package cache;

import kotlin.jvm.functions.Function2;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import io.buffer.InputStreamSource;

public interface EffectDiskCache extends DiskCache {
    String saveBaseEffect(Effect effect, InputStreamSource source, String uri, long length);

    String saveDiffEffect(Effect effect, InputStreamSource source, String uri, long length, Function2<Integer, Long, ?> progress);

    void removeEntry(String key, String unzipPath);

    void removeEffect(Effect effect);

    Exception mergeDiff(Effect effect, String diffUnzipPath, String baseUnzipPath);
}
