// Stand-in for the creative tools SDK's class mapping sources (the classes a model's extras may hold, by name): the
// primary and the secondary one resolve alike. It resolves through a registry of the supported extra types
// (parcel.SupportedTypes); the mapping is ready as soon as it exists, so a listener added is told of it at once.
package mapping;

import parcel.ClassResolver;
import parcel.LazyClassRegistry;
import parcel.SupportedTypes;

public abstract class MappingSource implements ClassResolver {
    private final LazyClassRegistry registry = SupportedTypes.createResolver();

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
