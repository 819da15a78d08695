/*
 * A named timestamp recorded in a `TimingNamespace`. It keeps the owning namespace's qualified
 * name as a string rather than a reference to the namespace. All fields except the timestamp are
 * final, and `TimingNamespace.addPoint` refreshes the timestamp when a name is added again. The
 * masked constructor fills in omitted arguments from the given namespace.
 */
package timing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimingPoint {
    private final String belongingNamespace;
    private final String description;
    private final String name;
    private final String qualifiedName;
    private long timestamp;

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * `ns` is null-checked but not stored; only the masked constructor uses it to derive defaults.
     */
    public TimingPoint(TimingNamespace ns, String name, String description, long timestamp, String qualifiedName, String belongingNsQualifiedName) {
        Intrinsics.checkNotNullParameter(ns, "ns");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "message");
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        Intrinsics.checkNotNullParameter(belongingNsQualifiedName, "belongingNsQualifiedName");
        this.name = name;
        this.description = description;
        this.timestamp = timestamp;
        this.qualifiedName = qualifiedName;
        this.belongingNamespace = belongingNsQualifiedName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Bit 4 defaults the description to "", bit 8 the timestamp to now, bit 16 the qualified name
     * to the namespace's name plus "." plus `name`, and bit 32 the owner to the namespace's
     * qualified name. Example: namespace "page" and name "load" give "page.load" and "page", while
     * a nameless root gives ".load".
     */
    public TimingPoint(TimingNamespace timingNamespace, String name, String description, long timestamp, String qualifiedName, String belongingNsQualifiedName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(timingNamespace, name, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp, (mask & 16) != 0 ? timingNamespace.getQualifiedName() + TimingNamespace.companion.getSeparator() + name : qualifiedName, (mask & 32) != 0 ? timingNamespace.getQualifiedName() : belongingNsQualifiedName);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getQualifiedName() {
        return this.qualifiedName;
    }

    public final String getBelongingNamespace() {
        return this.belongingNamespace;
    }
}
