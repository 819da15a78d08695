/*
 * Builds a four-stop gradient progress shader from theme colour attributes resolved against a
 * Context. The four attribute ids come from lazy values backed by the Size*Provider singletons,
 * each computed once on first read. buildLayoutConfig resolves S, R, Q and K in that order and
 * returns null as soon as one does not resolve, so only a context that defines all four gets a
 * shader.
 */
package rentetra;

import android.content.Context;

import app.gradient.ColorInterpolator;
import app.gradient.GradientProgressShader;
import app.gradient.ProgressShader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import resource.ResourceUtils;

public final class SizeConfig {
    public static final SizeConfig INSTANCE = new SizeConfig();
    /**
     * NONE skips locking, so the first read of each lazy is not guarded against several threads at
     * once.
     */
    private static final Lazy sizeKLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, SizeKProvider.INSTANCE);
    private static final Lazy sizeQLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, SizeQProvider.INSTANCE);
    private static final Lazy sizeRLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, SizeRProvider.INSTANCE);
    private static final Lazy sizeSLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, SizeSProvider.INSTANCE);

    private SizeConfig() {
    }

    private final int getSizeK() {
        // getValue returns an untyped Object holding the boxed Integer from the provider, hence
        // the cast through Number.
        return ((Number) sizeKLazy.getValue()).intValue();
    }

    private final int getSizeQ() {
        return ((Number) sizeQLazy.getValue()).intValue();
    }

    private final int getSizeR() {
        return ((Number) sizeRLazy.getValue()).intValue();
    }

    private final int getSizeS() {
        return ((Number) sizeSLazy.getValue()).intValue();
    }

    public static final ProgressShader buildLayoutConfig(Context context) {
        GradientProgressShader gradientProgressShader;
        Intrinsics.checkNotNullParameter(context, "context");
        // The size getters are instance methods, so this static builder reads them through the
        // singleton.
        SizeConfig sizeConfig = INSTANCE;
        Integer sizeS = ResourceUtils.resolveColor(context, sizeConfig.getSizeS());
        if (sizeS != null) {
            int intValue = sizeS.intValue();
            Integer sizeR = ResourceUtils.resolveColor(context, sizeConfig.getSizeR());
            if (sizeR != null) {
                int intValue2 = sizeR.intValue();
                Integer sizeQ = ResourceUtils.resolveColor(context, sizeConfig.getSizeQ());
                if (sizeQ != null) {
                    int intValue3 = sizeQ.intValue();
                    Integer sizeK = ResourceUtils.resolveColor(context, sizeConfig.getSizeK());
                    if (sizeK != null) {
                        int intValue4 = sizeK.intValue();
                        // The stops run S, R, Q, K: the start lies between S and R, the middle is Q
                        // and the end lies between Q and K.
                        gradientProgressShader = new GradientProgressShader(0.55f, new ColorInterpolator(intValue, intValue2).interpolate(0.06d), intValue3, new ColorInterpolator(intValue3, intValue4).interpolate(0.84d));
                        return gradientProgressShader;
                    }
                }
            }
        }
        // Reached when any colour resolved to null; the remaining lookups were skipped.
        gradientProgressShader = null;
        return gradientProgressShader;
    }
}
