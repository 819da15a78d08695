/*
 * Zero-argument function that builds a new RelationViewFactoryImpl on each call; its single
 * INSTANCE serves as the lazy initializer in RelationViewHolder.
 */
package relation.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultImplInitializer extends Lambda<RelationViewFactoryImpl> implements Function0<RelationViewFactoryImpl> {
    public static final DefaultImplInitializer INSTANCE = new DefaultImplInitializer();

    @Override // kotlin.jvm.functions.Function0

    public final RelationViewFactoryImpl invoke() {
        return new RelationViewFactoryImpl();
    }

    DefaultImplInitializer() {
        super(0);
    }
}
