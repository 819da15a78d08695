/*
 * Checks that GroupBlockBannerAssem shows its block notice for a dissolved group the user still
 * belongs to, and not for a group that is only joined. The banner helper builds the assem with
 * no-op callbacks, except two that count into the hides and deletes fields, so the test can see
 * what binding and the delete button cause. JUnit makes a fresh instance for each test method, so
 * both counters start at zero.
 */
package im.chat.groupblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;
import app.ui.collapse.SessionController;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupBlockBannerAssemTest {

    /**
     * Raised by the assem's second callback; the test expects one call after a dissolved-group
     * notice is bound and shown.
     */
    private int hides;
    private int deletes;

    private GroupBlockBannerAssem banner(FrameLayout container, Conversation conversation) {
        // The conversation supplier is the only argument that differs between the two banners the
        // test builds, so it alone drives the show decision seen here.
        return new GroupBlockBannerAssem(container, () -> Unit.INSTANCE, () -> { hides++; return Unit.INSTANCE; },
                new SessionController.SessionListener() {
                    public void onOpen() { }
                    public void onClose() { }
                    public void onError() { }
                },
                () -> { deletes++; return Unit.INSTANCE; }, c -> Unit.INSTANCE, c -> Unit.INSTANCE, () -> conversation);
    }

    @Test
    public void aDissolvedGroupShowsTheBlockBannerAndItsDeleteActionAValidOneDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        Conversation dissolved = new Conversation();
        dissolved.setMember(true);
        dissolved.setDissolved(true);
        ChatNoticeItem item = new ChatNoticeItem(ChatNoticeType.BLOCK);

        GroupBlockBannerAssem assem = banner(container, dissolved);
        // shouldShow and show come back as Object here and are cast; null is passed as the second
        // argument of both.
        assertTrue((Boolean) assem.shouldShow(item, null));
        assem.onBind(item);
        View shown = (View) assem.show(item, null);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The expected text comes from activity.getString, so the check holds for whatever the
        // resource resolves to.
        assertEquals(activity.getString(R.string.group_block_inactive), ((TextView) shown.findViewById(R.id.group_block_text)).getText().toString());
        assertEquals(1, hides);
        // The click must reach the delete callback, which raises deletes from 0 to 1.
        shown.findViewById(R.id.group_block_delete).performClick();
        assertEquals(1, deletes);

        Conversation valid = new Conversation();
        valid.setMember(true);
        // A member conversation that is not dissolved gets no banner; a new container keeps the
        // first banner's views out of this check.
        assertFalse((Boolean) banner(new FrameLayout(activity), valid).shouldShow(item, null));
    }
}
