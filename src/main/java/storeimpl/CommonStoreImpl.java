package storeimpl;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.DefaultConstructorMarker;

import store.CommonStore;

/**
 * The IM module's common store: a named Keva repository. Left out, the name is "im_common_store"
 * and the repository is that name's.
 */
public final class CommonStoreImpl implements CommonStore {
    private final String repoName;
    private final Keva repo;

    public CommonStoreImpl(String repoName, Keva repo) {
        this.repoName = repoName;
        this.repo = repo != null ? repo : Keva.getRepo(repoName);
    }

    /** The default-argument form: bit 1 leaves out the name, bit 2 the repository. */
    public CommonStoreImpl(String repoName, Keva repo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "im_common_store" : repoName, (mask & 2) != 0 ? null : repo);
    }
}
