package app.component;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The component kinds a card message declares. */
public final class ComponentSpec {
    private final Set<ComponentType> types;

    public ComponentSpec(Set<ComponentType> types) {
        this.types = types.isEmpty() ? EnumSet.noneOf(ComponentType.class) : EnumSet.copyOf(types);
    }

    public Set<ComponentType> getTypes() {
        return Collections.unmodifiableSet(types);
    }

    /**
     * The spec a card's request extras carry under "components": component kind names separated
     * by commas (e.g. "reaction"); unknown names are skipped. Null when the card names none.
     */
    public static ComponentSpec fromExtras(java.util.Map<String, String> extras) {
        String names = extras != null ? extras.get("components") : null;
        if (names == null || names.isEmpty()) {
            return null;
        }
        Set<ComponentType> types = EnumSet.noneOf(ComponentType.class);
        for (String name : names.split(",")) {
            for (ComponentType type : ComponentType.values()) {
                if (type.name().equalsIgnoreCase(name.trim())) {
                    types.add(type);
                }
            }
        }
        return new ComponentSpec(types);
    }
}
