/*
 * Enumerates the two download sources with their integer codes; fromCode maps a code back and
 * falls back to ORIGIN for any unknown code, such as 7.
 */
package app.effect;

/**
 * 下载源
 */
public enum EffectSource {
    ORIGIN(0),
    ZIP(1);

    public static EffectSource fromCode(int code) {
        for (EffectSource source : EffectSource.values()) {
            if (source.code == code) return source;
        }
        return ORIGIN;
    }

    private int code;

    EffectSource(int code) {
        this.code = code;
    }
}
