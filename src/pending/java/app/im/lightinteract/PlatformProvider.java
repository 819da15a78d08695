/*
 * ActionBarHost singleton that answers getConfig with QuavoRiaFacade.INSTANCE and
 * getResourceProvider with ResourceProviderStub.INSTANCE, so QuavoRiaManager reaches both through
 * it.
 */
package app.im.lightinteract;

import actionbar.config.ActionBarHost;
import platform.LightInteractionPlatform;
import platform.ResourceProvider;

public final class PlatformProvider implements ActionBarHost {
    public static final PlatformProvider INSTANCE = new PlatformProvider();

    private PlatformProvider() {
    }

    @Override
    public LightInteractionPlatform getConfig() {
        return QuavoRiaFacade.INSTANCE;
    }

    @Override
    public ResourceProvider getResourceProvider() {
        return ResourceProviderStub.INSTANCE;
    }
}
