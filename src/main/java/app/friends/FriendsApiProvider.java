package app.friends;

import app.service.ServiceProvider;

public final class FriendsApiProvider implements ServiceProvider<FriendsApi> {
    private final FriendsApi friendsApi = new FriendsApiImpl();
    @Override
    public void initialize() {
        ServiceProvider.ServiceProviderDefaults.initialize(this);
    }
    @Override
    public FriendsApi getService() {
        return friendsApi;
    }
}
