/*
 * Checks that a new LanvetixRepo with no interceptor set reports any path, such as a cache file
 * path, as not intercepted.
 */
package cache.store;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanvetixRepoTest {

    @Test
    public void aPathIsNotInterceptedWhenNoInterceptorIsSet() {
        assertFalse(new LanvetixRepo().isIntercepted("/data/app/cache/file.txt"));
    }
}
