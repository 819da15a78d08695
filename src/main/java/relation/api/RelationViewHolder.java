/*
 * Holds two lazily built implementations; getRelationView builds the default factory on its first
 * call and returns that same object afterwards.
 */
package relation.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RelationViewHolder {
    public static final RelationViewHolder INSTANCE = new RelationViewHolder();
    private static final Lazy defaultImplLazy = LazyKt.lazy(DefaultImplInitializer.INSTANCE);
    private static final Lazy secondaryImplLazy = LazyKt.lazy(SecondaryImplInitializer.INSTANCE);

    private RelationViewHolder() {
    }

    public final RelationViewFactoryImpl getRelationView() {
        // The cast is needed because the Lazy field is raw.
        return (RelationViewFactoryImpl) defaultImplLazy.getValue();
    }
}
