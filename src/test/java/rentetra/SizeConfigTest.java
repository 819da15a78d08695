/*
 * Checks the gradient shader that SizeConfig.buildLayoutConfig builds under AppTheme. Its start
 * colour lies 6% of the way from the background to the surface colour, its middle is the secondary
 * colour, and its end lies 84% of the way from secondary to accent. The shader's private colour
 * fields are read by reflection and compared with the same ColorInterpolator results.
 */
package rentetra;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import app.gradient.ColorInterpolator;
import app.gradient.GradientProgressShader;
import app.resources.ColorAttrs;

import com.bytedance.snail.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SizeConfigTest {
    /**
     * Wrapping the application in AppTheme makes the colour attributes below resolve against that
     * theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void theGradientRunsThroughAllFourThemeColours() throws Exception {
        int background = ResourceUtils.resolveColor(context, ColorAttrs.backgroundColor);
        int surface = ResourceUtils.resolveColor(context, ColorAttrs.surfaceColor);
        int secondary = ResourceUtils.resolveColor(context, ColorAttrs.secondaryColor);
        int accent = ResourceUtils.resolveColor(context, ColorAttrs.accentColor);

        // The cast fails the test if the builder returns any other shader type.
        GradientProgressShader shader = (GradientProgressShader) SizeConfig.buildLayoutConfig(context);

        // Expected start colour: background interpolated toward surface at fraction 0.06.
        assertEquals(new ColorInterpolator(background, surface).interpolate(0.06d), colour(shader, "startColor"));
        assertEquals(secondary, colour(shader, "middleColor"));
        assertEquals(new ColorInterpolator(secondary, accent).interpolate(0.84d), colour(shader, "endColor"));
    }

    /**
     * Reads a private int field by name; if the field is renamed, getDeclaredField throws
     * NoSuchFieldException.
     */
    private static int colour(GradientProgressShader shader, String name) throws Exception {
        Field field = GradientProgressShader.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(shader);
    }
}
