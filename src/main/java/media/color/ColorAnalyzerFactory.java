package media.color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the lazy analyzer in MainColorCache. Each call builds a new DominantColorExtractor.
 */
final class ColorAnalyzerFactory extends Lambda<DominantColorExtractor> implements Function0<DominantColorExtractor> {
    public static final ColorAnalyzerFactory INSTANCE = new ColorAnalyzerFactory();

    ColorAnalyzerFactory() {
        super(0);
    }

    @Override
    public final DominantColorExtractor invoke() {
        return new DominantColorExtractor();
    }
}
