package com.bytedance.snail.settings.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.keva.Keva;
import com.bytedance.snail.R;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.account.impl.login.OnboardingActivity;
import com.bytedance.snail.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.List;

import accountapi.AccountClient;
import app.login2.OnboardingState;
import passportuser.LoginErrorInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Before
    public void signedInUserWhoseOnboardingIsDone() {
        // Robolectric publishes no domain-verification service, which the onboarding reads on start.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
        LoginErrorInfo user = new LoginErrorInfo();
        user.uid = 11L;
        user.secUid = "sec-11";
        user.name = "sam";
        user.sessionKey = "session-11";
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogin(user);
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
    }

    @After
    public void signOut() {
        // The session and the user's onboarding steps outlive a test (process-wide stores).
        Keva.getRepo("login_station_process_" + AccountApi.ACCOUNT_API.getApi().getCurUser().getUid()).clear();
        AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
    }

    /**
     * A settings new_page link, which MainActivity hands to the onboarding, opens the settings page, which lists its
     * rows; "Free up space" asks first, and its Clear empties the cache and says so; "About" opens the about page.
     */
    @Test
    public void theSettingsLinkOpensTheSettingsPageWhoseRowsClearTheCacheAndOpenAbout() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://new_page?host=settings"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link);
        shadowOf(main.get()).setIsTaskRoot(false);
        main.create();
        // A MainActivity that is not the task root hands the link to the onboarding and finishes.
        Intent forwarded = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), forwarded.getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        main.destroy();
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, forwarded).setup();
        OnboardingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_new_page, activity.getNavController().getCurrentDestination().getId());

        File cached = new File(activity.getCacheDir(), "feed/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        PowerList list = activity.findViewById(R.id.setting_list);
        layOut(list);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.settings_general_header)));
        assertTrue(texts.contains(activity.getString(R.string.settings_privacy)));
        assertTrue(texts.contains(activity.getString(R.string.account_logout)));

        row(list, activity.getString(R.string.settings_free_up_space)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(cached.exists());
        row(dialog.getWindow().getDecorView(), activity.getString(R.string.clear_cache_action)).performClick();

        PopupWindow toast = null;
        for (int i = 0; i < 100 && toast == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            toast = shadowOf(activity.getApplication()).getLatestPopupWindow();
        }
        assertNotNull(toast);
        assertTrue(texts(toast.getContentView()).contains(activity.getString(R.string.settings_cache_cleared)));
        assertEquals(0, activity.getCacheDir().listFiles().length);

        row(list, activity.getString(R.string.snail_settings_about_header)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.aboutSettingFragment, activity.getNavController().getCurrentDestination().getId());
        PowerList about = activity.findViewById(R.id.setting_list);
        layOut(about);
        assertTrue(texts(about).contains(activity.getString(R.string.communityGuidelines)));
        controller.pause().stop().destroy();
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** The view showing text, or the nearest clickable view around it. */
    private static View row(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.hasOnClickListeners() ? view : found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
