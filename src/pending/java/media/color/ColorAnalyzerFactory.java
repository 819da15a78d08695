package media.color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the lazy analyzer in MainColorCache. Each call builds a new ColorAnalyzer.
 */
final class ColorAnalyzerFactory extends Lambda<ColorAnalyzer> implements Function0<ColorAnalyzer> {
    public static final ColorAnalyzerFactory INSTANCE = new ColorAnalyzerFactory();

    ColorAnalyzerFactory() {
        super(0);
    }

    @Override
    public final ColorAnalyzer invoke() {
        return new ColorAnalyzer(false, 1, null);
    }
}
