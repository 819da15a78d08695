/*
 * Supplies a single FriendRequestRepoImpl, created along with the provider, through the
 * RepoProvider contract; register delegates to the interface's default implementation.
 */
package friend.repo;

import friend.domain.FriendRequestRepo;

import repo.RepoProvider;

public final class FriendRequestProvider implements RepoProvider<FriendRequestRepo> {
    private final FriendRequestRepo repo = new FriendRequestRepoImpl();

    @Override
    public void register() {
        RepoProvider.DefaultImpls.register(this);
    }

    @Override
    public FriendRequestRepo getRepo() {
        return repo;
    }
}
