package bulletin.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BulletinBoardBannerTypeTest {

    @Test
    public void aFollowedBoardWithNoKnownOpenStatusShowsTheClosedBannerAndOtherChatsNone() {
        // A bulletin board (type 4) that someone else (uid 12345) created: the signed-in user
        // follows it. No board status is known, which is not Normal, so the first type applies.
        assertEquals(BulletinBoardBannerType.SUBSCRIBER_CLOSED,
                BulletinBoardBannerType.Companion.resolve("0:4:77:12345"));
        // A single chat is no bulletin board: no banner type matches.
        assertNull(BulletinBoardBannerType.Companion.resolve("0:1:1:2"));
    }
}
