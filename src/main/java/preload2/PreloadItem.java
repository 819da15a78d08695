/*
 * Immutable value pairing a preload id with the PreloadStrategy entries to apply and the
 * PreloadMedia to fetch. The constructor and copy reject null for all three. equals, hashCode and
 * toString cover all three fields, so items with equal ids, strategies and media are
 * interchangeable as map keys.
 */
package preload2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadItem {

    private final String preloadId;

    /**
     * Held by reference, not copied, so later changes to the caller's list alter this item's
     * equality and hash.
     */
    private final List<PreloadStrategy> preloadStrategies;

    private final PreloadMedia preloadMedia;

    public PreloadItem(String preloadId, List<PreloadStrategy> preloadStrategies, PreloadMedia preloadMedia) {
        Intrinsics.checkNotNullParameter(preloadId, "preloadId");
        Intrinsics.checkNotNullParameter(preloadStrategies, "preloadStrategies");
        Intrinsics.checkNotNullParameter(preloadMedia, "preloadMedia");
        this.preloadId = preloadId;
        this.preloadStrategies = preloadStrategies;
        this.preloadMedia = preloadMedia;
    }

    public final String getPreloadId() {
        return preloadId;
    }

    public final List<PreloadStrategy> getPreloadStrategies() {
        return preloadStrategies;
    }

    public final PreloadMedia getPreloadMedia() {
        return preloadMedia;
    }

    // Each set bit in mask keeps the item's own value instead of the matching argument.
    public static PreloadItem copy$default(PreloadItem item, String str, List list, PreloadMedia media, int mask, Object obj) {
        // Example: mask 6 (bits 2 and 4) keeps the current strategies and media and takes str as
        // the new id; mask 0 uses all three arguments.
        return item.copy((mask & 1) != 0 ? item.preloadId : str, (mask & 2) != 0 ? item.preloadStrategies : list, (mask & 4) != 0 ? item.preloadMedia : media);
    }

    public final PreloadItem copy(String str, List<PreloadStrategy> list, PreloadMedia preloadMedia) {
        Intrinsics.checkNotNullParameter(str, "preloadId");
        Intrinsics.checkNotNullParameter(list, "preloadStrategies");
        Intrinsics.checkNotNullParameter(preloadMedia, "preloadMedia");
        return new PreloadItem(str, list, preloadMedia);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PreloadItem)) {
            return false;
        }

        PreloadItem item = (PreloadItem) obj;
        if (!Intrinsics.areEqual(preloadId, item.preloadId)) {
            return false;
        }

        // List equality is order-sensitive, so the same strategies in a different order make two
        // items unequal.
        if (!Intrinsics.areEqual(preloadStrategies, item.preloadStrategies)) {
            return false;
        }

        if (!Intrinsics.areEqual(preloadMedia, item.preloadMedia)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares with the multiplier 31, keeping the hash
        // consistent with equality.
        return ((preloadId.hashCode() * 31) + preloadStrategies.hashCode()) * 31 + preloadMedia.hashCode();
    }

    @Override
    public String toString() {
        return "PreloadItem(preloadId=" + preloadId + ", preloadStrategies=" + preloadStrategies + ", preloadMedia=" + preloadMedia + ")";
    }

}
