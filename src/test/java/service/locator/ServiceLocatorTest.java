package service.locator;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.snail.profile.impl.ProfileImpl;

import org.junit.Test;

public class ServiceLocatorTest {

    @Test
    public void buildsTheImplementationTheRegistryNamesOnceAndKeepsIt() {
        ProfileApi api = ServiceLocator.instance().get(ProfileApi.class);

        // ServiceRegistry names com.bytedance.snail.profile.impl.ProfileImpl for ProfileApi.
        assertTrue(api instanceof ProfileImpl);
        assertSame(api, ServiceLocator.instance().get(ProfileApi.class));
        // The API's own holder goes through the same lookup.
        assertSame(api, ProfileApi.get());
    }
}
