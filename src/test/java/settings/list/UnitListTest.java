/*
 * Checks how UnitList.normalizeSelection marks block boundaries on switch rows. Given likes,
 * comments, a divider and follows, the two rows before the divider form one block, with begin on
 * likes and end on comments. Follows forms a block on its own, so it is both begin and end. All
 * four units, including the divider, stay in the PowerList state.
 */
package settings.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.ies.powerlist.PowerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.disclosure.DividerItem;
import app.disclosure.SwitchItem;
import app.pushsettings.PushSwitchUnit;
import app.unit.DividerUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitListTest {

    private static String blocks(PushSwitchUnit unit) {
        SwitchItem item = unit.getItem();
        // Encodes a row's two flags as a string: "begin", "end", "beginend" or empty.
        return (item.isBlockBegin() ? "begin" : "") + (item.isBlockEnd() ? "end" : "");
    }

    @Test
    public void aVisibleDividerEndsOneBlockAndBeginsTheNext() {
        UnitList list = new UnitList(new PowerList(RuntimeEnvironment.getApplication()));
        PushSwitchUnit likes = new PushSwitchUnit("like_push", "Likes", false, null);
        PushSwitchUnit comments = new PushSwitchUnit("comment_push", "Comments", false, null);
        PushSwitchUnit follows = new PushSwitchUnit("follow_push", "New followers", false, null);
        list.addUnit(likes);
        list.addUnit(comments);
        list.addUnit(new DividerUnit(new DividerItem("", false, true, null, false, false, null, null, null, null, null, null, null, false, false)));
        list.addUnit(follows);

        // The marks are set here, after all four units are added, and only then are they asserted.
        list.normalizeSelection();

        assertEquals("begin", blocks(likes));
        assertEquals("end", blocks(comments));
        assertEquals("beginend", blocks(follows));
        assertEquals(4, list.getPowerList().getState().size());
    }
}
