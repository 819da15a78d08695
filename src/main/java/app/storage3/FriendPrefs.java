/*
 * Keeps two friend-related values in the shared "common_keva_repo" Keva repo. One is a one-way
 * flag recording that contact permission was requested; the other is the uid used in the previous
 * friend fetch.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Intrinsics;

public final class FriendPrefs {
    public static final FriendPrefs INSTANCE = new FriendPrefs();
    private static final Keva kevaRepo;

    private FriendPrefs() {
    }

    static {
        // The repo is fetched once at class load and reused by every method.
        Keva repo = Keva.getRepo("common_keva_repo");
        kevaRepo = repo;
    }

    public final void markContactPermissionRequested() {
        kevaRepo.storeBoolean("has_requested_contact_permission", true);
    }

    public final boolean hasRequestedContactPermission() {
        return kevaRepo.getBoolean("has_requested_contact_permission", false);
    }

    public final String getPreviousFetchFriendUid() {
        String string = kevaRepo.getString("previous_fetch_friend_uid", "");
        Intrinsics.checkNotNullExpressionValue(string, "kevaRepo.getString(KEY_P\u2026OUS_FETCH_FRIEND_UID, \"\")");
        return string;
    }

    public final void setPreviousFetchFriendUid(String str) {
        // A null uid is ignored, so the stored value can't be cleared this way. Reads default to
        // an empty string.
        if (str != null) {
            kevaRepo.storeString("previous_fetch_friend_uid", str);
        }
    }
}
