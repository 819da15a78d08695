// Stand-in for the creative tools SDK's primary mapping source: the first of its two class mappings (the classes a model's extras may hold, by name).
// It resolves through a registry of the supported extra types (parcel.SupportedTypes); the mapping is ready
// as soon as it exists, so a listener added is told of it at once.
package mapping;

import parcel.ClassResolver;
import parcel.LazyClassRegistry;
import parcel.SupportedTypes;

public final class PrimaryMappingSource implements ClassResolver {
    private static final PrimaryMappingSource INSTANCE = new PrimaryMappingSource();

    private final LazyClassRegistry registry = SupportedTypes.createResolver();

    private PrimaryMappingSource() {
    }

    public static PrimaryMappingSource getInstance() {
        return INSTANCE;
    }

    @Override
    public Class<?> resolve(String name) {
        return registry.resolve(name);
    }

    public void addListener(Listener listener) {
        listener.onMappingReady(this);
    }

    /** Told of the mapping once it is ready. */
    public interface Listener {
        void onMappingReady(ClassResolver mapping);
    }
}
