package store;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * How an assem is made and found: its class and its name (the tag it goes by; its class name
 * when none is set).
 */
public class AssemConfig<T extends Assem> {
    private KClass<? extends T> assemClass;

    private final String name;

    private final Map<String, Object> arguments = new HashMap<>();

    public AssemConfig(KClass<? extends T> assemClass, String name) {
        this.assemClass = assemClass;
        this.name = name;
    }

    /** Values handed to the assem that is made (AssemBuilder.putArgument). */
    public final Map<String, Object> getArguments() {
        return arguments;
    }

    public final KClass<? extends T> getAssemClass() {
        return assemClass;
    }

    /** For a config that a subclass fills in before it is assembled. */
    protected void setAssemClass(KClass<? extends T> assemClass) {
        this.assemClass = assemClass;
    }

    public final String getName() {
        return name;
    }
}
