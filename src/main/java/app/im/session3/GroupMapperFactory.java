/*
 * Kotlin zero-argument function that GroupSessionMapper's static lazy holder runs once to build
 * the shared mapper through its marker constructor.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupMapperFactory extends Lambda<GroupSessionMapper> implements Function0<GroupSessionMapper> {

    public static final GroupMapperFactory INSTANCE = new GroupMapperFactory();

    GroupMapperFactory() {
        super(0);
    }

    @Override
    public final GroupSessionMapper invoke() {
        return new GroupSessionMapper(null);
    }
}
