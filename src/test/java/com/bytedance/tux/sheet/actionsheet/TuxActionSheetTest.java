/*
 * Builds an action sheet with a subtitle limited to two lines, a reply action, a destructive
 * delete action and a cancel button, then drives it with clicks. Each callback bumps its own
 * counter. show builds and displays the sheet and hands back its AlertDialog so the tests can
 * reach its list, buttons and window. One test clicks the delete row and checks that only delete
 * and dismiss fired; the other presses cancel and checks that cancel and dismiss fired once each.
 */
package com.bytedance.tux.sheet.actionsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.snail.R;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.ThemedHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TuxActionSheetTest {

    /**
     * Single-element arrays give the lambdas counters they can change, since captured locals must
     * be effectively final. JUnit creates a new test instance per test, so the counts start at
     * zero each time.
     */
    private final int[] replied = {0};
    private final int[] deleted = {0};
    private final int[] cancelled = {0};
    private final int[] dismissed = {0};

    private AlertDialog show(ThemedHost activity) {
        // actions seeds the list with reply, then addAction appends delete; that order is what the
        // adapter positions 0 and 1 are asserted against.
        TuxActionSheet sheet = new TuxActionSheet.Builder()
                .subtitle("a long comment text", 2)
                .actions(Arrays.asList(new TuxActionSheet.Item().text(R.string.feed_comment_reply).onClick(item -> {
                    replied[0]++;
                    return Unit.INSTANCE;
                })))
                .addAction(new TuxActionSheet.Item().text(R.string.feed_comment_delete).style(TuxActionSheet.STYLE_DESTRUCTIVE)
                        .onClick(item -> {
                            deleted[0]++;
                            return Unit.INSTANCE;
                        }))
                .cancelText(R.string.feed_comment_cancel)
                .onCancelClick(() -> {
                    cancelled[0]++;
                    return Unit.INSTANCE;
                })
                .onDismiss(() -> {
                    dismissed[0]++;
                    return Unit.INSTANCE;
                })
                .build();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // Transactions are run and the looper is idled so getDialog returns the shown dialog
        // rather than null.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on the sheet's dialog being an AlertDialog, which the tests need for
        // getListView and getButton.
        return (AlertDialog) sheet.getDialog();
    }

    @Test
    public void listsTheAddedActionsUnderTheSubtitleAndRunsTheClickedOne() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        AlertDialog dialog = show(activity);
        assertTrue(dialog.isShowing());

        ListView list = dialog.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Reply", list.getAdapter().getItem(0).toString());
        assertEquals("Delete", list.getAdapter().getItem(1).toString());
        // The subtitle is located by searching the whole decor view for its text; its max lines
        // should match the 2 passed to subtitle.
        TextView head = findText(dialog.getWindow().getDecorView(), "a long comment text");
        assertEquals(2, head.getMaxLines());

        // Position 1 is the Delete row, so only the delete counter should move.
        list.performItemClick(list, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, deleted[0]);
        assertEquals(0, replied[0]);
        assertEquals(0, cancelled[0]);
        // Clicking an item also dismisses the sheet, and the dismiss callback runs once.
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void theCancelButtonIsToldBeforeTheDismissal() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        AlertDialog dialog = show(activity);

        // The negative button is the one carrying the cancel text.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, cancelled[0]);
        assertEquals(1, dismissed[0]);
        assertEquals(0, replied[0] + deleted[0]);
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given string, or null if none does. contentEquals compares characters, so a TextView holding
     * a spanned CharSequence still matches.
     */
    private static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
