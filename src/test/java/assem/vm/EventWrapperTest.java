/*
 * Checks EventWrapper's one-shot reading. After the first take, getContentIfNotHandled returns
 * null and hasBeenHandled is true, while peekContent still returns the content.
 */
package assem.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventWrapperTest {

    @Test
    public void anEventIsTakenOnceAndCanStillBeRead() {
        EventWrapper<String> event = new EventWrapper<>("refresh");
        assertEquals("refresh", event.getContentIfNotHandled());
        assertNull(event.getContentIfNotHandled());
        assertTrue(event.hasBeenHandled());
        assertEquals("refresh", event.peekContent());
    }
}
