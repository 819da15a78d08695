/*
 * Pairs an optional set of node factories with a required business priority. There are no setters:
 * changes go through copy or copyDefaults, which build a new instance. equals and hashCode compare
 * both fields.
 */
package almelix;

import java.util.Set;

import app.ui.node.NodeFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import priority.BusinessPriority;

public final /* data */ class AvatarBusinessConfig {

    /**
     * Null means no factories have been added; mask bit 1 forces null.
     */
    private Set<? extends NodeFactory<?>> businesses;

    private BusinessPriority businessPriority;


    /**
     * The priority must not be null and is checked here, while the set is stored by reference as
     * given.
     */
    public AvatarBusinessConfig(Set<? extends NodeFactory<?>> businesses, BusinessPriority businessPriority) {

        Intrinsics.checkNotNullParameter(businessPriority, "businessPriority");
        this.businesses = businesses;
        this.businessPriority = businessPriority;
    }

    public final Set<NodeFactory<?>> getBusinesses() {
        return (Set) this.businesses;
    }

    public final BusinessPriority getBusinessPriority() {
        return this.businessPriority;
    }

    /**
     * Mask 3 gives a null set and BusinessPriority.DEFAULT.
     */
    public AvatarBusinessConfig() {
        this(null, null, 3, null);
    }

    public AvatarBusinessConfig(Set set, BusinessPriority businessPriority, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : set, (mask & 2) != 0 ? BusinessPriority.DEFAULT : businessPriority);
    }

    /**
     * Bit 1 keeps the source's set and bit 2 keeps its priority, each replacing the matching
     * argument; the marker is ignored. AlmeLixHolder passes mask 2, so the new set is used and the
     * old priority is carried over.
     */
    public static AvatarBusinessConfig copyDefaults(AvatarBusinessConfig source, Set businesses, BusinessPriority businessPriority, int mask, Object marker) {
        if ((mask & 1) != 0) {
            businesses = source.businesses;
        }

        if ((mask & 2) != 0) {
            businessPriority = source.businessPriority;
        }

        return source.copy(businesses, businessPriority);
    }

    public final AvatarBusinessConfig copy(Set<? extends NodeFactory<?>> businesses, BusinessPriority businessPriority) {

        Intrinsics.checkNotNullParameter(businessPriority, "businessPriority");
        return new AvatarBusinessConfig(businesses, businessPriority);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvatarBusinessConfig)) {
            return false;
        } else {
            AvatarBusinessConfig that = (AvatarBusinessConfig) other;
            if (!Intrinsics.areEqual(this.businesses, that.businesses)) {
                return false;
            } else {
                return this.businessPriority == that.businessPriority;
            }
        }
    }

    @Override
    public int hashCode() {
        int businessesHash;
        if (this.businesses == null) {
            businessesHash = 0;
        } else {
            businessesHash = this.businesses.hashCode();
        }

        // The priority is hashed without a null check because both the constructor and copy reject
        // null.
        return businessesHash * 31 + this.businessPriority.hashCode();
    }

    @Override
    public String toString() {
        return "AvatarBusinessConfig(businesses=" + this.businesses + ", businessPriority=" + this.businessPriority + ")";
    }
}
