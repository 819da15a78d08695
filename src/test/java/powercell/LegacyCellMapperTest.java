/*
 * Checks that the legacy mapper turns a received message with available status into a text row
 * item and one with violative status into a violation row item. It also checks that a PowerList
 * registered with the mapper's default cell classes has a view type for each item's class.
 */
package powercell;

import static org.junit.Assert.assertTrue;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.fake.IMMessage;
import diff.DiffItem;

/**
 * A PowerList chat's legacy rows: a received text and a message the server withholds are mapped to
 * their row items, and the chat's list has a cell for each.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCellMapperTest {

    /**
     * Every row gets the same sender, type 7 and JSON content, so the status alone picks the item
     * class. The uuid carries the status so that the two messages differ.
     */
    private static DiffItem row(MessageStatus status) {
        Message2 message = new Message2();
        message.setUuid("r-" + status);
        message.setSender(42L);
        message.setMsgType(7);
        message.setContent("{\"text\":\"Hi\"}");
        message.setMessageStatus(status);
        return LegacyCellMapper.toPowerItem(new IMMessage(message, 0, 0), false);
    }

    @Test
    public void aTextAndARemovedMessageHaveTheirRowsInAPowerListChat() {
        PowerList list = new PowerList(RuntimeEnvironment.getApplication());
        list.registerCells(LegacyCellMapper.defaultCellClasses());

        DiffItem text = row(MessageStatus.AVAILABLE);
        DiffItem removed = row(MessageStatus.VIOLATIVE);

        assertTrue(text instanceof celldata.TextReceiveData);
        assertTrue(removed instanceof celldata.SnailViolationReceiveData);
        assertTrue(list.getViewType(text.getClass(), null) >= 0 && list.getViewType(removed.getClass(), null) >= 0);
    }
}
