/*
 * Converts between the profile User model and User2 through UserExtKt in both directions, checking
 * how a relation type and a UserSnailInfo become User's block and snail-account flags, and how
 * User's flags come back as snail info.
 */
package app.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.ugc.aweme.profile.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feed.model.User2;
import app.feed.model.UserSnailInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserExtKtTest {

    private static User2 userInfo(int relationType, UserSnailInfo snailInfo) {
        // toUserInfo(null) returns a fresh User2, which is then given the snail info and relation
        // type that should be converted.
        User2 info = UserExtKt.toUserInfo(null);
        info.setUserSnailInfo(snailInfo);
        info.setRelationType(relationType);
        return info;
    }

    @Test
    public void relationTenBlocksButIsNotBlockedBy() {
        // Relation type 10 with no snail info is enough to set isBlock, but not isBlocked.
        User user = UserExtKt.toUser(userInfo(10, null));
        assertTrue(user.isBlock());
        assertFalse(user.isBlocked());
    }

    @Test
    public void mutualBlockSetsBothFlagsAndSnailAccount() {
        // Here the relation type is 0, and the flags come with a UserSnailInfo that carries two
        // true booleans.
        User user = UserExtKt.toUser(userInfo(0, new UserSnailInfo(0, true, true)));
        assertTrue(user.isBlock());
        assertTrue(user.isBlocked());
        assertTrue(user.isSnailAccount());
    }

    @Test
    public void userBecomesUserInfoWithAvatarsAndSnailBlock() {
        User user = new User();
        user.setUid("42");
        user.setNickname("nick");
        user.setBlock(true);
        user.setBlocked(true);
        user.setUserSnailInfo(new UserSnailInfo(3, true, false));
        // Both block flags are set on the User, and the converted snail info reports a mutual
        // block while keeping relation type 3.
        User2 info = UserExtKt.toUserInfo(user);
        assertEquals("42", info.getUid());
        assertEquals("nick", UserExtKt.getDisplayName(info));
        // No avatar was set on the User, so the thumb url stays null.
        assertNull(info.getAvatarThumbUrl());
        assertTrue(info.getUserSnailInfo().isMutualBlock());
        assertEquals(3, info.getUserSnailInfo().getRelationType());
    }
}
