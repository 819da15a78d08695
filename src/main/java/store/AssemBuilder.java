package store;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/** Block receiver of Assembler.logicAssem: the class of the assem (one without a view) to make. */
public final class AssemBuilder {
    private KClass<? extends Assem> assemClass;

    private String name;

    private final Map<String, Object> arguments = new HashMap<>();

    public final void addAssem(KClass<? extends Assem> assemClass) {
        this.assemClass = assemClass;
    }

    /** The same as addAssem. */
    public final void assem(KClass<? extends Assem> assemClass) {
        addAssem(assemClass);
    }

    /** A value that the made assem reads from its config's arguments under key. */
    public final void putArgument(String key, Object value) {
        arguments.put(key, value);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final AssemConfig<Assem> build() {
        if (assemClass == null) {
            throw new IllegalStateException("logicAssem needs an assem class");
        }
        AssemConfig<Assem> config = new AssemConfig<>(assemClass, name);
        config.getArguments().putAll(arguments);
        return config;
    }
}
