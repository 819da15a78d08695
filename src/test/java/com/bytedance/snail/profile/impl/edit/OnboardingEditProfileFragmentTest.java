/*
 * Tests the profile edit step of OnboardingActivity for a user signed in through AccountClient
 * before each test and signed out after it. Setup registers a domain verification binder whose
 * proxy returns null from every call. It then logs a user in, copies that session into
 * CurrentUser, and clears the current user's bold fields. Each test opens the activity, types a
 * first name and reads whether the continue button is enabled. A name alone leaves it disabled;
 * with photo among the bold fields, typing a name enables it.
 */
package com.bytedance.snail.profile.impl.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bytedance.snail.R;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.account.impl.login.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import passportuser.PassportUserInfo;

@RunWith(RobolectricTestRunner.class)
public class OnboardingEditProfileFragmentTest {

    @Before
    public void signedInUserWhoseOnboardingIsNotDone() {
        // Registers a proxy that returns null from every method as the DOMAIN_VERIFICATION_SERVICE
        // binder, so the service is present when the activity starts.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
        PassportUserInfo user = new PassportUserInfo();
        user.uid = 7L;
        user.secUid = "sec-7";
        user.name = "ann";
        user.sessionKey = "session-7";
        // onLogin takes this uid, secUid, name and session key as the signed-in session.
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogin(user);
        // The app holds the user it read last (an earlier test's, or the empty one after its logout): read this session's.
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        // The signed-in user is cached for the process: start each test from a profile with nothing marked edited.
        AccountApi.ACCOUNT_API.getApi().getCurUser().setBoldFields(Collections.emptyList());
    }

    @After
    public void signOut() {
        // The account session outlives a test (its store is kept per process): leave the next test signed out.
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
    }

    private OnboardingActivity openOnboarding() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Idles the main looper so work posted while the activity was set up has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void typeFirstName(OnboardingActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.firstnameEditLayout)).setText(name);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEditPageOpensAndANameAloneDoesNotLetAUserWithoutAPhotoContinue() {
        OnboardingActivity activity = openOnboarding();

        // Onboarding opens on the profile edit destination with the nav bar hidden.
        assertEquals(R.id.dest_profile_edit, activity.getNavController().getCurrentDestination().getId());
        assertEquals(View.GONE, activity.findViewById(R.id.navBar).getVisibility());
        View continueButton = activity.findViewById(R.id.continue_button);
        assertFalse(continueButton.isEnabled());
        typeFirstName(activity, "Ann");
        // Without a photo among the bold fields, a typed name does not enable the button.
        assertFalse(continueButton.isEnabled());
    }

    @Test
    public void aUserWhoseProfileHasAPhotoContinuesOnceANameIsTyped() {
        // Marks photo as a bold field before the activity opens, the one difference from the test
        // above.
        AccountApi.ACCOUNT_API.getApi().getCurUser().setBoldFields(Arrays.asList("photo"));
        OnboardingActivity activity = openOnboarding();
        View continueButton = activity.findViewById(R.id.continue_button);
        // The button stays disabled until a name is typed, even with the photo.
        assertFalse(continueButton.isEnabled());

        typeFirstName(activity, "Ann");

        assertTrue(continueButton.isEnabled());
    }
}
