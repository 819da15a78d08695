/*
 * Keeps one sync session id in a shared Keva repository under a fixed key that is not scoped by
 * user. The repository is fetched on each call. saveSessionId overwrites any earlier id,
 * getSessionId returns null when none is stored, and clearSessionId erases the key.
 */
package contact;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSyncStore {
    public static final ContactSyncStore INSTANCE = new ContactSyncStore();

    private ContactSyncStore() {
    }

    private final Keva getRepo() {
        Keva keva = Keva.getRepo("cold_boot_for_fb_and_ctx");
        Intrinsics.checkNotNullExpressionValue(keva, "getRepo(REPO_COLD_BOOT_FOR_PERMISSION)");
        return keva;
    }

    public final void saveSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        getRepo().storeString("contact_syncing_by_psi", sessionId);
    }

    public final String getSessionId() {
        return getRepo().getString("contact_syncing_by_psi", null);
    }

    public final void clearSessionId() {
        getRepo().erase("contact_syncing_by_psi");
    }
}
