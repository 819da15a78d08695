/*
 * Checks PopupCallbackDispatcher.dispatchSparkContext. Callbacks are asked in the order they were
 * added until one returns true. That true becomes the result, and later callbacks are not asked.
 * For a plain Fragment host no callback is asked and the result is false.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.spark.SparkContextBuilder;

import com.bytedance.hybrid.spark.page.SparkPopup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupCallbackDispatcherTest {

    @Test
    public void sparkContextStopsAtTheFirstCallbackThatTakesIt() {
        List<String> asked = new ArrayList<>();
        PopupCallbackDispatcher dispatcher = new PopupCallbackDispatcher();
        dispatcher.addCallback(new PopupCallback() {
            @Override
            public boolean onSparkContext(SparkPopup popup, SparkContextBuilder sparkContext) {
                asked.add("first");
                // Returning false passes the call on to the next callback.
                return false;
            }
        });
        dispatcher.addCallback(new PopupCallback() {
            @Override
            public boolean onSparkContext(SparkPopup popup, SparkContextBuilder sparkContext) {
                asked.add("second");
                // The first true ends the dispatch.
                return true;
            }
        });
        dispatcher.addCallback(new PopupCallback() {
            @Override
            public boolean onSparkContext(SparkPopup popup, SparkContextBuilder sparkContext) {
                asked.add("third");
                // Never reached in the first dispatch because the second callback already took it.
                return true;
            }
        });

        // The host is a SparkPopup, so the callbacks are consulted.
        assertTrue(dispatcher.dispatchSparkContext(new SparkPopup(), new SparkContextBuilder()));
        assertEquals(List.of("first", "second"), asked);

        asked.clear();
        // With a plain Fragment no callback is reached and false is returned, so asked stays
        // empty.
        assertFalse(dispatcher.dispatchSparkContext(new Fragment(), new SparkContextBuilder()));
        assertEquals(List.of(), asked);
    }
}
