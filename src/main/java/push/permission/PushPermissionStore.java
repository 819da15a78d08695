/*
 * Keeps one persisted flag recording whether the push permission prompt has been requested. The
 * single INSTANCE reopens its named key-value repository on each access. markPermissionRequested
 * stores true under "push_permission", and hasRequested reads it back, defaulting to false.
 */
package push.permission;

import com.bytedance.keva.Keva;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store and read the permission info from Keva
 */
public final class PushPermissionStore {

    public static final PushPermissionStore INSTANCE = new PushPermissionStore();

    private PushPermissionStore() {
    }

    private String getRepoName() {
        return "tiktok_push_permission_keva";
    }

    private Keva getRepo() {
        return Keva.getRepo(getRepoName());
    }

    public final void markPermissionRequested() {
        IMLog.info("PushPermissionKeva", "storeHasRequested repoName = " + getRepo().name());
        getRepo().storeBoolean("push_permission", true);
    }

    /**
     * Bit 0 of the mask means the caller left out the repository, so the default one from getRepo
     * is used.
     */
    public static boolean hasRequested$default(PushPermissionStore pushPermissionStore, Keva keva, int i, Object obj) {
        if ((i & 1) != 0) {
            keva = pushPermissionStore.getRepo();
            Intrinsics.checkNotNullExpressionValue(keva, "kevaRepo");
        }
        return pushPermissionStore.hasRequested(keva);
    }

    public final boolean hasRequested(Keva keva) {
        Intrinsics.checkNotNullParameter(keva, "keva");
        // Before the first markPermissionRequested the key is absent, so this reads false.
        boolean z = keva.getBoolean("push_permission", false);
        IMLog.info("PushPermissionKeva", "getHasRequested, repoName = " + getRepo().name() + " hasRequested = " + z);
        return z;
    }
}
