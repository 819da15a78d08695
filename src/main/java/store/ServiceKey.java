/*
 * Key under which AssemAssembler stores and looks up services. Two keys are equal when they hold
 * the same interface class and equal names, where two null names count as equal.
 */
package store;

import java.util.Objects;

/** Key of a service in a service store: the interface it is registered under, and its name. */
public final class ServiceKey {
    private final Class<?> type;

    private final String name;

    public ServiceKey(Class<?> type, String name) {
        this.type = type;
        this.name = name;
    }

    public final Class<?> getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceKey)) {
            return false;
        }
        ServiceKey that = (ServiceKey) other;
        // The class is compared by identity, so a key for a subclass or superclass never matches a
        // key for the interface itself.
        return type == that.type && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // type must be non-null or this throws; a null name hashes to 0 through Objects.hashCode.
        return type.hashCode() * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "ServiceKey(" + type.getName() + ", " + name + ")";
    }
}
