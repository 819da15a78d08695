/*
 * Zero-argument function that SingleSessionMapper's static lazy holder runs once to create the
 * shared mapper through its marker constructor.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SingleMapperFactory extends Lambda<SingleSessionMapper> implements Function0<SingleSessionMapper> {

    public static final SingleMapperFactory INSTANCE = new SingleMapperFactory();

    SingleMapperFactory() {
        super(0);
    }

    @Override
    public final SingleSessionMapper invoke() {
        return new SingleSessionMapper(null);
    }
}
