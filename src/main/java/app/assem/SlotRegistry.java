package app.assem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import store.Assem;
import store.UiSlotBuilder;

/**
 * The assems a slot of a BaseAssemFragment gets, in the order they were registered, each with an
 * optional extra configuration of its slot builder.
 */
public final class SlotRegistry {
    private final List<Entry> entries = new ArrayList<>();

    public final void register(KClass<? extends Assem> assemClass, Function1<? super UiSlotBuilder, Unit> config) {
        entries.add(new Entry(assemClass, config));
    }

    /** Kotlin default-argument bridge: mask bit 2 leaves config at its default (none). */
    public static void register$default(SlotRegistry registry, KClass<? extends Assem> assemClass,
            Function1<? super UiSlotBuilder, Unit> config, int mask, Object marker) {
        if ((mask & 2) != 0) {
            config = null;
        }
        registry.register(assemClass, config);
    }

    public final List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public static final class Entry {
        private final KClass<? extends Assem> assemClass;
        private final Function1<? super UiSlotBuilder, Unit> config;

        Entry(KClass<? extends Assem> assemClass, Function1<? super UiSlotBuilder, Unit> config) {
            this.assemClass = assemClass;
            this.config = config;
        }

        public KClass<? extends Assem> getAssemClass() {
            return assemClass;
        }

        /** Null when the slot builder needs nothing beyond the class and the slot. */
        public Function1<? super UiSlotBuilder, Unit> getConfig() {
            return config;
        }
    }
}
