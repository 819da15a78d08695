package app.friends;

import app.findfriends.FindFriendsService;
import app.service.ServiceProvider;

public final class FindFriendsProvider implements ServiceProvider<FindFriendsService> {
    private final FindFriendsService findFriendsApi = new FindFriendsImpl();
    @Override
    public void initialize() {
        ServiceProvider.ServiceProviderDefaults.initialize(this);
    }
    @Override
    public FindFriendsService getService() {
        return findFriendsApi;
    }
}
