/*
 * Holds the immutable parameters of a conversation list query: a sequence id, a category number,
 * read and mute filters, and an optional conversation type and key-value table query. Callers
 * build one through the full constructor, the no-argument constructor (all defaults), or
 * `Companion.createPreload()`; the bit-mask constructor fills in defaults before delegating.
 * `isLegacy` and `isPreload` classify a query by its seqId marker. `equals` and `hashCode` cover
 * all six fields, so two queries with the same values are interchangeable as keys.
 */
package app.conversation;

import app.compat.CompatHelper;

import com.bytedance.im.core.model.KvTableQueryInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Conversation list query params.
 */
public final class ConversationQuery {
    public static final Companion Companion = new Companion(null);

    private final String seqId;
    private final int category;
    private final ReadFilter readFlag;
    private final Integer conversationType;
    private final MuteFilter muteFlag;
    private final KvTableQueryInfo kvTableQueryInfo;

    /**
     * Rejects null seqId, readFlag and muteFlag; conversationType and kvTableQueryInfo may be
     * null.
     */
    public ConversationQuery(String seqId, int category, ReadFilter readFlag, Integer conversationType, MuteFilter muteFlag, KvTableQueryInfo kvTableQueryInfo) {
        Intrinsics.checkNotNullParameter(seqId, "seqId");
        Intrinsics.checkNotNullParameter(readFlag, "readFlag");
        Intrinsics.checkNotNullParameter(muteFlag, "muteFlag");
        this.seqId = seqId;
        this.category = category;
        this.readFlag = readFlag;
        this.conversationType = conversationType;
        this.muteFlag = muteFlag;
        this.kvTableQueryInfo = kvTableQueryInfo;
    }

    // Kotlin default-arguments constructor; each set bit in mask selects the default value.
    public ConversationQuery(String seqId, int category, ReadFilter readFlag, Integer conversationType, MuteFilter muteFlag, KvTableQueryInfo kvTableQueryInfo, int mask, DefaultConstructorMarker marker) {
        // Masked slots are replaced before the delegated constructor's null checks run, so null
        // may be passed for them. For example, mask 60 (4+8+16+32) keeps the given seqId and
        // category and defaults the other four.
        this(
                (mask & 1) != 0 ? "" : seqId,
                (mask & 2) != 0 ? 0 : category,
                (mask & 4) != 0 ? ReadFilter.ALL : readFlag,
                (mask & 8) != 0 ? null : conversationType,
                (mask & 16) != 0 ? MuteFilter.ALL : muteFlag,
                (mask & 32) != 0 ? null : kvTableQueryInfo
        );
    }

    public final String getSeqId() {
        return this.seqId;
    }

    public final int getCategory() {
        return this.category;
    }

    public final ReadFilter getReadFlag() {
        return this.readFlag;
    }

    public final Integer getConversationType() {
        return this.conversationType;
    }

    public final MuteFilter getMuteFlag() {
        return this.muteFlag;
    }

    public final KvTableQueryInfo getKvTableQueryInfo() {
        return this.kvTableQueryInfo;
    }

    /**
     * True only for the exact seqId "legacy"; no constructor here sets that value, so callers must
     * pass it.
     */
    public final boolean isLegacy() {
        return Intrinsics.areEqual(this.seqId, "legacy");
    }

    public final boolean isPreload() {
        return Intrinsics.areEqual(this.seqId, "preload");
    }

    /**
     * Creates a query with all default values.
     */
    public ConversationQuery() {
        // Mask 63 sets all six bits (1+2+4+8+16+32), giving seqId "", category 0, both filters
        // ALL, and null conversationType and kvTableQueryInfo.
        this(null, 0, null, null, null, null, 63, null);
    }

    /**
     * Filters are enums, so they are compared by reference; the nullable fields go through the
     * null-safe `areEqual`.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationQuery)) {
            return false;
        }
        ConversationQuery o = (ConversationQuery) other;
        if (!Intrinsics.areEqual(this.seqId, o.seqId)) {
            return false;
        }
        if (this.category != o.category) {
            return false;
        }
        if (this.readFlag != o.readFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationType, o.conversationType)) {
            return false;
        }
        if (this.muteFlag != o.muteFlag) {
            return false;
        }
        return Intrinsics.areEqual(this.kvTableQueryInfo, o.kvTableQueryInfo);
    }

    public int hashCode() {
        // seqId, readFlag and muteFlag can be dereferenced because the constructor guarantees they
        // are non-null; a null optional field contributes 0 to the hash.
        int result = this.seqId.hashCode();
        result = CompatHelper.identityInt(this.category) + (result * 31);
        result = (result * 31) + this.readFlag.hashCode();
        Integer ct = this.conversationType;
        result = (result * 31) + (ct == null ? 0 : ct.hashCode());
        result = (result * 31) + this.muteFlag.hashCode();
        KvTableQueryInfo kvInfo = this.kvTableQueryInfo;
        return (result * 31) + (kvInfo == null ? 0 : kvInfo.hashCode());
    }

    public String toString() {
        return "ConversationQuery(seqId=" + this.seqId + ", category=" + this.category + ", readFlag=" + this.readFlag + ", conversationType=" + this.conversationType + ", muteFlag=" + this.muteFlag + ", kvTableQueryInfo=" + this.kvTableQueryInfo + ")";
    }

    /**
     * Companion factory for creating preload queries.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ConversationQuery createPreload() {
            // Mask 60 takes seqId "preload" and category 0 from the arguments and defaults the
            // rest, so the result's `isPreload()` is true.
            return new ConversationQuery("preload", 0, null, null, null, null, 60, null);
        }
    }
}
