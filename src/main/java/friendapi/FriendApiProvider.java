package friendapi;

import com.bytedance.snail.friend.api.FriendApi;

import service.locator.ServiceLocator;

/**
 * The friend feature's service (FriendApi, registered in the service locator), looked up once on
 * first use.
 */
public final class FriendApiProvider {
    public static final FriendApi api = ServiceLocator.instance().get(FriendApi.class);

    private FriendApiProvider() {
    }
}
