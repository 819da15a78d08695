/*
 * Read-only holder pairing an optional LynxModule class with an arbitrary data object; either may
 * be null.
 */
package app.lynx.prefetch;

import com.lynx.jsbridge.LynxModule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleSpec {
    private Class<? extends LynxModule> moduleClass;
    private Object data;

    public ModuleSpec() {
        // Mask 3 sets bits 1 and 2, so both moduleClass and data default to null.
        this(null, null, 3, null);
    }

    public ModuleSpec(Class<? extends LynxModule> cls, Object obj) {
        this.moduleClass = cls;
        this.data = obj;
    }

    public /* synthetic */ ModuleSpec(Class cls, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : cls, (i & 2) != 0 ? null : obj);
    }

    public Object getData() {
        return this.data;
    }

    public Class<? extends LynxModule> getModuleClass() {
        return this.moduleClass;
    }
}
