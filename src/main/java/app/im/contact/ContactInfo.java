/*
 * Describes where a contact came from and how it ranks: a load source, the isMaf flag, and three
 * marker values for recent share, recent send and sort group. Each marker interface declares a
 * Default singleton, which the defaulting constructor uses when an argument is left out. The class
 * is immutable and compares by value, so two instances with the same source, flag and marker
 * objects are equal and hash alike.
 */
package app.im.contact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo {
    private final LoadSource loadSource;
    private final boolean isMaf;
    private final RecentShareFlag isRecentShare;
    private final RecentSendFlag isRecentSend;
    private final SortGroup sortGroup;

    /**
     * Marker with no methods; ContactInfo compares this field with the marker's own equals, and
     * the Default singleton, which keeps Object's equals, matches only itself.
     */
    public interface SortGroup {

        public static final class Default implements SortGroup {
            public static final Default INSTANCE = new Default();

            private Default() {
            }
        }
    }

    public interface RecentSendFlag {

        public static final class Default implements RecentSendFlag {
            public static final Default INSTANCE = new Default();

            private Default() {
            }
        }
    }

    public interface RecentShareFlag {

        public static final class Default implements RecentShareFlag {
            public static final Default INSTANCE = new Default();

            private Default() {
            }
        }
    }

    public enum LoadSource {
        RECENT_CHAT,
        MUF,
        ME_FOLLOWING,
        MAF,
        /**
         * UNKNOWN is what the defaulting constructor puts in when no source is given.
         */
        SERVER,
        UNKNOWN
    }

    /**
     * All reference arguments must be non-null; a null throws from the parameter check before any
     * field is set.
     */
    public ContactInfo(LoadSource loadSource, boolean isMaf, RecentShareFlag isRecentShare, RecentSendFlag isRecentSend, SortGroup sortGroup) {
        Intrinsics.checkNotNullParameter(loadSource, "loadSource");
        Intrinsics.checkNotNullParameter(isRecentShare, "isRecentShare");
        Intrinsics.checkNotNullParameter(isRecentSend, "isRecentSend");
        Intrinsics.checkNotNullParameter(sortGroup, "sortGroup");
        this.loadSource = loadSource;
        this.isMaf = isMaf;
        this.isRecentShare = isRecentShare;
        this.isRecentSend = isRecentSend;
        this.sortGroup = sortGroup;
    }

    public ContactInfo(LoadSource loadSource, boolean z, RecentShareFlag recentShareFlag, RecentSendFlag recentSendFlag, SortGroup sortGroup, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument with its default: 1 sets the source to UNKNOWN, 2
        // sets isMaf to false, and 4, 8 and 16 set the three markers to their Default singletons.
        // The no-argument constructor passes 31, all five bits, so the nulls it passes are never
        // used.
        this((i & 1) != 0 ? LoadSource.UNKNOWN : loadSource, (i & 2) != 0 ? false : z, (i & 4) != 0 ? RecentShareFlag.Default.INSTANCE : recentShareFlag, (i & 8) != 0 ? RecentSendFlag.Default.INSTANCE : recentSendFlag, (i & 16) != 0 ? SortGroup.Default.INSTANCE : sortGroup);
    }

    public ContactInfo() {
        this(null, false, null, null, null, 31, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo contactInfo = (ContactInfo) other;
        if (this.loadSource != contactInfo.loadSource) {
            return false;
        }
        if (this.isMaf != contactInfo.isMaf) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRecentShare, contactInfo.isRecentShare)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRecentSend, contactInfo.isRecentSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortGroup, contactInfo.sortGroup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.loadSource.hashCode();
        boolean z = this.isMaf;
        // Combines the fields with 31 as multiplier in declaration order; isMaf adds 1 when true
        // and 0 when false.
        int result2 = (((((result * 31) + (z ? 1 : 0)) * 31) + this.isRecentShare.hashCode()) * 31) + this.isRecentSend.hashCode();
        return (result2 * 31) + this.sortGroup.hashCode();
    }

    public String toString() {
        // The printed name is IMContactInfo rather than the class name.
        return "IMContactInfo(loadSource=" + this.loadSource + ", isMAF=" + this.isMaf + ", isRecentShare=" + this.isRecentShare + ", isRecentSend=" + this.isRecentSend + ", sortGroup=" + this.sortGroup + ")";
    }
}
