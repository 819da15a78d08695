/*
 * Represents one suggested user in a diffed list, pairing the User2 with an optional
 * recommendation text, a string map and an optional FakeItemConfig. areItemsTheSame matches rows
 * by uid, areContentsTheSame looks only at the relation type, and getChangePayload turns a
 * relation change into a SuggestUserItemPayload. Every field is final, so copy$default and
 * copyItem build changed copies instead.
 */
package friendrequest;

import diff.DiffItem;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.feed.model.User2;

public final class SuggestUserItem implements DiffItem, UserItem {
    private final User2 user;

    private final String recommendReason;

    private final Map<String, String> mobMap;

    private final FakeItemConfig fakeItemConfig;

    /**
     * A null user or mobMap throws. recommendReason and fakeItemConfig may be null.
     */
    public SuggestUserItem(User2 user, String recommendReason, Map<String, String> mobMap, FakeItemConfig fakeItemConfig) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(mobMap, "mobMap");
        this.user = user;
        this.recommendReason = recommendReason;
        this.mobMap = mobMap;
        this.fakeItemConfig = fakeItemConfig;
    }

    public SuggestUserItem(User2 user, String recommendReason, Map mobMap, FakeItemConfig fakeItemConfig, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 2 gives a null reason, 4 an empty map and 8 a null config.
        // There is no bit 1, so user is always required, and the marker is unused.
        this(user, (mask & 2) != 0 ? null : recommendReason, (mask & 4) != 0 ? MapsKt.emptyMap() : mobMap, (mask & 8) != 0 ? null : fakeItemConfig);
    }

    @Override
    public User2 getUser() {
        return this.user;
    }

    public final String getRecommendReason() {
        return this.recommendReason;
    }

    public final Map<String, String> getMobMap() {
        return this.mobMap;
    }

    public final FakeItemConfig getFakeItemConfig() {
        return this.fakeItemConfig;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        boolean same;
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof SuggestUserItem)) {
            return false;
        }
        String uid = getUser().getUid();
        String uid2 = ((SuggestUserItem) other).getUser().getUid();
        // This identity check also matches when both uids are null, so two users without a uid
        // count as the same item. A single null uid never matches.
        if (uid == uid2) {
            return true;
        }
        if (uid == null || uid2 == null) {
            same = false;
        } else {
            same = uid.equals(uid2);
        }
        return same;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof SuggestUserItem)) {
            return false;
        }
        // Only the relation type is compared, so a change to recommendReason, mobMap or
        // fakeItemConfig alone still counts as the same content.
        return getUser().getRelationType() == ((SuggestUserItem) other).getUser().getRelationType();
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        boolean relationChanged;
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof SuggestUserItem)) {
            return null;
        }
        if (getUser().getRelationType() != ((SuggestUserItem) other).getUser().getRelationType()) {
            relationChanged = true;
        } else {
            relationChanged = false;
        }
        // Returns a payload only for a relation-type change, the same test areContentsTheSame
        // uses, and null otherwise.
        if (relationChanged) {
            return new SuggestUserItemPayload(true);
        }
        return null;
    }

    public final boolean isSpecialUser() {
        // True only when the uid equals the string "-100". A null uid gives false.
        return Intrinsics.areEqual(getUser().getUid(), "-100");
    }

    public static /* synthetic */ SuggestUserItem copy$default(SuggestUserItem item, User2 user, String recommendReason, Map mobMap, FakeItemConfig fakeItemConfig, int mask, Object obj) {
        // Bits 1, 2, 4 and 8 keep the item's user, reason, map and config in place of the
        // arguments. Mask 14, for example, takes only the user from the arguments.
        if ((mask & 1) != 0) {
            user = item.getUser();
        }
        if ((mask & 2) != 0) {
            recommendReason = item.recommendReason;
        }
        if ((mask & 4) != 0) {
            mobMap = item.mobMap;
        }
        if ((mask & 8) != 0) {
            fakeItemConfig = item.fakeItemConfig;
        }
        return item.copyItem(user, recommendReason, mobMap, fakeItemConfig);
    }

    public final SuggestUserItem copyItem(User2 user, String recommendReason, Map<String, String> mobMap, FakeItemConfig fakeItemConfig) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(mobMap, "mobMap");
        return new SuggestUserItem(user, recommendReason, mobMap, fakeItemConfig);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuggestUserItem)) {
            return false;
        }
        SuggestUserItem that = (SuggestUserItem) o;
        // Compares all four fields, which is stricter than areContentsTheSame.
        if (!Intrinsics.areEqual(getUser(), that.getUser())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendReason, that.recommendReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobMap, that.mobMap)) {
            return false;
        }
        return Intrinsics.areEqual(this.fakeItemConfig, that.fakeItemConfig);
    }

    @Override
    public int hashCode() {
        // A null reason or config adds 0, and the map's own hashCode is folded in, which matches
        // equals.
        int hashCode = getUser().hashCode() * 31;
        String reason = this.recommendReason;
        int configHash = 0;
        int hashCode2 = (((hashCode + (reason == null ? 0 : reason.hashCode())) * 31) + this.mobMap.hashCode()) * 31;
        FakeItemConfig config = this.fakeItemConfig;
        if (config != null) {
            configHash = config.hashCode();
        }
        return hashCode2 + configHash;
    }

    @Override
    public String toString() {
        return "SuggestUserItem(user=" + getUser() + ", recommendReason=" + this.recommendReason + ", mobMap=" + this.mobMap + ", fakeItemConfig=" + this.fakeItemConfig + ")";
    }
}
