/*
 * Drives OnboardingActivity under Robolectric, starting from a LoginRequest with the push source.
 * One test checks that a signed-out start lands on the start destination with the login button
 * visible and a privacy text that mentions the terms. The other calls onEditProfileFinished
 * directly to reach the add-friends page, then checks that the page's end action finishes the
 * activity with RESULT_OK. The @Before method installs a domain-verification binder service whose
 * proxy returns null from every call.
 */
package com.bytedance.snail.account.impl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

import accountflow.LoginRequest;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Before
    public void deviceWithoutVerifiedAppLinks() {
        // Robolectric publishes no domain-verification service, which the onboarding reads on start.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
    }

    @Test
    public void signedOutTheOnboardingOpensOnTheLoginPage() {
        // Both tests start from the same intent: a LoginRequest stored under
        // IM_MODE_LOGIN_PAGE_PARAMS.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)
                .putExtra("IM_MODE_LOGIN_PAGE_PARAMS", new LoginRequest("push"));
        ActivityController<OnboardingActivity> onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
        // setup brings the activity to resumed, and idling the main looper then runs navigation
        // and other posted work before destinations and views are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The current navigation destination shows which onboarding page is showing.
        assertEquals(R.id.dest_start, onboarding.get().getNavController().getCurrentDestination().getId());
        View login = onboarding.get().findViewById(R.id.commonLoginButton);
        assertEquals(View.VISIBLE, login.getVisibility());
        TextView policy = onboarding.get().findViewById(R.id.privacyString);
        assertTrue(policy.getText().toString().contains("Terms of Service"));
    }

    @Test
    public void afterTheProfileStepTheAddFriendsPageIsLastAndItsNextReportsTheLogin() {
        // READ_CONTACTS is granted before the activity starts, so the flow reaches add-friends
        // with contacts access already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)
                .putExtra("IM_MODE_LOGIN_PAGE_PARAMS", new LoginRequest("push"));
        ActivityController<OnboardingActivity> onboarding = Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Calls the profile step's completion hook directly, which skips both the sign-in pages
        // and the profile form.
        onboarding.get().onEditProfileFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_add_friends, onboarding.get().getNavController().getCurrentDestination().getId());

        // The end action is looked up by its view tag across the whole window, because it belongs
        // to the page the navigation has just shown.
        onboarding.get().getWindow().getDecorView().findViewWithTag("default_end").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing with RESULT_OK is what the test takes as the onboarding reporting the login to
        // whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding.get()).getResultCode());
        assertTrue(onboarding.get().isFinishing());
    }
}
