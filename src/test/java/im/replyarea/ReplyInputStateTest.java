package im.replyarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReplyInputStateTest {

    @Test
    public void defaultsAreEmpty() {
        ReplyInputState state = new ReplyInputState(null, null, 3, null);
        assertNull(state.getReplyText());
        assertNull(state.getPadding());
    }

    @Test
    public void copyWithMaskTwoReplacesTextOnly() {
        ReplyInputState state = new ReplyInputState("old", null);
        ReplyInputState next = ReplyInputState.copy$default(state, "new", null, 2, null);
        assertEquals("new", next.getReplyText());
        assertEquals(new ReplyInputState("new", null), next);
        ReplyInputState cleared = ReplyInputState.copy$default(next, null, null, 2, null);
        assertNull(cleared.getReplyText());
    }
}
