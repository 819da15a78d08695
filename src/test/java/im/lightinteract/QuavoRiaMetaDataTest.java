/*
 * Serialises QuavoRiaMetaData with Gson and checks which source fills its JSON fields. With only
 * an IMUser and a latest message, follower_status comes from the IMUser. The message gives its
 * type and the light interaction name stored in its ext map. When a User is also given, the User's
 * follower_status, 0 on a new User, is used instead, and with no message the interaction name is
 * absent.
 */
package im.lightinteract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.im.core.model.Message2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.profile.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuavoRiaMetaDataTest {

    /**
     * Gson leaves out null fields by default, so a field the data left null is missing from this
     * object.
     */
    private static JsonObject json(QuavoRiaMetaData data) {
        return new Gson().toJsonTree(data).getAsJsonObject();
    }

    @Test
    public void theUserWinsOverTheImUserAndTheMessageGivesItsLightInteractionName() {
        IMUser imUser = new IMUser();
        imUser.setFollowerStatus(2);
        Message2 latest = new Message2();
        latest.setMsgType(7);
        latest.getExt().put("a:light_interaction_name", "wave");

        // Apart from the leading "chat", only the IMUser and the latest message are non-null or
        // non-zero here.
        JsonObject fromImUser = json(new QuavoRiaMetaData("chat", null, imUser, null, null, latest, null, 0L, null, false, 0, false, 0, 0L));
        assertEquals(2, fromImUser.get("follower_status").getAsInt());
        assertEquals("wave", fromImUser.get("latest_message_light_interaction_name").getAsString());
        assertEquals(7, fromImUser.get("latest_message_type").getAsInt());

        // Same IMUser with follower status 2, plus a new User; no message is passed.
        JsonObject fromUser = json(new QuavoRiaMetaData("chat", null, imUser, new User(), null, null, null, 0L, null, false, 0, false, 0, 0L));
        assertEquals(0, fromUser.get("follower_status").getAsInt());
        // No message means the name stays null, which Gson leaves out, so get returns null.
        assertNull(fromUser.get("latest_message_light_interaction_name"));
    }
}
