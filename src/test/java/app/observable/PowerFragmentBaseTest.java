package app.observable;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's create-binding hook brings its lifecycle up to created, so its observers stay attached. */
@RunWith(RobolectricTestRunner.class)
public class PowerFragmentBaseTest {

    @Test
    public void createBindingLeavesThePageCreated() {
        PowerFragmentBase page = new PowerFragmentBase() {
        };

        page.onCreateBinding();

        assertEquals(Lifecycle.State.CREATED, page.getLifecycle().getCurrentState());
    }
}
