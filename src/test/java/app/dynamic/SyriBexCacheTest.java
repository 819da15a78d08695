/*
 * Checks that message data put into the shared SyriBexCache instance belongs to the signed-in
 * account: it can be read while that account stays signed in, and it is empty after a switch to
 * another account.
 */
package app.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;

import account.AccountChangeType;
import account.AccountService;

public class SyriBexCacheTest {

    /**
     * The account service and the cache are process-wide, so every run ends with a logout and
     * leaves no user behind.
     */
    @After
    public void signOut() {
        AccountService.companion.get().onAccountChanged(AccountChangeType.LOGOUT, null);
    }

    @Test
    public void cardDataStaysWithItsUserAndIsDroppedWhenAnotherSignsIn() {
        AccountService accounts = AccountService.companion.get();
        accounts.onAccountChanged(AccountChangeType.LOGIN, "1");
        SyriBexCache.instance.putMessageData("m1", Collections.singletonMap("liked", true));
        assertEquals(true, SyriBexCache.instance.getMessageData("m1").get("liked"));

        accounts.onAccountChanged(AccountChangeType.SWITCH, "2");
        assertTrue(SyriBexCache.instance.getMessageData("m1").isEmpty());

        // Switching back to user 1 still finds nothing, so the earlier switch cleared the data
        // rather than hiding it per user.
        accounts.onAccountChanged(AccountChangeType.SWITCH, "1");
        assertTrue(SyriBexCache.instance.getMessageData("m1").isEmpty());
    }
}
