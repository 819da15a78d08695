/*
 * Limits Java deserialization to an allow-list of class names fixed at construction.
 * ObjectInputStream calls resolveClass for each class descriptor it reads, so every class in the
 * stream, not only the top-level one, has to be listed, and names are matched exactly against
 * Class.getName().
 */
package elvovik.settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashSet;
import java.util.Set;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

public final class SafeObjectInputStream extends ObjectInputStream {

    /**
     * Filled only in the constructor; an empty safeClasses array leaves it empty, so every named
     * class is rejected, and duplicate classes collapse into one entry.
     */
    private final Set<String> safeClassNames = new HashSet<>();

    public SafeObjectInputStream(InputStream in, Class<?>... safeClasses) throws IOException {
        // super(in) reads the stream header before the allow-list is filled, which works because
        // classes are resolved only later, during readObject.
        super(in);
        Intrinsics.checkNotNullParameter(safeClasses, "safeClasses");
        for (Class<?> type : safeClasses) {
            String name = type.getName();
            Intrinsics.checkNotNullExpressionValue(name, "safeType.getName()");
            this.safeClassNames.add(name);
        }
    }

    // Only classes registered as safe may be deserialized; anything else is logged and rejected.
    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException, IOException {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // A descriptor without a name skips the allow-list check and resolves the default way.
        if (desc.getName() == null) {
            Class<?> clsResolveClass = super.resolveClass(desc);
            Intrinsics.checkNotNullExpressionValue(clsResolveClass, "super.resolveClass(desc)");
            return clsResolveClass;
        }
        String className = desc.getName();
        if (this.safeClassNames.contains(className)) {
            Class<?> clsResolveClass2 = super.resolveClass(desc);
            Intrinsics.checkNotNullExpressionValue(clsResolveClass2, "super.resolveClass(desc)");
            return clsResolveClass2;
        }
        Intrinsics.checkNotNullExpressionValue(className, "className");
        IMLog.error("SessionRefactor-VOSnapshotProcessor", className);
        // The rejection reaches the readObject caller as this ClassNotFoundException.
        throw new ClassNotFoundException("Unauthorized deserialization attempt: " + desc.getName());
    }
}
