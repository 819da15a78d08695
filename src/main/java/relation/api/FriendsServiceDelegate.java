/*
 * Singleton that implements the friends service interface by passing every call straight to the
 * implementation fetched from the service locator. The lookup runs once, when INSTANCE is built in
 * the static block, and the result is kept in a final field. Each method is therefore a plain
 * forward with no caching or checks of its own.
 */
package relation.api;

import com.ss.android.ugc.aweme.friends.service.IFriendsService;
import com.ss.android.ugc.aweme.friends.service.ISocialFriendsService;

import friends.FriendsComponent;
import friends.FriendsController;

import service.locator.ServiceLocator;

public final class FriendsServiceDelegate implements IFriendsService {
    public static final FriendsServiceDelegate INSTANCE;
    /**
     * If the locator returns null here, every forwarded call throws a NullPointerException.
     */
    private final IFriendsService service = ServiceLocator.instance().get(IFriendsService.class);

    static {
        FriendsServiceDelegate friendsServiceDelegate = new FriendsServiceDelegate();

        INSTANCE = friendsServiceDelegate;
    }

    private FriendsServiceDelegate() {
    }

    @Override

    public RelationViewFactory getRelationViewFactory() {
        return service.getRelationViewFactory();
    }

    @Override
    public IFriendsService.FriendsConfig getFriendsConfig() {
        return service.getFriendsConfig();
    }

    @Override
    public FriendsComponent getFriendsComponent() {
        return service.getFriendsComponent();
    }

    @Override
    public boolean isFriendsEnabled() {
        return service.isFriendsEnabled();
    }

    @Override
    public boolean isFriendsEntryEnabled() {
        return service.isFriendsEntryEnabled();
    }

    @Override
    public boolean isFriendsTabEnabled() {
        return service.isFriendsTabEnabled();
    }

    @Override
    public ISocialFriendsService getSocialFriendsService() {
        return service.getSocialFriendsService();
    }

    @Override
    public FriendsController getFriendsController() {
        return service.getFriendsController();
    }
}
