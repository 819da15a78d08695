/*
 * Immutable value holding five inputs: an optional Context, an enter-from string, a bulletin-board
 * id, a creator uid and an entrance page. Equality, hashing and the string form all cover the same
 * five fields, so instances built from equal inputs match as map keys. A static two-key list is
 * shared through the class and its Companion.
 */
package app.chat2;

import android.content.Context;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BulletinBoardChatRouteInfo {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final String enterFrom;
    private final long bulletinBoardId;
    private final String creatorUid;
    private final String entrancePage;
    /**
     * Built once with the class and shared, so the class getter and the Companion getter return
     * the same list object.
     */
    private static final List<String> routeKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"bulletin_board_id", "enter_from"});

    public final Context getContext() {
        return this.context;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final long getBulletinBoardId() {
        return this.bulletinBoardId;
    }

    public final String getCreatorUid() {
        return this.creatorUid;
    }

    public final String getEntrancePage() {
        return this.entrancePage;
    }

    public BulletinBoardChatRouteInfo(Context context, String enterFrom, long bulletinBoardId, String creatorUid, String entrancePage) {
        // Only context may be null; a null string throws here before any field is stored, and the
        // long id needs no check.
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(creatorUid, "creatorUid");
        Intrinsics.checkNotNullParameter(entrancePage, "entrancePage");
        this.context = context;
        this.enterFrom = enterFrom;
        this.bulletinBoardId = bulletinBoardId;
        this.creatorUid = creatorUid;
        this.entrancePage = entrancePage;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public BulletinBoardChatRouteInfo(Context context, String enterFrom, long bulletinBoardId, String creatorUid, String entrancePage, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x0A sets bits 2 and 8, so enterFrom and creatorUid become empty
        // strings while context, the id and entrancePage pass through. Every defaulted string is
        // non-null, so the main constructor's checks always pass for them.
        this((mask & 1) != 0 ? null : context, (mask & 2) != 0 ? "" : enterFrom, (mask & 4) != 0 ? 0L : bulletinBoardId, (mask & 8) != 0 ? "" : creatorUid, (mask & 0x10) != 0 ? "" : entrancePage);
    }

    public static final List<String> getRouteKeys() {
        return routeKeys;
    }

    public BulletinBoardChatRouteInfo() {
        // 31 is 0x1F, all five mask bits, so this yields a null context, empty strings and id 0;
        // the null and zero arguments given here are ignored.
        this(null, null, 0L, null, null, 31, null);
    }

    public String toString() {
        return "BulletinBoardChatRouteInfo(context=" + this.context + ", enterFrom=" + this.enterFrom + ", bulletinBoardId=" + this.bulletinBoardId + ", creatorUid=" + this.creatorUid + ", entrancePage=" + this.entrancePage + ')';
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash in field order; a null context
        // adds 0 and the id goes through CompatHelper.longToHash.
        return ((((this.context == null ? 0 : this.context.hashCode()) * 31 + this.enterFrom.hashCode()) * 31 + CompatHelper.longToHash(this.bulletinBoardId)) * 31 + this.creatorUid.hashCode()) * 31 + this.entrancePage.hashCode();
    }

    public boolean equals(Object object) {
        BulletinBoardChatRouteInfo other;
        if (this != object) {
            if (!(object instanceof BulletinBoardChatRouteInfo)) {
                return false;
            }
            other = (BulletinBoardChatRouteInfo)object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // context matches only another null.
            if (!Intrinsics.areEqual(this.context, other.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.enterFrom, other.enterFrom)) {
                return false;
            }
            if (this.bulletinBoardId != other.bulletinBoardId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creatorUid, other.creatorUid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entrancePage, other.entrancePage)) {
                return false;
            }
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<String> getRouteKeys() {
            return BulletinBoardChatRouteInfo.getRouteKeys();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
