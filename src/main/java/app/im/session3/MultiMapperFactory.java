/*
 * Zero-argument function that MultiSessionMapper's static lazy holder runs once to create the
 * shared mapper via the marker constructor.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MultiMapperFactory extends Lambda<MultiSessionMapper> implements Function0<MultiSessionMapper> {

    public static final MultiMapperFactory INSTANCE = new MultiMapperFactory();

    MultiMapperFactory() {
        super(0);
    }

    @Override
    public final MultiSessionMapper invoke() {
        return new MultiSessionMapper(null);
    }
}
