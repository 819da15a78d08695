/*
 * Holds two parallel sets of state, one for email and one for phone. Each set has a current
 * string-and-long pair, an expiry value, an integer-keyed map of pairs and a last time value. The
 * pairs and longs are replaced through setters. The maps are fixed at construction and handed out
 * directly, so callers edit them in place. The second constructor fills each omitted argument with
 * a default: a new pair, -1 for the longs, or a new ConcurrentHashMap.
 */
package app.psi;

import kotlin.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class ContactPairCache {
    /**
     * kotlin.Pair is immutable, so this pair is replaced whole through the setter, which rejects
     * null.
     */
    private Pair<String, Long> emailPair;
    private long emailExpiry;
    /**
     * The reference is final but the contents are not: callers change this map through the getter,
     * never by swapping it.
     */
    private final Map<Integer, Pair<String, Long>> emailHashes;
    private long lastEmailTime;
    private Pair<String, Long> phonePair;
    private long phoneExpiry;
    private final Map<Integer, Pair<String, Long>> phoneHashes;
    private long lastPhoneTime;

    /**
     * The pairs and maps must be non-null or Intrinsics throws; the long arguments are stored as
     * given with no range check.
     */
    public ContactPairCache(Pair<String, Long> pair2, long j, Map<Integer, Pair<String, Long>> map, long j2, Pair<String, Long> pair22, long j3, Map<Integer, Pair<String, Long>> map2, long j4) {
        Intrinsics.checkNotNullParameter(pair2, "emailPairHelper");
        Intrinsics.checkNotNullParameter(map, "lastEmailHashMapHelper");
        Intrinsics.checkNotNullParameter(pair22, "phonePairHelper");
        Intrinsics.checkNotNullParameter(map2, "lastPhoneHashMapHelper");
        this.emailPair = pair2;
        this.emailExpiry = j;
        this.emailHashes = map;
        this.lastEmailTime = j2;
        this.phonePair = pair22;
        this.phoneExpiry = j3;
        this.phoneHashes = map2;
        this.lastPhoneTime = j4;
    }

    public final Pair<String, Long> getEmailPair() {
        return this.emailPair;
    }

    public final void setEmailPair(Pair<String, Long> pair2) {
        Intrinsics.checkNotNullParameter(pair2, "<set-?>");
        this.emailPair = pair2;
    }

    public final long getEmailExpiry() {
        return this.emailExpiry;
    }

    public final void setEmailExpiry(long j) {
        this.emailExpiry = j;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's writes are seen by every other
     * holder of this object.
     */
    public final Map<Integer, Pair<String, Long>> getEmailHashes() {
        return this.emailHashes;
    }

    public final long getLastEmailTime() {
        return this.lastEmailTime;
    }

    public final void setLastEmailTime(long j) {
        this.lastEmailTime = j;
    }

    public final Pair<String, Long> getPhonePair() {
        return this.phonePair;
    }

    public final void setPhonePair(Pair<String, Long> pair2) {
        Intrinsics.checkNotNullParameter(pair2, "<set-?>");
        this.phonePair = pair2;
    }

    public final long getPhoneExpiry() {
        return this.phoneExpiry;
    }

    public final void setPhoneExpiry(long j) {
        this.phoneExpiry = j;
    }

    public final Map<Integer, Pair<String, Long>> getPhoneHashes() {
        return this.phoneHashes;
    }

    public final long getLastPhoneTime() {
        return this.lastPhoneTime;
    }

    public final void setLastPhoneTime(long j) {
        this.lastPhoneTime = j;
    }

    // Each set bit of i replaces the matching parameter with its default value.
    public ContactPairCache(Pair pair2, long j, Map map, long j2, Pair pair22, long j3, Map map2, long j4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 5 sets bits 1 and 4, so only the email pair and the email map take defaults
        // and every other argument is kept. Bit 128 is tested as == 0 to pick j4, which gives the
        // same choice as the other tests.
        this((i & 1) != 0 ? new Pair("", -1L) : pair2, (i & 2) != 0 ? -1L : j, (i & 4) != 0 ? new ConcurrentHashMap() : map, (i & 8) != 0 ? -1L : j2, (i & 16) != 0 ? new Pair("", -1L) : pair22, (i & 32) != 0 ? -1L : j3, (i & 64) != 0 ? new ConcurrentHashMap() : map2, (i & 128) == 0 ? j4 : -1L);
    }
}
