/*
 * Singleton that looks up the IAvatarInternalService implementation from ServiceLocator once,
 * while INSTANCE is being built, and forwards each getAvatarService call to that located service.
 */
package app.avatar4;

import com.bytedance.snail.avatar.internalonly.IAvatarInternalService;

import service.locator.ServiceLocator;

public final class AvatarServiceProxy implements IAvatarInternalService {
    public static final AvatarServiceProxy INSTANCE = new AvatarServiceProxy();

    private final IAvatarInternalService service;

    private AvatarServiceProxy() {
        IAvatarInternalService locatedService = ServiceLocator.instance().get(IAvatarInternalService.class);
        this.service = locatedService;
    }

    @Override
    public AvatarController getAvatarService() {
        return service.getAvatarService();
    }
}
