/*
 * Binds a reply comment and then a plain comment to the same DoubleNickNameView, and checks its
 * three children after each layout. For a reply, the owner name, a visible separator and the reply
 * name show. For a plain comment, the separator and reply name are gone. Reusing one view also
 * checks that a rebind hides what the earlier bind showed.
 */
package com.bytedance.snail.feed.impl.cell.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feed2.CommentItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoubleNickNameViewTest {

    @Test
    public void aReplyShowsOwnerSeparatorAndReplyName_aPlainCommentOnlyTheOwner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DoubleNickNameView view = new DoubleNickNameView(activity, null);

        view.setCommentItem(comment("Ann", "Bob"));
        layout(view);
        assertEquals("Ann", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, view.getChildAt(1).getVisibility());
        assertEquals("Bob", ((TextView) view.getChildAt(2)).getText().toString());

        view.setCommentItem(comment("Ann", null));
        layout(view);
        assertEquals(View.GONE, view.getChildAt(1).getVisibility());
        assertEquals(View.GONE, view.getChildAt(2).getVisibility());
    }

    /**
     * The owner fills both name slots. The id 4 is set only when replyTo is given, so a null
     * replyTo yields a plain comment; the other values are fixed fillers.
     */
    private static CommentItem comment(String owner, String replyTo) {
        return new CommentItem(1L, 2L, 3L, owner, owner, null, replyTo, replyTo == null ? null : 4L, 0L, "text", false, null, 5L);
    }

    /**
     * AT_MOST specs let the view choose its size within 1080 by 200, and layout then uses that
     * measured size.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
