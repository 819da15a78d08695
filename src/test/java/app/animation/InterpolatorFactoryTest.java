/*
 * Builds interpolators from an AnimationSpec with interpolator kind 6, four steps and a step mode.
 * It checks the outputs for step modes 1 and 2.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.animation.Interpolator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterpolatorFactoryTest {
    private static Interpolator steps(int steps, int mode) {
        AnimationSpec spec = new AnimationSpec();
        spec.setInterpolator(6);
        spec.setControlX1(steps);
        spec.setStepMode(mode);
        return InterpolatorFactory.createInterpolator(spec);
    }

    @Test
    public void jumpStartStepsUpAtTheBeginningOfEachStep() {
        Interpolator interpolator = steps(4, 1);
        // Mode 1 jumps at the start of each step: 0.3 falls in the second quarter, whose jump has
        // already raised the value to 2 of 4, which is 0.5. At input 1 the value is 1.
        assertEquals(0.5f, interpolator.getInterpolation(0.3f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
    }

    @Test
    public void jumpEndNeverReachesTheTop() {
        // With mode 2, input 1 gives 3 of 4 steps, 0.75, so the output never reaches 1.
        assertEquals(0.75f, steps(4, 2).getInterpolation(1f), 0f);
    }
}
