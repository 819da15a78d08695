/*
 * Shows a sheet built around a plain TextView. It checks that the sheet places the view in a
 * container, tags it with the sheet, and shows its dialog. It also checks that dismissFromContent,
 * given only the content view, fires the dismiss listener and removes the fragment.
 */
package com.bytedance.tux.sheet.sheet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import sheet.SheetState;

import ui.ThemedHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TuxSheetTest {

    @Test
    public void showsItsContentAndClosesFromIt() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        TextView content = new TextView(activity);
        content.setText("Sheet body");
        // A one-element array lets the listener lambda record the dismissal.
        boolean[] dismissed = {false};
        TuxSheet sheet = new TuxSheet.Builder()
                .withContent(content)
                .withOnDismissListener(dialog -> dismissed[0] = true)
                .build();

        // Transactions are run and the looper is idled so the dialog is showing and the content
        // already has a parent.
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        // The content sits in the sheet's content container and knows its sheet.
        ViewGroup container = (ViewGroup) content.getParent();
        assertNotNull(container);
        assertSame(sheet, content.getTag(app.res.ids2.WidgetIds.sheetTag));
        assertTrue(sheet.getDialog().isShowing());

        // Only the content view and a target state are passed, so the sheet must be reached from
        // the content itself.
        TuxSheet.Dismisser.dismissFromContent(content, SheetState.HiddenState.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // The listener has fired and the fragment is no longer added.
        assertTrue(dismissed[0]);
        assertFalse(sheet.isAdded());
    }
}
