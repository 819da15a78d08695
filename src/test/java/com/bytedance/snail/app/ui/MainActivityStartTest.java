package com.bytedance.snail.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;


import com.bytedance.snail.R;
import com.bytedance.snail.account.impl.login.OnboardingActivity;
import com.bytedance.snail.app.ui.fragment.MainFragment;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.friend.impl.ui.friends.FriendsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

import accountflow.LoginRequest;
import animation.MainFragmentDirections;
import app.ext.FragmentLookup;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Before
    public void deviceWithoutVerifiedAppLinks() {
        // Robolectric publishes no domain-verification service, which the onboarding reads on start.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
    }

    /**
     * The app's requests go to the local backend stand-in, as in the other app tests: the network clients
     * that the main screen makes (the feed's) are kept for the process, and the tests after this one use them.
     */
    @Before
    public void localBackend() throws java.io.IOException {
        System.setProperty("snail.api.host", backend.AppBackend.start());
    }

    @Test
    public void theStartOpensOnboardingAndReachesTheMainScreenOnceItReportsALogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://moments_page?enter_from=push"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Signed out, the start opens the onboarding for its result, with the link's enter_from.
        ShadowActivity.IntentForResult onboardingRequest = shadowOf(main.get()).getNextStartedActivityForResult();
        assertNotNull(onboardingRequest);
        assertEquals(OnboardingActivity.class.getName(), onboardingRequest.intent.getComponent().getClassName());
        LoginRequest params = onboardingRequest.intent.getParcelableExtra("IM_MODE_LOGIN_PAGE_PARAMS");
        assertEquals("push", params.getEnterFrom());

        // The onboarding's last step reports the login as its result.
        ActivityController<OnboardingActivity> onboarding =
                Robolectric.buildActivity(OnboardingActivity.class, onboardingRequest.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.get().onAddFriendsFinished();
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding.get()).getResultCode());
        shadowOf(main.get()).receiveResult(onboardingRequest.intent, Activity.RESULT_OK, shadowOf(onboarding.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.mainFragment, main.get().getNavController().getCurrentDestination().getId());

        // A page opened over the main screen (the friends page of the Inbox's action icon) goes with a back press,
        // and the main screen shows again.
        main.get().getNavController().navigate(MainFragmentDirections.Companion.actionToFriendsFragment(SnailEnterFrom.homepage_message));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FragmentLookup.findTopFragment(main.get().getNavHostFragmentManager()) instanceof FriendsFragment);
        main.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.get().isFinishing());
        assertEquals(R.id.mainFragment, main.get().getNavController().getCurrentDestination().getId());
        Fragment shown = FragmentLookup.findTopFragment(main.get().getNavHostFragmentManager());
        assertTrue(shown instanceof MainFragment);
        assertTrue(shown.isResumed());
        assertNotNull(shown.getView().getParent());
        // The main screen goes, so its tab bar stops following drafts (later tests publish some).
        main.pause().stop().destroy();
    }
}
