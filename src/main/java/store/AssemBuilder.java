package store;

import kotlin.reflect.KClass;

/** Block receiver of Assembler.logicAssem: the class of the assem (one without a view) to make. */
public final class AssemBuilder {
    private KClass<? extends Assem> assemClass;

    private String name;

    public final void addAssem(KClass<? extends Assem> assemClass) {
        this.assemClass = assemClass;
    }

    /** The same as addAssem. */
    public final void assem(KClass<? extends Assem> assemClass) {
        addAssem(assemClass);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final AssemConfig<Assem> build() {
        if (assemClass == null) {
            throw new IllegalStateException("logicAssem needs an assem class");
        }
        return new AssemConfig<>(assemClass, name);
    }
}
