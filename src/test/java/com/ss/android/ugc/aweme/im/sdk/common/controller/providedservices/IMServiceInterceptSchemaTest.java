package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.chat2.ImSessionInfo;
import app.chatroom.navigation.ChatRoomFragmentArgs;
import com.ss.android.ugc.aweme.im.service.IIMService;

import router.Router;
import service.locator.ServiceLocator;

/**
 * The IM service as the program looks it up (ServiceLocator, IIMService): made, it registers with the
 * entrance service, which installs its proxy, and IMService.registerListener adds its route
 * interceptor to the router: a chat/message route with a conversation id then opens that chat in the
 * main screen's chat room, with the route's enter_from, instead of opening as an app link.
 */
@RunWith(RobolectricTestRunner.class)
public class IMServiceInterceptSchemaTest {

    @Before
    public void signedInUserWhoseOnboardingIsDone() {
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    @Before
    public void localBackend() throws java.io.IOException {
        System.setProperty("snail.api.host", backend.AppBackend.start());
    }

    @Test
    public void onceLookedUpItsRouteInterceptorOpensAChatMessageRouteInTheMainScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServiceLocator.instance().get(IIMService.class) instanceof IMService);

        Router.build(main.get(), "//chat/message").withParam("cid", "0:1:11:12").withParam("enter_from", "push").open();
        shadowOf(Looper.getMainLooper()).idle();

        NavController nav = main.get().getNavController();
        assertEquals(R.id.chatRoomFragment, nav.getCurrentDestination().getId());
        ImSessionInfo info = (ImSessionInfo) ChatRoomFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments()).getEnterChatParams();
        assertEquals("0:1:11:12", info.getSessionId());
        // The route did not go out as an app link.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(null, started == null ? null : started.getDataString());
        main.pause().stop().destroy();
    }
}
