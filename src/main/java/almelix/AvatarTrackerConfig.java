/*
 * Tracking parameters for an avatar: three required strings and two optional maps of extra values.
 * The values are fixed at construction because there are no setters. equals, hashCode and toString
 * cover all five fields.
 */
package almelix;

import java.util.Map;

import app.ui.node.BusinessTag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class AvatarTrackerConfig {

    private String enterFrom;

    private String enterMethod;

    private String position;


    /**
     * Free-form string pairs; may be null.
     */
    private Map<String, String> extra;

    /**
     * Extra values of any type, keyed by BusinessTag; may be null.
     */
    private Map<BusinessTag, ? extends Object> businessExtra;


    /**
     * The three strings must not be null and are checked before any field is set; the maps are not
     * checked.
     */
    public AvatarTrackerConfig(String enterFrom, String enterMethod, String position, Map<String, String> extra, Map<BusinessTag, ? extends Object> businessExtra) {

        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(position, "position");

        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.position = position;
        this.extra = extra;
        this.businessExtra = businessExtra;
    }

    /**
     * Mask 31 sets all five bits, so the strings become empty and both maps are null.
     */
    public AvatarTrackerConfig() {
        this(null, null, null, null, null, 31, null);
    }

    public AvatarTrackerConfig(
            String enterFrom,
            String enterMethod,
            String position,
            Map extra,
            Map businessExtra,
            int mask,
            DefaultConstructorMarker marker) {

        // Bits 1, 2 and 4 replace enterFrom, enterMethod and position with an empty string, and
        // bits 8 and 16 replace the maps with null. For example, mask 24 keeps the given strings
        // and drops both maps.
        this((mask & 1) != 0 ? "" : enterFrom,
                (mask & 2) != 0 ? "" : enterMethod,
                (mask & 4) != 0 ? "" : position,
                (mask & 8) != 0 ? null : extra,
                (mask & 16) != 0 ? null : businessExtra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvatarTrackerConfig)) {
            return false;
        } else {
            AvatarTrackerConfig that = (AvatarTrackerConfig) other;
            if (!Intrinsics.areEqual(this.enterFrom, that.enterFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enterMethod, that.enterMethod)) {
                return false;
            } else if (!Intrinsics.areEqual(this.position, that.position)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extra, that.extra)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.businessExtra, that.businessExtra);
            }
        }
    }

    @Override
    public int hashCode() {
        // The strings are hashed without null checks because the constructor rejects null for each
        // one; a null map contributes 0.
        int result = ((this.enterFrom.hashCode() * 31 + this.enterMethod.hashCode()) * 31 + this.position.hashCode()) * 31;
        Map<String, String> extra = this.extra;
        result = (result + (extra == null ? 0 : extra.hashCode())) * 31;
        Map<BusinessTag, ? extends Object> businessExtra = this.businessExtra;
        return result + (businessExtra != null ? businessExtra.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AvatarTrackerConfig(enterFrom=" + this.enterFrom + ", enterMethod=" + this.enterMethod + ", position=" + this.position + ", extra=" + this.extra + ", businessExtra=" + this.businessExtra + ")";
    }

}
