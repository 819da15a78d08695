/*
 * Shows the flagged-comment sheet that the compliance service builds, inside a themed host
 * activity. It checks that the sheet's title carries the hint's first text. It then checks that a
 * tap on edit reaches only the listener's onEdit and removes the sheet. The anonymous listener
 * records each callback's name in a list, so one assertion shows both which callbacks ran and how
 * often.
 */
package com.bytedance.snail.compliance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.compliance.ComplianceListener;

import com.bytedance.snail.R;
import com.bytedance.snail.compliance.api.ComplianceApi;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.comment.model.CommentHint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.ThemedHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComplianceSheetTest {

    @Test
    public void theFlaggedCommentSheetShowsTheHintAndHandsOnTheChoice() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        // Callbacks append here in the order they run; an exact list of one "edit" proves neither
        // continue nor cancel fired as well.
        List<String> answers = new ArrayList<>();
        ComplianceListener listener = new ComplianceListener() {
            @Override
            public void onContinue() {
                answers.add("continue");
            }

            @Override
            public void onEdit() {
                answers.add("edit");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        // The first text is the title asserted below; the other hint texts are not checked by this
        // test.
        CommentHint hint = new CommentHint("Rethink this comment?", "It may break our rules.", "our rules", "");

        TuxSheet sheet = ComplianceApi.INSTANCE.getApi().createSheet(activity, hint, listener, false, "comment", "42");
        sheet.show(activity.getSupportFragmentManager(), "comment_rethink");
        // Commits the show at once, so getDialog() below is non-null and its views can be found.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Runs work posted to the main looper, such as showing the dialog, before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = sheet.getDialog().findViewById(R.id.compliance_sheet_title);
        assertEquals("Rethink this comment?", title.getText().toString());
        sheet.getDialog().findViewById(R.id.compliance_sheet_edit).performClick();
        // Lets the click's posted work, including the dismissal, finish before isAdded() is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("edit"), answers);
        assertFalse(sheet.isAdded());
    }
}
