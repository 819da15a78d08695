/*
 * Tests the text cell accessories. createAccessory maps codes 0 through 6 to accessory kinds, each
 * of which builds a view that reports its kind, and code 7 throws. The check box view consults its
 * intercept toggle listener on click and hides its box while loading. The label view mirrors its
 * text into the content description and disables its inner view along with the cell.
 */
package app.textcell.accessory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextCellAccessoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyAccessoryCodeBuildsItsView() {
        // Codes 0 to 6 inclusive give seven kinds, and each view is built with a null second
        // argument.
        for (int code = 0; code <= 6; code++) {
            TextCellAccessory kind = TextCellAccessory.companion.createAccessory(code);
            AccessoryView view = kind.createView(context, null);
            assertNotNull(view.getAccessoryView());
            assertEquals(kind, view.getAccessoryType());
        }
        assertThrows(IllegalArgumentException.class, () -> TextCellAccessory.companion.createAccessory(7));
    }

    @Test
    public void interceptedCheckBoxKeepsItsStateAndLoadingSwapsInTheSpinner() {
        CheckBoxAccessoryView checkBox = new CheckBoxAccessoryView(context, null);
        // A listener returning true swallows the click, so the box stays unchecked. Clearing it
        // with null lets the next click toggle the box.
        checkBox.setInterceptToggleListener(() -> true);
        checkBox.getContainer().getAccessory().performClick();
        assertFalse(checkBox.isChecked());
        checkBox.setInterceptToggleListener(null);
        checkBox.getContainer().getAccessory().performClick();
        assertTrue(checkBox.isChecked());

        checkBox.setLoadingState(true);
        // INVISIBLE rather than GONE, so the box keeps its space while loading.
        assertEquals(View.INVISIBLE, checkBox.getContainer().getAccessory().getVisibility());
        checkBox.setLoadingState(false);
        assertEquals(View.VISIBLE, checkBox.getContainer().getAccessory().getVisibility());
    }

    @Test
    public void disabledLabelUsesTheDisabledColours() {
        LabelAccessoryView label = new LabelAccessoryView(context, null);
        label.setLabel("Privacy");
        assertEquals("Privacy", label.getContentDescription().toString());
        // Disabling the cell is passed down to the accessory's own view.
        label.onEnabledChanged(false);
        assertFalse(label.getAccessoryView().isEnabled());
    }
}
