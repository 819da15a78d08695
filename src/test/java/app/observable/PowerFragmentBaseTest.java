/*
 * Calls PowerFragmentBase's host hooks by hand on an anonymous page that records its start, resume
 * and pause callbacks. The test then checks the order of those callbacks and the lifecycle state
 * after binding and at the end.
 */
package app.observable;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's page hooks move the page's lifecycle forward as it is bound, shown and hidden. */
@RunWith(RobolectricTestRunner.class)
public class PowerFragmentBaseTest {

    @Test
    public void bindingShowingAndHidingRunThePagesCallbacksInOrder() {
        List<String> calls = new ArrayList<>();
        PowerFragmentBase page = new PowerFragmentBase() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onResume(boolean firstShow) {
                calls.add("resume");
            }

            @Override
            public void onPause() {
                calls.add("pause");
            }
        };

        // After binding the lifecycle is CREATED, and none of the recorded callbacks has run yet.
        page.onCreateBinding();
        assertEquals(Lifecycle.State.CREATED, page.getLifecycle().getCurrentState());
        // Readying, showing and hiding together must produce start, resume and pause, each once
        // and in that order.
        page.onReadyToShow();
        page.onVisibilityChanged(true);
        page.onHide();

        assertEquals(Arrays.asList("start", "resume", "pause"), calls);
        // After hiding, the lifecycle rests at STARTED rather than dropping to CREATED.
        assertEquals(Lifecycle.State.STARTED, page.getLifecycle().getCurrentState());
    }
}
