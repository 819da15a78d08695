/*
 * Supplies a single SuggestUserRepoImpl, created along with the provider, through RepoProvider;
 * register uses the interface's default implementation.
 */
package friend.repo;

import friend.domain.SuggestUserRepo;

import repo.RepoProvider;

public final class SuggestUserProvider implements RepoProvider<SuggestUserRepo> {
    private final SuggestUserRepo repo = new SuggestUserRepoImpl();

    @Override
    public void register() {
        RepoProvider.DefaultImpls.register(this);
    }

    @Override
    public SuggestUserRepo getRepo() {
        return repo;
    }
}
