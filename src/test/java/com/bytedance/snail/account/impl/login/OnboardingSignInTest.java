/*
 * Runs complete onboarding flows against a backend started by AppBackend.start, whose address
 * reaches the app through the snail.api.host system property. One test signs in, types a first
 * name, continues to add-friends and finishes with RESULT_OK. The other picks a device photo as
 * the avatar and checks that Continue turns on only once the avatar and a first name are both
 * present. runSignInActivities plays the part of the system: it starts the sign-in activities the
 * onboarding launches and delivers their result. waitFor polls for states that are reached through
 * other threads.
 */
package com.bytedance.snail.account.impl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.keva.Keva;
import com.bytedance.snail.R;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.app.DevicePhotos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import accountapi.AccountClient;
import accountflow.LoginRequest;
import backend.AppBackend;
import media.choose.MediaSelection;

@RunWith(RobolectricTestRunner.class)
public class OnboardingSignInTest {

    @Before
    public void deviceWithoutVerifiedAppLinks() {
        // Robolectric publishes no domain-verification service, which the onboarding reads on start.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
    }

    private final String apiHost = System.getProperty("snail.api.host");

    @After
    public void signOutAndLeaveTheApiHost() {
        // The account and the API host outlive this test (process-wide): later tests start signed out, on their own host.
        // The user's onboarding steps are kept per user; the signed-in user stays cached for the process.
        Keva.getRepo("login_station_process_" + AccountApi.ACCOUNT_API.getApi().getCurUser().getUid()).clear();
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        // A null saved value means the property was unset before the test, so it is cleared
        // instead of being set; System.setProperty throws on a null value.
        if (apiHost == null) {
            System.clearProperty("snail.api.host");
        } else {
            System.setProperty("snail.api.host", apiHost);
        }
    }

    @Test
    public void aNewUserSignsInNamesThemselvesMeetsAddFriendsAndTheOnboardingReportsTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The value returned by AppBackend.start becomes the app's API host for this test.
        System.setProperty("snail.api.host", AppBackend.start());
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = new Intent(app, OnboardingActivity.class).putExtra("IM_MODE_LOGIN_PAGE_PARAMS", new LoginRequest("push"));
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
        OnboardingActivity onboarding = controller.get();
        idle();

        // The login button starts the sign-in pages for a result; runSignInActivities plays them
        // through and hands their result back to the onboarding.
        onboarding.findViewById(R.id.commonLoginButton).performClick();
        runSignInActivities(app, onboarding);
        // The profile page appears only after answers come back on other threads, so the test
        // polls here instead of idling once.
        waitFor(() -> onboarding.getNavController().getCurrentDestination().getId() == R.id.dest_profile_edit);

        ((EditText) onboarding.findViewById(R.id.firstnameEditLayout)).setText("Ada");
        // Idling lets the text change take effect before Continue is clicked.
        idle();
        onboarding.findViewById(R.id.continue_button).performClick();
        waitFor(() -> onboarding.getNavController().getCurrentDestination().getId() == R.id.dest_add_friends);

        onboarding.getWindow().getDecorView().findViewWithTag("default_end").performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        assertTrue(onboarding.isFinishing());
        // Takes the activity through pause, stop and destroy so it does not stay alive into the
        // next test.
        controller.pause().stop().destroy();
    }

    /** Continue waits for both the avatar and a typed first name: the photo alone (an empty name field) does not enable it. */
    @Test
    public void aPhotoPickedInTheAlbumBecomesTheAvatarAndOnlyWithAFirstNameEnablesContinue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("snail.api.host", AppBackend.start());
        // Besides contacts, both image permissions are granted so that the album can list device
        // photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // Puts one photo on the device, so the all-photos album is expected to report a total of
        // 1.
        DevicePhotos.add(new File("src/test/resources/start/photo.png"));
        Intent intent = new Intent(app, OnboardingActivity.class).putExtra("IM_MODE_LOGIN_PAGE_PARAMS", new LoginRequest("push"));
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, intent).setup();
        OnboardingActivity onboarding = controller.get();
        idle();
        onboarding.findViewById(R.id.commonLoginButton).performClick();
        runSignInActivities(app, onboarding);
        waitFor(() -> onboarding.getNavController().getCurrentDestination().getId() == R.id.dest_profile_edit);
        ((EditText) onboarding.findViewById(R.id.firstnameEditLayout)).setText("Ann");
        idle();
        // With a name typed but no avatar chosen yet, Continue stays disabled.
        assertFalse(onboarding.findViewById(R.id.continue_button).isEnabled());

        onboarding.findViewById(R.id.editAvatar).performClick();
        waitFor(() -> onboarding.getNavController().getCurrentDestination().getId() == R.id.dest_ugc_album);
        RecyclerView albums = onboarding.findViewById(R.id.recycler_view);
        // The first album (all photos) lists the device's photo.
        waitFor(() -> albums.getChildCount() > 0 && ((MediaSelection) albums.getChildAt(0).getTag()).getTotalCount() == 1);
        // Opening the first album shows its photos as thumbnails.
        albums.getChildAt(0).performClick();
        // Thumbnails are shown asynchronously, so the test waits for one before using it.
        waitFor(() -> onboarding.findViewById(R.id.thumbnail_view) != null);
        View photo = onboarding.findViewById(R.id.thumbnail_view);
        // The click handler may sit on an ancestor of the thumbnail, so the loop climbs through
        // the parents until it reaches a clickable view.
        while (!photo.isClickable()) {
            photo = (View) photo.getParent();
        }
        photo.performClick();
        // Picking the photo returns to the profile page; the continue_button check also waits
        // until that page's views are back in the hierarchy.
        waitFor(() -> onboarding.getNavController().getCurrentDestination().getId() == R.id.dest_profile_edit
                && onboarding.findViewById(R.id.continue_button) != null);
        ((EditText) onboarding.findViewById(R.id.firstnameEditLayout)).setText("");
        idle();
        assertFalse(onboarding.findViewById(R.id.continue_button).isEnabled());
        ((EditText) onboarding.findViewById(R.id.firstnameEditLayout)).setText("Ann");
        idle();
        assertTrue(onboarding.findViewById(R.id.continue_button).isEnabled());
        controller.pause().stop().destroy();
    }

    /** As Android would: starts what the onboarding starts (the sign-in pages) and hands their results back. */
    private static void runSignInActivities(Application app, Activity caller) throws Exception {
        // started is a stack of the running sign-in activities with the newest on top. requests
        // holds the intent that launched each one, pushed and popped in step with started.
        Deque<ActivityController<? extends Activity>> started = new ArrayDeque<>();
        Deque<Intent> requests = new ArrayDeque<>();
        // The onboarding's own launch is taken as a start-for-result from the caller, so its
        // intent can be matched with the result later.
        ShadowActivity.IntentForResult first = shadowOf(caller).getNextStartedActivityForResult();
        // Discards the same start as recorded for the application, so the loop below does not
        // launch it a second time.
        shadowOf(app).getNextStartedActivity();
        started.push(launch(app, first.intent));
        requests.push(first.intent);
        // Each pass either handles one newly started activity or waits for the top activity to
        // finish. The loop ends once the first sign-in activity has finished.
        while (!started.isEmpty()) {
            idle();
            Activity top = started.peek().get();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Resolving the intent gives the class name of the target activity, so an intent
                // without an explicit class is matched as well.
                ActivityInfo info = app.getPackageManager().resolveActivity(next, 0).activityInfo;
                ActivityController<? extends Activity> existing = started.stream()
                        .filter(c -> c.get().getClass().getName().equals(info.name)).findFirst().orElse(null);
                // An activity that is already on the stack gets the intent through newIntent,
                // after every activity above it has been destroyed, in the manner of a clear-top
                // start. Otherwise the new activity is launched and pushed.
                if (existing != null) {
                    while (started.peek() != existing) {
                        started.pop().pause().stop().destroy();
                        requests.pop();
                    }
                    existing.newIntent(next);
                } else {
                    started.push(launch(app, next));
                    requests.push(next);
                }
                // After handling a start, the loop idles and looks again, since the new activity
                // may itself start further activities.
                continue;
            }
            // While the top activity is still open, the loop sleeps 100 ms so that work on other
            // threads can progress, then tries again.
            if (!top.isFinishing()) {
                Thread.sleep(100);
                continue;
            }
            ActivityController<? extends Activity> done = started.pop();
            Intent request = requests.pop();
            done.pause().stop().destroy();
            // Only the bottom activity's result is handed back to the onboarding, with the intent
            // that started it; results of activities above it are not forwarded.
            if (started.isEmpty()) {
                shadowOf(caller).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Application app, Intent intent) throws Exception {
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Makes the intent explicit with the resolved component, so the built activity receives
        // the intent it was started with plus its class.
        intent.setClassName(info.packageName, info.name);
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup();
    }

    /** The profile and commit calls answer on the network threads: waits (up to 20 s) until the check holds. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // Tries at most 200 times with a 100 ms sleep between tries. Each try idles the main
        // looper first, so callbacks posted from network threads get to run.
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        // A final idle and check: the assertion fails the test if the condition never held.
        idle();
        assertTrue(check.getAsBoolean());
    }

    private static void idle() {
        // Runs the tasks that are due on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
