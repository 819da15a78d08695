package camera.preview;

import frame.ConsumerRequestParam;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lets through only frames whose getType() is 1. A null param throws from the not-null check.
 */
final class TypeOneFilter extends Lambda<Boolean> implements Function1<ConsumerRequestParam, Boolean> {

    public static final TypeOneFilter INSTANCE;

    @Override
    final public Boolean invoke(final ConsumerRequestParam it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getType() == 1;
    }

    TypeOneFilter() {
        super(1);
    }

    static {
        INSTANCE = new TypeOneFilter();
    }
}
