/*
 * Base class for diffable items that keeps a selectable flag, an enabled flag, an optional
 * payload, a mutable string identity and an optional Lifecycle host. The three DiffItem methods
 * delegate to DiffItem.DiffItemDefaults, passing this item. The mask constructor supplies
 * defaults, and the no-arg constructor selects all of them, so each item made that way gets a new
 * random UUID as its identity.
 */
package app.disclosure;

import java.util.UUID;

import app.unit.Lifecycle;
import diff.DiffItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentifiedItem implements DiffItem {
    private final boolean selectable;
    private final boolean enabled;
    private final Object payload;
    /**
     * Never null: both the constructor and setIdentity reject null.
     */
    private String identity;
    private Lifecycle host;

    public IdentifiedItem(boolean selectable, boolean enabled, Object payload, String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        this.selectable = selectable;
        this.enabled = enabled;
        this.payload = payload;
        this.identity = identity;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, other);
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, other);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final void setIdentity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.identity = str;
    }

    public final Lifecycle getHost() {
        return this.host;
    }

    public final void setHost(Lifecycle lifecycle) {
        this.host = lifecycle;
    }

    /**
     * Bits 1, 2, 4 and 8 select selectable false, enabled true, payload null and a random UUID
     * string.
     */
    public IdentifiedItem(boolean z, boolean z2, Object obj, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? null : obj, (i & 8) != 0 ? UUID.randomUUID().toString() : str);
    }

    public IdentifiedItem() {
        // 15 sets all four bits, so the false values passed here are replaced: enabled ends up
        // true and identity is a fresh UUID.
        this(false, false, (Object) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}
