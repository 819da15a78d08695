/*
 * Checks that a RangeProgressDrawable's fill ends at the level's share of its width. The bounds
 * are 200 wide and the level is 5000 out of Drawable's 0 to 10000 range, so the fill's right edge
 * is expected at 100.
 */
package app.ui.drawable;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeProgressDrawableTest {

    @Test
    public void fillReachesTheLevelsShareOfTheWidth() {
        RangeProgressDrawable drawable = new RangeProgressDrawable();
        drawable.setBounds(0, 0, 200, 10);
        drawable.setStrokeWidth(4f);
        drawable.setLevel(5000);

        float[] lastRight = new float[1];
        // This Canvas overrides drawRoundRect to record the right edge of whichever round rect is
        // drawn last, and paints nothing.
        drawable.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                lastRight[0] = rect.right;
            }
        });

        assertEquals(100f, lastRight[0], 0.01f);
    }
}
