/*
 * Zero-argument function run once by BaseSessionMapper's static lazy holder to create the shared
 * mapper via its marker constructor.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MapperFactory extends Lambda<BaseSessionMapper> implements Function0<BaseSessionMapper> {

    public static final MapperFactory INSTANCE = new MapperFactory();

    MapperFactory() {
        super(0);
    }

    @Override
    public final BaseSessionMapper invoke() {
        return new BaseSessionMapper(null);
    }
}
