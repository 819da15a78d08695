package app.init;

import static org.junit.Assert.assertTrue;

import com.bytedance.keva.Keva;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.InteractStates;

@RunWith(RobolectricTestRunner.class)
public class BusinessPrepareTaskTest {

    @After
    public void signOut() {
        Keva.getRepo("account_sdk_session").clear();
    }

    /** A user signed in when the app starts gets the business modules prepared at once, without a new login. */
    @Test
    public void aUserSignedInAtStartGetsTheModulesPrepared() {
        // The session the account SDK kept from an earlier run.
        Keva session = Keva.getRepo("account_sdk_session");
        session.storeLong("user_id", 11L);
        session.storeString("session_key", "session-11");

        new BusinessPrepareTask().run(RuntimeEnvironment.getApplication());

        // InteractImpl's prepareStart starts the relation events.
        assertTrue(InteractStates.INSTANCE.isStarted());
    }
}
