/*
 * Zero-argument function that StrangerSessionMapper's static lazy holder runs once to create the
 * single shared mapper through its marker constructor.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StrangerMapperFactory extends Lambda<StrangerSessionMapper> implements Function0<StrangerSessionMapper> {

    public static final StrangerMapperFactory INSTANCE = new StrangerMapperFactory();

    StrangerMapperFactory() {
        super(0);
    }

    @Override
    public final StrangerSessionMapper invoke() {
        return new StrangerSessionMapper(null);
    }
}
